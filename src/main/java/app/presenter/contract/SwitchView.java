package app.presenter.contract;

import app.base.LoadingView;

/**
 * Switch view. setChecked sets the state, and failure is reported through the separate onFailure.
 */
public interface SwitchView extends LoadingView {
    
    void setChecked(boolean checked);
    
    void onFailure();
}
