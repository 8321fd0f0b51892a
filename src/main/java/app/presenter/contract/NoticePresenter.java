/*
 * Abstract presenter base typed to NoticeView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class NoticePresenter extends PresenterBase<NoticeView> {
    
}
