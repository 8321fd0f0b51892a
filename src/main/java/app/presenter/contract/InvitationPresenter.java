/*
 * Abstract presenter base typed to InvitationView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class InvitationPresenter extends PresenterBase<InvitationView> {
}
