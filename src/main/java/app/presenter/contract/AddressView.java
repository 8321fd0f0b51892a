package app.presenter.contract;

import app.base.LoadingView;

/**
 * Address view; save and delete are reported through separate calls.
 */
public interface AddressView extends LoadingView {
    
    void onSave();
    
    void onDelete();
}
