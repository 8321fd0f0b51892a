/*
 * Holds an injected ApiClient for the GoodsListPresenter contract; SearchResultHandler writes
 * results to its view.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.GoodsListPresenter;

import javax.inject.Inject;

public class SearchPresenter extends GoodsListPresenter {
    public ApiClient api;

    @Inject
    public SearchPresenter(ApiClient api) {
        this.api = api;
    }
}
