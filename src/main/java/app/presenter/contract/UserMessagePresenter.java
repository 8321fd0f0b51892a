/*
 * Abstract presenter base typed to UserMessageView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class UserMessagePresenter extends PresenterBase<UserMessageView> {
}
