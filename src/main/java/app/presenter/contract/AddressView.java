package app.presenter.contract;

import app.base.LoadingView;

/**
 * Password reset view; a sent code and a done reset are reported through separate calls.
 */
public interface AddressView extends LoadingView {
    
    void onCodeSent();
    
    void onPasswordReset();
}
