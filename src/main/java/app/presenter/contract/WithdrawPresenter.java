/*
 * Abstract presenter base typed to WithdrawView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class WithdrawPresenter extends PresenterBase<WithdrawView> {
}
