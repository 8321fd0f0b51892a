/*
 * Dagger builds it through the @Inject constructor, passing in the ApiClient. Requests go through
 * the public api field, and view handling comes from PresenterBase.
 */
package app.presenter;

import app.base.LoadingView;
import app.base.PresenterBase;
import app.network.ApiClient;

import javax.inject.Inject;

/**
 * Presenter that DaggerAppComponent.getCommonPresenter() hands out; it holds only the ApiClient.
 */
public class CommonPresenter extends PresenterBase<LoadingView> {
    public ApiClient api;

    @Inject
    public CommonPresenter(ApiClient api) {
        this.api = api;
    }
}
