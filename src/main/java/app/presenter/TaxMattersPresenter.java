/*
 * Presenter that holds the injected ApiClient; its view receives tax matters results through the
 * two tax consumers.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.AvatarPresenter;

public class TaxMattersPresenter extends AvatarPresenter {
    public ApiClient api;

    @Inject public TaxMattersPresenter(ApiClient api) {
        this.api = api;
    }
}
