package app.presenter.contract;

import app.base.LoadingView;

/**
 * Tax matters view; showTaxationMessage takes the text to show.
 */
public interface AvatarView extends LoadingView {
    
    void showTaxationMessage(String content);
}
