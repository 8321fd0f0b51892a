/*
 * Shows the launch screen, which is a three-page guide on first launch and a single closing page
 * otherwise, and then routes to the home or login screen. On the single-page path, a stored token
 * is checked with the server through the injected presenter. The login callbacks record the result
 * in loginValid, and navigateNext then picks the next activity from the cached user, the token and
 * that flag. On the guide path nothing navigates here; control passes to the enter-button and
 * page-change listeners, which are given this activity.
 */
package com.norvatec.laladan.ui.activity.splash;

import data.prefs.PrefsHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.di.component.DaggerAppComponent;
import app.presenter.LoginPresenter;
import app.presenter.LoginRetryConsumer;
import app.presenter.LoginRetryErrorConsumer;
import app.presenter.contract.SwitchView;
import app.ui.pager.ViewListPagerAdapter;
import app.ui.splash.click.SplashEnterClickListener;
import app.ui.splash.click.SplashPageChangeListener;
import app.util.FileListCache;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.home.MainActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<LoginPresenter> implements SwitchView {
    /**
     * Stays false until onLoginChecked or onLoginSuccess runs. While it is false, navigateNext
     * opens the login screen even when a cached user and a token both exist.
     */
    public boolean loginValid = false;
    @BindView(R.id.vp_guide)
    public ViewPager mVpGuide;
    @BindView(R.id.iv_dot0)
    public ImageView mIvDot0;
    @BindView(R.id.iv_dot1)
    public ImageView mIvDot1;
    @BindView(R.id.iv_dot2)
    public ImageView mIvDot2;
    @BindView(R.id.ll_dot)
    public LinearLayout mLlDot;

    @Override
    public boolean useTransparentStatusBar() {
        // Draw behind transparent status and navigation bars
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The translucent flags and the layout flags below let content extend under both system
        // bars. The bar colours are then set to transparent so nothing is painted over that
        // content.
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        window.setAttributes(params);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // setStatusBarColor and setNavigationBarColor only take effect while the window draws the
        // system bar backgrounds, so this flag is added before they are called.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // The window is already configured above as a side effect; the caller only receives false.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<View> pages = new ArrayList<>();
        // On first launch there are three guide pages, with the enter button only on the third.
        // Later launches get one page, which sends the flow into the login check below.
        if (PrefsHelper.isFirstLaunch()) {
            View guide1 = LayoutInflater.from(this).inflate(R.layout.layout_splash_1, null);
            View guide2 = LayoutInflater.from(this).inflate(R.layout.layout_splash_2, null);
            View guide3 = LayoutInflater.from(this).inflate(R.layout.layout_splash_3, null);
            pages.add(guide1);
            pages.add(guide2);
            pages.add(guide3);
            guide3.findViewById(R.id.bt_enter).setOnClickListener(new SplashEnterClickListener(this));
        } else {
            View lastPage = LayoutInflater.from(this).inflate(R.layout.layout_splash_last, null);
            pages.add(lastPage);
        }
        mVpGuide.setAdapter(new ViewListPagerAdapter(pages));
        // The page count picks the path. A count of 1 means the single later-launch page and leads
        // to navigation or a login check. A count of 3 means the guide, which shows the dot
        // indicator and listens for page changes instead of navigating.
        if (mVpGuide.getAdapter().getCount() == 1) {
            // With no stored token, navigateNext runs while loginValid is still false, so it opens
            // the login screen.
            if (TextUtils.isEmpty(PrefsHelper.getToken())) {
                navigateNext();
            } else {
                String token = PrefsHelper.getToken();
                // The request's disposable is registered with the presenter. Results and errors go
                // to the presenter-bound consumers, not directly to this activity.
                presenter.addDisposable(presenter.api.checkLogin(token)
                        .subscribe(new LoginRetryConsumer(presenter), new LoginRetryErrorConsumer(presenter)));
            }
        } else {
            mLlDot.setVisibility(View.VISIBLE);
            mVpGuide.addOnPageChangeListener(new SplashPageChangeListener(this));
        }
    }

    /**
     * Reads the user list stored in the "user.mc" file cache and returns its first entry. A null
     * or empty list gives null.
     */
    public UserBean getCachedUser() {
        FileListCache<UserBean> loginCache = new FileListCache(MyApplication.instance, "user.mc");
        List<UserBean> users = loginCache.get();
        return null != users && users.size() > 0 ? users.get(0) : null;
    }

    public final void navigateNext() {
        UserBean user = getCachedUser();
        // A missing cached user, an empty token or an unconfirmed login each lead to the login
        // screen. Only when all three checks pass is the user set on the application and the home
        // screen opened.
        if (null == user || TextUtils.isEmpty(PrefsHelper.getToken()) || !loginValid) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            MyApplication.instance.setUser(user);
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the splash screen from the back stack, so pressing Back on the next
        // screen does not return here.
        finish();
    }

    @Override
    public void onLoginChecked(boolean checked) {
        // A false result still navigates, and the user ends up on the login screen.
        this.loginValid = checked;
        navigateNext();
    }

    @Override
    public void onLoginSuccess() {
        // A successful login sets the flag directly, so navigateNext can reach the home screen,
        // provided a cached user and a token are also present.
        this.loginValid = true;
        navigateNext();
    }
}
