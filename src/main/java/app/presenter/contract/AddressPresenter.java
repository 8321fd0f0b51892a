/*
 * Abstract presenter base typed to AddressView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class AddressPresenter extends PresenterBase<AddressView> {
}
