/*
 * Presenter holding the injected ApiClient, which LoginRetryConsumer uses to send a fresh login.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.SwitchPresenter;

public class LoginPresenter extends SwitchPresenter {
    public ApiClient api;

    @Inject public LoginPresenter(ApiClient api) {
        this.api = api;
    }
}
