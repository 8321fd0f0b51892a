/*
 * Fetches a tax information text from the server and shows it under a title bar. initData shows
 * loading and subscribes to getTaxationMessage on an io thread, observing on the main thread, with
 * the presenter passed to TaxMattersConsumer and TaxMattersErrorConsumer. showTaxationMessage
 * writes the text into mTvDesc.
 */
package com.norvatec.laladan.ui.activity.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import app.di.component.DaggerAppComponent;
import app.presenter.TaxMattersConsumer;
import app.presenter.TaxMattersErrorConsumer;
import app.presenter.TaxMattersPresenter;
import app.presenter.contract.AvatarView;
import app.ui.income.TaxMattersBackListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.view.TitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaxMattersActivity extends BaseActivity<TaxMattersPresenter> implements AvatarView {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.mTvDesc)
    public TextView mTvDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_matters;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void showTaxationMessage(String content) {
        // A null or empty text leaves mTvDesc showing whatever it held before.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        mTvDesc.setText(content);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new TaxMattersBackListener(this));
        presenter.view.showLoading();
        // Results are observed on the main thread, where the TextView may be changed. The
        // subscription is kept through the presenter's addDisposable.
        presenter.addDisposable(presenter.api.apiService.getTaxationMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaxMattersConsumer(presenter), new TaxMattersErrorConsumer(presenter)));
    }
}
