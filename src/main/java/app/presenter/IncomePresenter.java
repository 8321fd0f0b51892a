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

    public void loadIncome(final String userCode) {
        final ArrayList incomes = new ArrayList<>();
        addDisposable(
            Observable
                .concat(
                    api.getIncomeSummary(userCode, 3),
                    api.getIncomeSummary(userCode, 2),
                    api.getIncomeSummary(userCode, 1)
                )
                .subscribe(new IncomeDetailConsumer(this, incomes), new IncomeErrorConsumer(this))
        );
    }
}
