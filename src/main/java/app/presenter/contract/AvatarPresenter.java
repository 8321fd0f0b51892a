/*
 * Abstract presenter base typed to AvatarView, adding nothing to PresenterBase.
 */
package app.presenter.contract;

import app.base.PresenterBase;

public abstract class AvatarPresenter extends PresenterBase<AvatarView> {
}
