/*
 * Abstract presenter base typed to WalletView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class WalletPresenter extends PresenterBase<WalletView> {
}
