/*
 * Holds an injected ApiClient for the RulePresenter contract, whose view ProductListHandler fills
 * with rules.
 */
package app.presenter;

import app.network.ApiClient;

import javax.inject.Inject;

public class ProductListPresenter extends app.presenter.contract.RulePresenter {
    public ApiClient api;

    @Inject
    public ProductListPresenter(ApiClient api) {
        this.api = api;
    }
}
