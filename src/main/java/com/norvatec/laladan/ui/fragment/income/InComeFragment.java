/*
 * Shows the user's earning and in-transit amounts and a line chart of order counts, and sends taps
 * to the withdraw, income detail, tax and order screens. initData sets up the swipe layout and the
 * chart, then calls loadIncomeData, which asks IncomePresenter to load income for the current user
 * id. Results come in through showIncome and showChartData. initListener watches the shared cache
 * stream and reloads on a matching event. hideLoading stops the swipe spinner that initData turns
 * on at start.
 */
package com.norvatec.laladan.ui.fragment.income;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BasePresenterFragment;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.presenter.IncomePresenter;
import app.presenter.contract.NoticeView;
import app.ui.income.listener.InComeAxisFormatter;
import app.ui.income.listener.InComeRefreshListener;
import app.util.RxHooks;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.UserIncomeDetailsBean;
import com.norvatec.laladan.ui.activity.income.IncomeDetailActivity;
import com.norvatec.laladan.ui.activity.income.OrderActivity;
import com.norvatec.laladan.ui.activity.income.TaxMattersActivity;
import com.norvatec.laladan.ui.activity.income.WithdrawActivity;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.TitleView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 收入
 */
public class InComeFragment extends BasePresenterFragment<IncomePresenter> implements NoticeView {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tv_amount)
    public AmountView mTvAmount;
    @BindView(R.id.tv_withdraw)
    public TextView mTvWithdraw;
    @BindView(R.id.tv_way_amount)
    public AmountView mTvWayAmount;
    @BindView(R.id.ll_income_detail)
    public LinearLayout mLlIncomeDetail;
    @BindView(R.id.ll_tax_matters)
    public LinearLayout mLlTaxMatters;
    @BindView(R.id.ll_order_details)
    public LinearLayout mLlOrderDetails;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.chart)
    public LineChart mChart;
    public String[] dateLabels = {"近七日", "昨日", "今日"};

    @Override
    public int getLayoutId() {
        return R.layout.payment_order_fragment;
    }

    /**
     * A null bean leaves both amounts as they were; otherwise each value is turned into a string
     * by concatenation before AmountView gets it.
     */
    public void showIncome(UserIncomeDetailsBean data) {
        if (null != data) {
            mTvAmount.setAmountText(data.getEarningAmount() + "");
            mTvWayAmount.setAmountText(data.getInTransitAmount() + "");
        }
    }

    /**
     * Each bean becomes one point: x is its position in the list and y is its order count. For
     * example, counts "3", "0", "7" give (0,3), (1,0), (2,7). details must not be null, and a count
     * that is not a plain integer, such as "3.0", makes parseInt throw. An empty list gives a set
     * with no entries.
     */
    public void showChartData(List<UserIncomeDetailsBean> details) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            entries.add(new Entry(i, Integer.parseInt(details.get(i).getPayOrderNumber())));
        }

        // A new formatter bound to this fragment is installed on every call, before the data
        // changes.
        mChart.getXAxis().setValueFormatter(new InComeAxisFormatter(this));

        // This redraw runs before the new entries are applied; only the first-call branch below
        // redraws again afterwards.
        mChart.invalidate();
        // Once the chart has a data set, the first set is refilled in place. A new data object is
        // built only on the first call.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            // This cast holds because the else branch below is the only place a set is created,
            // and it always creates a LineDataSet.
            LineDataSet set = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            // Notifications go from the inner object outwards (the set, then the LineData, then
            // the chart), so each level recalculates from the level below it.
            set.setValues(entries);
            set.notifyDataSetChanged();
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // The empty label is not shown, because initData gives the legend its own custom entry
            // in place of entries built from the data sets.
            LineDataSet set = new LineDataSet(entries, "");
            int color = Color.parseColor("#ed814c");
            // 设置折线颜色
            set.setColor(color);
            //绘制拐点模式
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Each point gets a circle and a value label, and tapping the chart never highlights a
            // point.
            set.setDrawCircles(true);

            set.setDrawValues(true);

            set.setHighlightEnabled(false);
            // The chart holds exactly one data set, which is what the refill branch above reads
            // back at index 0.
            mChart.setData(new LineData(set));

            mChart.invalidate();
        }
    }

    @Override
    public void initPresenter() {

        // A new presenter with its own ApiClient is created each time this runs.
        this.presenter = new IncomePresenter(new ApiClient());
    }

    /**
     * Only ValueHolder events with code 1004 trigger a reload. The subscription goes through
     * addDisposable.
     */
    @Override
    public void initListener() {
        addDisposable(CacheSingleton.getInstance().cache.ofType(ValueHolder.class)
                .subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder event) throws Exception {
                        if (event.code == 1004) {
                            loadIncomeData(1);
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_withdraw, R.id.ll_income_detail, R.id.ll_tax_matters, R.id.ll_order_details})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_withdraw: // 提现
                // The withdraw screen opens only when the shown amount is above zero; zero or a
                // negative amount shows a toast instead.
                if (mTvAmount.getAmountText() <= 0) {
                    RxHooks.showShortToast("没有可提现的金额");
                } else {
                    intent = new Intent(getContext(), WithdrawActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_income_detail: // 收入明细
                getActivity().startActivity(new Intent(getActivity(), IncomeDetailActivity.class));
                break;
            case R.id.ll_tax_matters: // 税务事宜
                getActivity().startActivity(new Intent(getActivity(), TaxMattersActivity.class));
                break;
            case R.id.ll_order_details: // 订单明细
                OrderActivity.start(getContext(), 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(View view, Bundle bundle) {
        // The listener gets this fragment, so a swipe can reach the fragment's loading methods.
        mRefreshLayout.setOnRefreshListener(new InComeRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner shows at once for the first load and is cleared in hideLoading.
        mRefreshLayout.setRefreshing(true);

        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        // 不绘制网格背景
        mChart.setDrawGridBackground(false);
        // 缩放禁用
        mChart.setScaleEnabled(false);

        // 设置右边的Y轴不可见
        mChart.getAxisRight().setEnabled(false);

        // The legend is styled here, and setCustom below replaces the entries it would build from
        // the data sets with one blue square labelled as the order count.
        Legend l = mChart.getLegend();
        l.setFormSize(10.0F);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(12f);
        l.setTextColor(Color.BLACK);
        l.setXEntrySpace(5f);
        l.setYEntrySpace(5f);

        List<LegendEntry> entries = new ArrayList();
        LegendEntry entry = new LegendEntry();
        entry.label = "订单数（笔）";
        entry.form = Legend.LegendForm.SQUARE;
        entry.formColor = Color.parseColor("#43a9fd");
        entries.add(entry);

        l.setCustom(entries);
        l.setEnabled(true);
        // A negative extra offset of -15 moves the content area to the left.
        mChart.setExtraLeftOffset(-15);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(false);

        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(12f);

        // A granularity of 1 keeps x labels on whole steps, matching the integer positions 0, 1, 2
        // that showChartData gives each point.
        xAxis.setGranularity(1.0f);
        xAxis.setGridColor(Color.parseColor("#ecf0f7"));

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);

        //设置Y轴的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);

        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setTextSize(12f);
        // Order counts are integers, so y labels also step by at least 1, with five labels
        // requested but not forced.
        leftAxis.setGranularity(1.0f);
        leftAxis.setXOffset(30.0F);
        leftAxis.setLabelCount(5, false);
        leftAxis.setYOffset(-3.0F);

        // The y axis always starts at zero, whatever the data's lowest value.
        leftAxis.setAxisMinimum(0f);

        mChart.invalidate();

        //加载收入数据
        loadIncomeData(1);
    }

    @Override
    public void hideLoading() {
        // This clears the spinner started either in initData or by a swipe.
        super.hideLoading();
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * This always loads for the current user. MyApplication.instance.user must not be null
     * when it is called.
     */
    public void loadIncomeData(int what) {
        presenter.loadIncome(MyApplication.instance.user.getId());
    }

}
