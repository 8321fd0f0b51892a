package app.presenter.contract;

import app.base.LoadingView;

/**
 * View that receives a uuid string through showCode.
 */
public interface CodeView extends LoadingView {
    
    void showCode(String uuid);
}
