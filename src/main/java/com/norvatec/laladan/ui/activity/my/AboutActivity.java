/*
 * Shows an about screen: a title bar whose back action goes to AboutBackListener, the app's
 * version name read through DensityUtil, and a logo that spins when the screen opens and again on
 * each tap. Two rows each open WebActivity with a title and an agreement page address. ButterKnife
 * fills the bound fields and routes clicks through AboutActivity_ViewBinding, so the fields are
 * usable only after binding and are null after unbind.
 */
package com.norvatec.laladan.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.my.click.AboutBackListener;
import app.util.DensityUtil;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.activity.login.WebActivity;
import com.norvatec.laladan.ui.view.FormSingleView;
import com.norvatec.laladan.ui.view.TitleView;

public class AboutActivity extends BaseSimpleActivity {


    @BindView(R.id.titleView)
    public TitleView mTitleView;
    @BindView(R.id.ivLogo)
    public ImageView mIvLogo;
    @BindView(R.id.tvVersion)
    public TextView mTvVersion;

    @BindView(R.id.tvDesc)
    public TextView mTvDesc;
    @BindView(R.id.fsv_user_agreement)
    public FormSingleView mFsvUserAgreement;
    @BindView(R.id.fsv_privacy_agreement)
    public FormSingleView mFsvPrivacyAgreement;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new AboutBackListener(this));

        mTvVersion.setText(DensityUtil.getVersionName(MyApplication.instance));
        rotateLogo();
    }


    /**
     * Spins the logo about its own centre, since the pivot is half its width and half its height.
     * A repeat count of 1 plays the turn twice, giving two full 360-degree turns over about 2000
     * ms, and with fill-after off the logo ends at its resting angle. Calling this while a spin is
     * running starts a fresh animation on the view.
     */
    public final void rotateLogo() {

        //旋转的类型
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(false);
        mIvLogo.startAnimation(rotateAnimation);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }


    /**
     * Takes no view because the binding calls it only from the logo, while the one-argument
     * overload below serves the agreement rows.
     */
    @OnClick(R.id.ivLogo)
    public void onViewClicked() {
        rotateLogo();

    }


    @OnClick({R.id.fsv_user_agreement, R.id.fsv_privacy_agreement})
    public void onViewClicked(View view) {
        // Both rows share this handler, so the view id picks which page opens, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.fsv_user_agreement:

                WebActivity.start(this, "用户协议", "https://www.agreements.example/xy/yhfwxy.html");
                break;
            case R.id.fsv_privacy_agreement:
                WebActivity.start(this, "隐私协议", "https://www.agreements.example/xy/ysbhxy.html");

                break;
        }
    }
}
