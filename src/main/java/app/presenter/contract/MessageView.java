/*
 * PageListResponseConsumer passes showMessages a page's list and the page info's hasNextPage flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.MessageBean;

import java.util.List;

public interface MessageView extends LoadingView {
    
    void showMessages(List<MessageBean> messageBeans,boolean hasNext);
}
