/*
 * Presenter that only keeps the injected ApiClient in a public field.
 */
package app.presenter;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.SettingPresenter;

public class MyPresenter extends SettingPresenter {
    public ApiClient api;

    @Inject public MyPresenter(ApiClient api) {
        this.api = api;
    }
}
