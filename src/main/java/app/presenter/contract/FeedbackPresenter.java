/*
 * Abstract presenter base typed to FeedbackView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class FeedbackPresenter extends PresenterBase<FeedbackView> {
}
