/*
 * Holds an injected ApiClient for the AddressPresenter contract and adds no request methods of its
 * own.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.AddressPresenter;

import javax.inject.Inject;

public class UserInfoPresenter extends AddressPresenter {
    public ApiClient api;

    @Inject
    public UserInfoPresenter(ApiClient api) {
        this.api = api;
    }
}
