/*
 * Shows one system message passed as a Serializable under "bean": its title, formatted creation
 * time, HTML body and optional picture. The back listener on the title bar gets this activity.
 */
package com.norvatec.laladan.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.ui.home.MessageAnnouncementBackListener;
import app.util.DateUtils;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.model.bean.MessageBean;
import com.norvatec.laladan.ui.view.TitleView;

public class MessageAnnouncementActivity extends BaseSimpleActivity {

    @BindView(R.id.mTitleView)
    public TitleView mTitleView;
    @BindView(R.id.mTvTitle2)
    public TextView mTvTitle;
    @BindView(R.id.mTvExpirationDate)
    public TextView mTvExpirationDate;
    @BindView(R.id.mIv)
    public ImageView mIv;
    @BindView(R.id.mTvDesc)
    public TextView mTvDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_announcement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new MessageAnnouncementBackListener(this));
        // A missing bean leaves every view as laid out.
        MessageBean item = (MessageBean) getIntent().getSerializableExtra("bean");
        if (item != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("").append(item.getTitle()).append("");
            mTvTitle.setText(sb.toString());
            sb = new StringBuilder();
            sb.append("").append(DateUtils.formatDate(item.getCreateTime()));
            mTvExpirationDate.setText(sb.toString());
            // An empty body leaves the description view unchanged.
            if (!TextUtils.isEmpty(item.getSystemMessage())) {
                // API 24 and up use the overload with flags; older versions use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTvDesc.setText(Html.fromHtml(item.getSystemMessage(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mTvDesc.setText(Html.fromHtml(item.getSystemMessage()));
                }
            }
            // With no picture URL the image view is removed from layout; otherwise it loads with
            // the default goods placeholder.
            if (TextUtils.isEmpty(item.getPictrueUrl())) {
                mIv.setVisibility(View.GONE);
            } else {
                RxHooks.loadImage(this, item.getPictrueUrl(), R.mipmap.default_goods, mIv);
            }
        }
    }
}
