/*
 * Loads the service rules once and shows them as a three-column table of level name, minimum total
 * revenue and rate. initViews injects the presenter. initData shows loading and subscribes to
 * getServiceRules on an io thread, observing results on the main thread, and the presenter's
 * handlers pass the list back through showRules. Each rule adds one 40 dp cell to each of the
 * three column layouts, so cells at the same index across the columns form one row.
 */
package com.norvatec.laladan.ui.activity.my;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.di.component.DaggerAppComponent;
import app.presenter.ProductListErrorHandler;
import app.presenter.ProductListHandler;
import app.presenter.ProductListPresenter;
import app.presenter.contract.RuleView;
import app.util.DateUtils;
import app.util.DensityUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.RuleBean;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.List;

public class RuleActivity extends BaseActivity<ProductListPresenter> implements RuleView {
    @BindView(R.id.titleView)
    public TitleView mTitleView;
    @BindView(R.id.llName)
    public LinearLayout mLlName;
    @BindView(R.id.llSalesVolume)
    public LinearLayout mLlSalesVolume;
    @BindView(R.id.llRate)
    public LinearLayout mLlRate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }

    /**
     * Must run before initData, which reads presenter, its view and its api.
     */
    @Override
    public void initViews() {
        //注入绑定
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new TitleView.TitleListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        //获取分销规则
        presenter.view.showLoading();
        // Results are observed on the main thread because showRules, reached from the handlers,
        // adds views; the subscription is added to the presenter's disposables.
        presenter.addDisposable(presenter.api.apiService.getServiceRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductListHandler(presenter), new ProductListErrorHandler(presenter)));
    }

    /**
     * 规则列表
     */
    @Override
    public void showRules(List<RuleBean> list) {

        // A null or empty list adds nothing. Cells are appended without clearing the columns, so a
        // second call adds a second set of rows below the first.
        if (list != null && list.size() > 0) {
            for (RuleBean bean : list) {
                TextView name = new TextView(this);
                // Width matches the column, and the WRAP_CONTENT height is replaced by 40 dp on
                // the next line, which gives the three columns equal row heights.
                ViewGroup.LayoutParams paramsName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsName.height = DensityUtil.dpToPx(40.0F);
                name.setLayoutParams(paramsName);
                name.setGravity(Gravity.CENTER);
                name.setTextColor(getResources().getColor(R.color.white));
                name.setText(bean.getLevelName());
                mLlName.addView(name);

                TextView salesVolume = new TextView(this);
                ViewGroup.LayoutParams paramsSalesVolume = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsSalesVolume.height = DensityUtil.dpToPx(40.0F);
                salesVolume.setLayoutParams(paramsSalesVolume);
                salesVolume.setGravity(Gravity.CENTER);
                salesVolume.setTextColor(getResources().getColor(R.color.white));
                // A value whose string form is longer than four characters is divided by 10000 and
                // given a w suffix. For an integer, 9999 shows as >=9999 and 25000 shows as >=2w,
                // since integer division drops the remainder.
                salesVolume.setText(">="+ (String.valueOf(bean.getTotalRevenueMin()).length() > 4 ? bean.getTotalRevenueMin() / 10000 + "w" : bean.getTotalRevenueMin() + ""));
                mLlSalesVolume.addView(salesVolume);

                TextView rate = new TextView(this);
                ViewGroup.LayoutParams paramsRate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsRate.height = DensityUtil.dpToPx(40.0F);
                rate.setLayoutParams(paramsRate);
                rate.setGravity(Gravity.CENTER);
                rate.setTextColor(getResources().getColor(R.color.white));
                // The rate is shown in percent, rounded to two places; 0.5 shows as "50.0%".
                rate.setText(DateUtils.toPercent(bean.getRate()) + "%");
                mLlRate.addView(rate);

            }


        }
    }
}
