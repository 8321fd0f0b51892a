package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.ShareOrderBasePresenter;

public class ShareOrderPresenter extends ShareOrderBasePresenter{
    public ApiClient api;

    @Inject public ShareOrderPresenter(ApiClient api) {
        this.api = api;
    }
}
