package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.InviteBasePresenter;

public class InvitePresenter extends InviteBasePresenter {
    public ApiClient api;

    @Inject public InvitePresenter(ApiClient api) {
        this.api = api;
    }
}
