package app.presenter.contract;

import app.base.LoadingView;

/**
 * View that receives the uploaded head portrait URL through showHeadPortrait.
 */
public interface CodeView extends LoadingView {
    
    void showHeadPortrait(String url);
}
