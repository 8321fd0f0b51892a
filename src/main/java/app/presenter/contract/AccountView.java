/*
 * View contract that adds no methods of its own to LoadingView.
 */
package app.presenter.contract;

import app.base.LoadingView;

public interface AccountView extends LoadingView {
}
