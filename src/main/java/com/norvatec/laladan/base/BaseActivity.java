/*
 * Activity base that ties an injected presenter to the screen and shares one loading dialog.
 * initViews runs before the layout is set; if that leaves a presenter, the presenter gets this
 * activity as its view. On destroy the dialog is hidden and the presenter is detached and its work
 * disposed before the base cleanup runs.
 */
package com.norvatec.laladan.base;

import app.base.LoadingView;
import app.base.PresenterBase;
import app.di.component.AppComponent;
import app.di.component.DaggerAppComponent;
import app.ui.dialog.LoadingDialog;

import javax.inject.Inject;

/**
 * Presenter handling on top of BaseSimpleActivity. Subclasses perform injection in initViews,
 * which runs before setContentView.
 */
public abstract class BaseActivity<V extends PresenterBase> extends BaseSimpleActivity implements LoadingView {

    @Inject
    public V presenter;
    public LoadingDialog loadingDialog;

    public AppComponent createModel(){
        return new DaggerAppComponent(null);
    }

    @Override
    public void beforeSetContentView() {
        initViews();
        if (presenter != null) {
            presenter.view = this;
        }
    }

    public abstract void initViews();

    @Override
    public synchronized void showLoading() {
        // The dialog is built on the first call and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public synchronized void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onDestroy() {
        // A loading dialog still up goes with the screen, so its window does not leak.
        hideLoading();
        // The null test skips cleanup when injection left no presenter; disposing the presenter's
        // composite ends every subscription it holds, and nulling it stops a second dispose.
        if (presenter != null) {
            presenter.view = null;
            if (presenter.disposables != null) {
                presenter.disposables.dispose();
                presenter.disposables = null;
            }
        }

        super.onDestroy();
    }
}
