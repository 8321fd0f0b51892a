/*
 * Shows orders in a tab pager that has a single tab holding one OrderFragment. start puts the
 * order status under the "status" extra. initData forwards that status, with makeProductType fixed
 * at 2, to the fragment through its arguments bundle. TabPagerAdapter gets the title ids together
 * with the fragment list, and the tab layout is then linked to the pager.
 */
package com.norvatec.laladan.ui.activity.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.base.BaseFragment;
import app.base.TabPagerAdapter;
import app.ui.income.OrderBackListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.ui.fragment.income.OrderFragment;
import com.norvatec.laladan.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseSimpleActivity {
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vpCategory)
    public ViewPager mVpCategory;
    /**
     * Title string resource ids by tab position; its one entry pairs with the one fragment added
     * in initData.
     */
    public int[] mTabTitles = new int[]{R.string.order_tab_title};

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new OrderBackListener(this));
        List<BaseFragment> list = new ArrayList<>();
        BaseFragment fragment;
        fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("makeProductType", 2);
        // If the activity was started without a "status" extra, the fragment receives -1.
        bundle.putInt("status", getIntent().getIntExtra("status", -1));
        fragment.setArguments(bundle);
        list.add(fragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), mTabTitles, list, this);
        mVpCategory.setAdapter(adapter);
        // The pager must already have its adapter here, because setViewPager reads the pages from
        // it to build the tabs.
        mTabLayout.setViewPager(mVpCategory);
    }

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }
}
