package app.presenter.contract;

import app.base.LoadingView;

/**
 * Login view; login success and the captcha image URL arrive through separate calls.
 */
public interface LoginView extends LoadingView {
    
    void onLoginSuccess();
    
    void showCaptcha(String url);
}
