/*
 * Abstract presenter base typed to RuleView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class RulePresenter extends PresenterBase<RuleView> {
    
}
