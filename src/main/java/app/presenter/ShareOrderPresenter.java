/*
 * Presenter that keeps the injected ApiClient; three consumers in this package call into its view.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.OrderPresenter;

public class ShareOrderPresenter extends OrderPresenter {
    public ApiClient api;

    @Inject public ShareOrderPresenter(ApiClient api) {
        this.api = api;
    }
}
