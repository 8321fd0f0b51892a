/*
 * Loads a user's income summaries in sequence and sends the results to IncomeDetailConsumer and
 * the errors to IncomeErrorConsumer.
 */
package app.presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.network.ApiClient;
import app.presenter.contract.NoticePresenter;

import io.reactivex.Observable;

public class IncomePresenter extends NoticePresenter {
    public ApiClient api;

    @Inject public IncomePresenter(ApiClient api) {
        this.api = api;
    }

    public void loadIncome(final String userId) {
        // A new list on every call, so the consumer's count toward three starts again for each
        // load.
        final ArrayList incomes = new ArrayList<>();
        // concat subscribes to each request only after the one before completes, so summaries
        // arrive in the order 3, 2, 1; an error ends the chain.
        addDisposable(
            Observable
                .concat(
                    api.getIncomeSummary(userId, 3),
                    api.getIncomeSummary(userId, 2),
                    api.getIncomeSummary(userId, 1)
                )
                .subscribe(new IncomeDetailConsumer(this, incomes), new IncomeErrorConsumer(this))
        );
    }
}
