/*
 * Abstract presenter base typed to PasswordView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class PasswordPresenter extends PresenterBase<PasswordView> {
}
