/*
 * Abstract presenter base typed to AccountView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class AccountPresenter extends PresenterBase<AccountView> {
    
}
