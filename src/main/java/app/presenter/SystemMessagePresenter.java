package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.SystemMessageBasePresenter;

import javax.inject.Inject;

/**
 * Created by the injector. The stored ApiClient is the only state added here.
 */
public class SystemMessagePresenter extends SystemMessageBasePresenter {

    public ApiClient api;
    @Inject
    public SystemMessagePresenter(ApiClient api){
        this.api=api;
    }

}
