package app.presenter.contract;

import app.base.LoadingView;

/**
 * Login view; success and error are reported through separate calls.
 */
public interface LoginView extends LoadingView {
    
    void onLoginSuccess();
    
    void showLoginError(String error);
}
