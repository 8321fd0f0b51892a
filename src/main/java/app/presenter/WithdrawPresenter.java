package app.presenter;

import app.network.ApiClient;

import javax.inject.Inject;

/**
 * 提现. Same simple name as its contract superclass, hence the fully qualified extends.
 */

public class WithdrawPresenter extends app.presenter.contract.WithdrawPresenter {
    public ApiClient api;
    @Inject
    public WithdrawPresenter(ApiClient api){
        this.api=api;
    }
}
