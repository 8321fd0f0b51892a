package app.presenter.contract;

import app.base.LoadingView;

/**
 * Avatar view; showAvatar takes the avatar as a url string.
 */
public interface AvatarView extends LoadingView {
    
    void showAvatar(String url);
}
