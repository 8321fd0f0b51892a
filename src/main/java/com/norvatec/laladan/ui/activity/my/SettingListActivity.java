/*
 * Settings list screen whose only action is logging out. Tapping the logout row shows a
 * confirmation dialog whose confirm listener is given this activity. In onDone, the SettingView
 * completion callback, the saved user file and the stored token and password are cleared, and
 * every activity the application tracks is finished.
 */
package com.norvatec.laladan.ui.activity.my;

import data.prefs.PrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.MyPresenter;
import app.presenter.contract.SettingView;
import app.ui.my.click.SettingListBackListener;
import app.ui.my.click.SettingListConfirmListener;
import app.util.RxHooks;
import common.util.FileUtils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.dialog.SimpleHintDialog;
import com.norvatec.laladan.ui.view.TitleView;

import java.io.File;

/**
 * 设置界面
 */

public class SettingListActivity extends BaseActivity<MyPresenter> implements SettingView {
    @BindView(R.id.titleView)
    public TitleView mTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_list;
    }

    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new SettingListBackListener(this));
    }

    @Override
    public void onDone() {
        RxHooks.showShortToast("账号已注销😭");
        //删除缓存文件
        String path = FileUtils.joinPath(MyApplication.instance.getFilesDir().getPath(), "user.mc");
        File file = new File(path);
        if (file.exists()) file.delete();
        // The stored token and password are overwritten with empty strings.
        PrefsHelper.setToken("");
        PrefsHelper.savePassword("");
        //关闭所有界面
        if (null != MyApplication.instance.getActivities()) {
            for (Activity activity : MyApplication.instance.getActivities()) {
                activity.finish();
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingListActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void onViewClicked() {
        // Arguments are the title, negative and positive label resources; what confirming does is
        // up to SettingListConfirmListener.
        SimpleHintDialog.show(R.string.logout_item_title, R.string.not, R.string.logout, new SettingListConfirmListener(this));
    }
}
