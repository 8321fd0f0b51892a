/*
 * Rule view that receives the whole rule list, with no paging flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.RuleBean;

import java.util.List;

public interface RuleView extends LoadingView {
    
    void showRules(List<RuleBean> rules);
}
