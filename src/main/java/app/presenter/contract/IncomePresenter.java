/*
 * Abstract presenter base typed to IncomeView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class IncomePresenter extends PresenterBase<IncomeView> {
    
}
