/*
 * View contract adding a single onDone callback to LoadingView.
 */
package app.presenter.contract;

import app.base.LoadingView;

public interface SettingView extends LoadingView {
    
    void onDone();
}
