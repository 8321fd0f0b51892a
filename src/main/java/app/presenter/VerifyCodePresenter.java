/*
 * Login presenter whose only action builds a captcha URL and passes it to the view.
 */
package app.presenter;

import app.network.ApiClient;
import app.presenter.contract.LoginPresenter;

import javax.inject.Inject;

public class VerifyCodePresenter extends LoginPresenter {
    
    public ApiClient api;
    
    @Inject
    public VerifyCodePresenter(ApiClient api) {
        this.api = api;
    }
    
    /**
     * The uuid is appended unencoded as a query parameter.
     */
    public void requestVerifyCode(String uuid) {
        view.showCaptcha(ApiClient.BASE_URL + "app/getVerifiCode?uuid=" + uuid);
    }
}
