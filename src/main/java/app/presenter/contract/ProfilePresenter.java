/*
 * Abstract presenter base typed to ProfileView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class ProfilePresenter extends PresenterBase<ProfileView> {
}
