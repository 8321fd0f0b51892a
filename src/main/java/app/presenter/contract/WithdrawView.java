/*
 * View contract adding a single onWithdrawSuccess callback to LoadingView.
 */
package app.presenter.contract;

import app.base.LoadingView;

public interface WithdrawView extends LoadingView {
    
    void onWithdrawSuccess();
}
