/*
 * The single-type import makes MessagePresenter here mean the contract class, not the same-named
 * class in this package.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.MessagePresenter;

import javax.inject.Inject;

public class SystemMessagePresenter extends MessagePresenter {

    public ApiClient api;
    @Inject
    public SystemMessagePresenter(ApiClient api){
        this.api=api;
    }

}
