/*
 * Shows the signed-in user's promotion code, lets the user copy it to the system clipboard, and
 * opens the list of invited users. The code is read once in initData from
 * MyApplication.instance.user. Clicks on the copy and list buttons reach the single handler
 * through InvitationCodeActivity_ViewBinding.
 */
package com.norvatec.laladan.ui.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.my.click.InvitationCodeBackListener;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.view.TitleView;

public class InvitationCodeActivity extends BaseSimpleActivity {

    @BindView(R.id.titleView)
    public TitleView mTitleView;

    @BindView(R.id.tvRemind)
    public TextView mTvRemind;

    @BindView(R.id.tvCode)
    public TextView mTvCode;

    @BindView(R.id.btnCopy)
    public Button mBtnCopy;

    @BindView(R.id.llCode)
    public LinearLayout mLlCode;

    @Override
    public void initData(Bundle savedInstanceState) {


        mTitleView.setOnTitleViewListener(new InvitationCodeBackListener(this));

        //获取邀请码
        UserBean user = MyApplication.instance.user;
        // The code and its row are shown only when a user exists and the code is non-empty;
        // otherwise the visibility set by the layout stays as it is.
        if (user != null && !TextUtils.isEmpty(user.getPromotionCode())) {
            mTvCode.setText(user.getPromotionCode() + "");
            mLlCode.setVisibility(View.VISIBLE);
            mTvRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_code;
    }


    /**
     * Static launcher for a caller holding any Context, and it passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationCodeActivity.class));
    }

    @OnClick({R.id.btnCopy, R.id.btn_invite_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Copies whatever text the code view holds, so with no code shown it copies the view's
            // default text; the toast appears after the clip is set.
            case R.id.btnCopy:
                //获取剪贴板管理器：
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData clipData = ClipData.newPlainText("Label", mTvCode.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(clipData);

                RxHooks.showShortToast("邀请码已复制");
                break;
            case R.id.btn_invite_list:
                //邀请人员列表
                startActivity(new Intent(this,InvitationListActivity.class));
                break;
        }
    }
}
