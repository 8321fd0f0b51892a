/*
 * Abstract presenter base typed to SettingView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class SettingPresenter extends PresenterBase<SettingView> {
    
}
