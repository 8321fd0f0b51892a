package app.presenter.contract;

import app.base.LoadingView;

/**
 * Switch view. onLoginChecked reports the token check, and a silent re-login through the separate onLoginSuccess.
 */
public interface SwitchView extends LoadingView {
    
    void onLoginChecked(boolean checked);
    
    void onLoginSuccess();
}
