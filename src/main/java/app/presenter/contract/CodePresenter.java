/*
 * Abstract presenter base typed to CodeView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class CodePresenter extends PresenterBase<CodeView> {
}
