package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.IncomeListBasePresenter;

public class IncomeListPresenter extends IncomeListBasePresenter {
    public ApiClient api;

    @Inject public IncomeListPresenter(ApiClient api) {
        this.api = api;
    }
}
