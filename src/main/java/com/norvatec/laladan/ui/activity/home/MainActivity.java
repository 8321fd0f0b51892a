/*
 * Hosts four bottom tabs whose fragments the tab layout swaps into mFlContainer, and styles the
 * status bar per tab. The fragment list and the tab entity list are built in the same order, so
 * index n of one matches index n of the other. refreshTabFragment and switchTab depend on these
 * indexes: 2 is income and 3 is my. Also shows an unread-count badge on tab 0 and asks before
 * leaving on back press.
 */
package com.norvatec.laladan.ui.activity.home;

import data.prefs.PrefsHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import app.base.BaseDialogFragment;
import app.ui.home.MainTabListener;
import app.util.StatusBar;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.norvatec.laladan.R;
import com.norvatec.laladan.base.BaseSimpleActivity;
import com.norvatec.laladan.model.bean.CustomTabEntityBean;
import com.norvatec.laladan.ui.dialog.SimpleHintDialog;
import com.norvatec.laladan.ui.fragment.addorder.AddOrderFragment;
import com.norvatec.laladan.ui.fragment.home.HomeFragment;
import com.norvatec.laladan.ui.fragment.income.InComeFragment;
import com.norvatec.laladan.ui.fragment.my.MyFragment;

import java.util.ArrayList;

public class MainActivity extends BaseSimpleActivity {

    @BindView(R.id.mFlContainer)
    public FrameLayout mFlContainer;
    @BindView(R.id.mTlMain)
    public CommonTabLayout mTlMain;

    /**
     * Kept as fields so refreshTabFragment can reach the exact instances handed to the tab layout.
     */
    public InComeFragment inComeFragment;

    public MyFragment myFragment;

    /**
     * The latest exit confirmation, kept so a new back press can dismiss it first.
     */
    public SimpleHintDialog exitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        inComeFragment = new InComeFragment();
        myFragment = new MyFragment();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new AddOrderFragment());
        fragmentList.add(inComeFragment);
        fragmentList.add(myFragment);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new CustomTabEntityBean(getString(R.string.tab_main), R.mipmap.tab_main, R.mipmap.tab_main_sel));
        tabEntities.add(new CustomTabEntityBean(getString(R.string.tab_order_add), R.mipmap.tab_order_add, R.mipmap.tab_order_add_sel));
        tabEntities.add(new CustomTabEntityBean(getString(R.string.tab_income), R.mipmap.tab_income, R.mipmap.tab_income_sel));
        tabEntities.add(new CustomTabEntityBean(getString(R.string.tab_my), R.mipmap.tab_my, R.mipmap.tab_my_sel));
        // The tab layout manages fragment switching in the given container using this activity's
        // fragment manager.
        mTlMain.setTabData(tabEntities, this, R.id.mFlContainer, fragmentList);
        mTlMain.setOnTabSelectListener(new MainTabListener(this));
        // Opens on tab 0 and applies its status bar style right away, so the first screen is
        // styled before any tab change.
        mTlMain.setCurrentTab(0);
        initStatusBarStyle(0);

        // Clears the first-launch flag once the main screen has been reached.
        if (PrefsHelper.isFirstLaunch()) {
            PrefsHelper.setFirstLaunch(false);
        }

    }

    /**
     * Only positions 2 and 3 reload: 2 fetches income page 1, 3 requests user info again; 0, 1 and
     * any other value do nothing. The null checks cover a call made before initData has created
     * the fragments.
     */
    public final void refreshTabFragment(int position) {
        switch (position) {
            case 2:
                if (inComeFragment != null) {
                    inComeFragment.loadIncomeData(1);
                }
                break;
            case 3:
                if (myFragment != null) {
                    myFragment.requestUserInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tab 0 gets the bg_top background and every other position gets bg_top_none; for example
     * position 3 uses bg_top_none.
     */
    public final void initStatusBarStyle(int position) {
        switch (position) {
            case 0: {
                StatusBar statusBar = new StatusBar(MainActivity.this);
                statusBar.darkText = false;
                statusBar.makeActionBarTransparent();
                statusBar.statusBarBackground = getResources().getDrawable(R.drawable.bg_top);
                statusBar.apply();
                break;
            }
            default: {
                StatusBar statusBar = new StatusBar(MainActivity.this);
                statusBar.darkText = false;
                statusBar.makeActionBarTransparent();
                statusBar.statusBarBackground = getResources().getDrawable(R.drawable.bg_top_none);
                statusBar.apply();
                break;
            }
        }
    }

    /**
     * A count of zero or less hides the tab 0 badge; a count of 5 shows 5. Calls made before
     * binding are ignored.
     */
    public void showUnreadMsg(int num) {
        if (mTlMain != null) {
            if (num <= 0) {
                mTlMain.hideMsg(0);
            } else {
                mTlMain.showMsg(0, num);
            }
        }
    }

    /**
     * Needs a bound activity, since mTlMain is read without a null check.
     */
    public static void switchTab(MainActivity activity, int index) {
        activity.mTlMain.setCurrentTab(index);
    }

    /**
     * super is not called, so back never closes the screen directly; it always shows a
     * confirmation first.
     */
    @Override
    public void onBackPressed() {
        // Dismissing any earlier dialog keeps repeated back presses from stacking dialogs.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        exitDialog = SimpleHintDialog.show(R.string.exitApp, R.string.cancel, R.string.confirm, new BaseDialogFragment.DialogCallback() {
            @Override
            public void onConfirm(Dialog dialog, Object tag) {
                dialog.dismiss();
                finish();
            }
        });

    }
}
