/*
 * Abstract presenter base typed to OrderView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class OrderPresenter extends PresenterBase<OrderView> {
    
}
