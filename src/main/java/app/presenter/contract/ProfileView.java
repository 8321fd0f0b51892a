package app.presenter.contract;

import app.base.LoadingView;

/**
 * Profile view; it adds showNickname to LoadingView.
 */
public interface ProfileView extends LoadingView {
    
    void showNickname(String nickname);
}
