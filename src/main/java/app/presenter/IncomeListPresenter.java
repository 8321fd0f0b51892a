/*
 * Presenter that only keeps the injected ApiClient in a public field for its consumers.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;

public class IncomeListPresenter extends app.presenter.contract.IncomePresenter {
    public ApiClient api;

    @Inject public IncomeListPresenter(ApiClient api) {
        this.api = api;
    }
}
