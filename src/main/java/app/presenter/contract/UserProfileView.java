/*
 * View contract adding a single onSaved callback to LoadingView.
 */
package app.presenter.contract;

import app.base.LoadingView;

public interface UserProfileView extends LoadingView {
    
    void onSaved();
}
