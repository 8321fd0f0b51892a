package app.base;

import app.di.component.DaggerPresenterComponent;
import app.di.component.PresenterComponent;
import app.di.module.AppModule;
import app.ui.dialog.LoadingDialog;

import dagger.internal.Preconditions;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : MVP Fragment 基类
 * </pre>
 */
public abstract class BasePresenterFragment<V extends PresenterBase> extends BaseFragment implements LoadingView {

    public LoadingDialog loadingDialog;

    @Inject
    public V presenter;

    public abstract void initPresenter();

    @Override
    public void showLoading() {
        // Created lazily and reused, so repeated calls show the same dialog instance.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void initView() {
        // initPresenter has to assign presenter before the view is linked; if presenter stays
        // null, the fragment runs without one.
        initPresenter();
        if(presenter!=null){
            presenter.view = this;
        }
    }

    @Override
    public void onDestroyView() {
        // The view link is cleared before the superclass teardown, so the presenter no longer
        // points at this fragment; its pending requests are released as BaseActivity does.
        if(presenter!=null){
            presenter.view = null;
            if (presenter.disposables != null) {
                presenter.disposables.dispose();
                presenter.disposables = null;
            }
        }
        super.onDestroyView();
    }

    public PresenterComponent createPresenterComponent() {
        // the module is only null-checked; the component keeps no state
        Preconditions.checkNotNull(new AppModule(getContext()));
        return new DaggerPresenterComponent(null);
    }

}
