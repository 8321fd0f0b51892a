package app.presenter.contract;

import app.base.PresenterBase;

/**
 * Presenter base bound to a UserProfileView. UserDataPresenter extends it.
 */
public abstract class UserProfilePresenter extends PresenterBase<UserProfileView> {
}
