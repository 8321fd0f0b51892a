/*
 * Shows the share targets in a paged ViewPager inside a dialog fragment, with a row of dots for
 * the pages and a cancel text that dismisses it. Callers use show(), which attaches the dialog to
 * the top activity's fragment manager. show() also stores the target list and the callback before
 * any view exists. onViewCreated then builds the pager adapter from that list.
 */
package com.norvatec.laladan.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.base.BaseDialogFragment;
import app.ui.dialog.ShareDialogItemListener;
import app.ui.home.pager.ShareBannerPagerAdapter;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.ShareBean;

import java.util.List;

/**
 * 分享弹窗：分享目标按页排列，点击目标交给 callback
 */
public class ShareDialog extends BaseDialogFragment {

    @BindView(R.id.llShare)
    public LinearLayout mLlShare;
    @BindView(R.id.vpShare)
    public ViewPager mVpShare;
    @BindView(R.id.llDot)
    public LinearLayout mLlDot;
    @BindView(R.id.tvCancel)
    public TextView mTvCancel;
    @BindView(R.id.llCustomLayout)
    public LinearLayout mLlCustomLayout;

    public FragmentManager fragmentManager;
    public List<ShareBean> shareBeans;

    /**
     * Any exception while finding the top activity or committing is printed and not rethrown. In
     * that case the returned dialog may never have been added.
     */
    public static ShareDialog show(List<ShareBean> shareBeans, DialogCallback callback) {
        ShareDialog dialog = null;
        try {
            dialog = new ShareDialog();
            dialog.fragmentManager = MyApplication.instance.getTopActivity().getSupportFragmentManager();
            // The list and the inherited callback must be set before commit, because onViewCreated
            // reads shareBeans when the fragment's view is created.
            dialog.shareBeans = shareBeans;
            dialog.callback = callback;
            FragmentTransaction transaction = dialog.fragmentManager.beginTransaction();
            transaction.add(dialog, "ShareDialog");
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter also receives the dot layout, so the page indicators come from the same
        // list. Item taps go to a ShareDialogItemListener that holds this dialog.
        mVpShare.setAdapter(new ShareBannerPagerAdapter(getContext(), mVpShare, mLlDot, shareBeans,
                new ShareDialogItemListener(this)));
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }
}
