/*
 * Holds an injected ApiClient; handler classes such as GoodsDetailHandler reach its view field
 * directly.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.GoodsDetailPresenter;

import javax.inject.Inject;

public class HomePresenter extends GoodsDetailPresenter {


    public ApiClient api;

    @Inject
    public HomePresenter(ApiClient api) {
        this.api = api;
    }


}
