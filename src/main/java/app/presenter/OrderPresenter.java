/*
 * Presenter that keeps the injected ApiClient; the order list consumers use it only to reach its
 * view.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.FeedbackPresenter;

public class OrderPresenter extends FeedbackPresenter {
    public ApiClient api;

    @Inject public OrderPresenter(ApiClient api) {
        this.api = api;
    }
}
