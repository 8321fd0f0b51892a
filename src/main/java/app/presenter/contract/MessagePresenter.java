/*
 * Abstract presenter base typed to MessageView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class MessagePresenter extends PresenterBase<MessageView> {
}
