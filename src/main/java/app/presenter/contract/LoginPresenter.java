/*
 * Abstract presenter base typed to LoginView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class LoginPresenter extends PresenterBase<LoginView> {
}
