/*
 * Income view; showIncomeDetails receives a list of income details plus a hasNext flag.
 */
package app.presenter.contract;

import app.base.LoadingView;
import com.norvatec.laladan.model.bean.IncomeDetailBean;

import java.util.List;

public interface IncomeView extends LoadingView {
    
    void showIncomeDetails(List<IncomeDetailBean> details,boolean hasNext);
}
