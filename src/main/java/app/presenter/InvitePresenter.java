/*
 * Presenter that keeps the injected ApiClient in a public field; the invite consumers take it only
 * to reach its view.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.InvitationPresenter;

public class InvitePresenter extends InvitationPresenter {
    public ApiClient api;

    @Inject public InvitePresenter(ApiClient api) {
        this.api = api;
    }
}
