/*
 * Abstract presenter base typed to SwitchView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class SwitchPresenter extends PresenterBase<SwitchView> {
    
}
