/*
 * Takes income summary responses one at a time and shows each one on the income fragment. It also
 * adds each summary to a list shared across calls, and when the third summary arrives the whole
 * list is passed on for the chart.
 */
package app.presenter;

import com.norvatec.laladan.model.bean.BaseResponse;
import com.norvatec.laladan.model.bean.UserIncomeDetailsBean;
import com.norvatec.laladan.ui.fragment.income.InComeFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

@SuppressWarnings("unchecked")
public class IncomeDetailConsumer implements Consumer<BaseResponse> {
    public final IncomePresenter presenter;
    /**
     * Shared with the caller and appended to on every non-empty 200 response; this class never
     * clears it, so each load needs a fresh list.
     */
    public final List incomeList;

    public IncomeDetailConsumer(IncomePresenter presenter, List incomes) {
        this.presenter = presenter;
        this.incomeList = incomes;
    }

    @Override public void accept(BaseResponse response) throws Exception {
        presenter.view.hideLoading();
        if (response.getStatus() == 200) {
            if (response.getList() != null && response.getList().size() > 0) {
                // Only the first list entry is used; any further entries are ignored.
                UserIncomeDetailsBean income = (UserIncomeDetailsBean) response.getList().get(0);
                ((InComeFragment) presenter.view)
                    .showIncome(income);
                incomeList.add(income);
                // all three summaries have arrived
                if (incomeList.size() == 3) {
                    ((InComeFragment) presenter.view).showChartData(incomeList);
                }
            }
        }
    }
}
