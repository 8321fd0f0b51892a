/*
 * Activity base that fixes the startup order for each screen: a pre-layout hook, the layout from
 * getLayoutId, view binding, registration with the application, an optional transparent status
 * bar, then initEvent and initData. Subscriptions passed to addDisposable share one container that
 * is disposed with the binding on destroy.
 */
package com.norvatec.laladan.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.StatusBar;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseSimpleActivity extends AppCompatActivity {
    public Unbinder unbinder;
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        // Created on first use; onDestroy disposes it and resets the field to null.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public abstract int getLayoutId();

    public boolean useTransparentStatusBar() {
        return true;
    }

    public void beforeSetContentView() {

    }

    public void initEvent() {

    }

    public abstract void initData(Bundle bundle);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();

        setContentView(getLayoutId());
        // Binding must follow setContentView so the inflated views exist.
        unbinder = ButterKnife.bind(this);
        MyApplication.instance.addActivity(this);


        // Subclasses return false from useTransparentStatusBar to keep the default bar.
        if (useTransparentStatusBar()) {
            // 透明状态栏
            StatusBar statusBar = new StatusBar(this);
            statusBar.useActionBarOffset = false;
            statusBar.makeActionBarTransparent();
            statusBar.statusBarBackground = getResources().getDrawable(R.drawable.amap_login_toolbar_shape);
            statusBar.apply();
        }

        initEvent();
        // Runs last, after views are bound and events wired, and gets the saved state, which is
        // null on a fresh start.
        initData(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.instance.removeActivity(this);
        // Errors during cleanup are caught and printed, so they do not escape onDestroy.
        try {
            //解除绑定
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            if (disposables != null) {
                disposables.dispose();
                disposables = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
