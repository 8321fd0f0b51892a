package app.presenter.contract;

import app.base.LoadingView;

/**
 * Order form view; it adds showOrderInfo, the created order's payment JSON, to LoadingView.
 */
public interface ProfileView extends LoadingView {
    
    void showOrderInfo(String orderInfo);
}
