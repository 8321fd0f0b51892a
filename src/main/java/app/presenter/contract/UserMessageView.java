/*
 * User message view; showUserMessages receives a list of messages plus a hasNext flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.UserMessageBean;

import java.util.List;

public interface UserMessageView extends LoadingView {
    
    void showUserMessages(List<UserMessageBean> messages,boolean hasNext);
}
