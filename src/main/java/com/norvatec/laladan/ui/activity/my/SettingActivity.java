/*
 * Settings screen that shows the user's avatar, lets the user pick and crop a new one, and can
 * open a second settings list. initViews injects dependencies, then initData sets the back
 * listener, loads the current avatar URL, configures a PhotoPicker and decides whether the
 * settings row is visible by running getprop. Activity results and permission results are passed
 * to that same PhotoPicker, so it must exist before either arrives. When showHeadPortrait receives
 * a new avatar path, the image is reloaded and the path is published on the shared cache stream
 * under key 1003.
 */
package com.norvatec.laladan.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerAppComponent;
import app.presenter.UserCacheDataPresenter;
import app.presenter.contract.CodeView;
import app.register.PhotoPicker;
import app.ui.my.click.SettingBackListener;
import app.ui.my.click.SettingCallback;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.util.RxHooks;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.ui.view.RotatingCircleView;
import com.norvatec.laladan.ui.view.TitleView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * showHeadPortrait is the CodeView callback this screen supplies for its UserCacheDataPresenter.
 */
public class SettingActivity extends BaseActivity<UserCacheDataPresenter> implements CodeView {
    @BindView(R.id.titleView)
    public TitleView mTitleView;
    @BindView(R.id.iv_head)
    public RotatingCircleView mIvHead;
    @BindView(R.id.ll_head)
    public LinearLayout mLlHead;
    @BindView(R.id.ll_setting)
    public LinearLayout mLlSetting;
    /**
     * Created in initData and used by the click handler and both result callbacks, so initData
     * must have run before any of them.
     */
    public PhotoPicker photoPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * The cast ties this screen to the DaggerAppComponent returned by createModel; inject fills
     * this activity's injected fields.
     */
    @Override
    public void initViews() {
        ((DaggerAppComponent) createModel()).inject(this);
    }

    @Override
    public void showHeadPortrait(String path) {
        RxHooks.showShortToast("更新头像成功");
        // The new path is shown first, then the same path is sent on the cache stream as a
        // ValueHolder with key 1003, so any subscriber to that stream receives it.
        RxHooks.loadImage(this, path, R.drawable.img_home_code_default, mIvHead);
        //发布头像更新事件
        CacheSingleton.getInstance().cache.onNext(new ValueHolder(1003, path));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleView.setOnTitleViewListener(new SettingBackListener(this));

        // The avatar URL is read from the user held on MyApplication.instance, which must already
        // be set when this screen opens.
        RxHooks.loadImage(this, MyApplication.instance.user.getHeadPortraitUrl(), R.drawable.img_home_code_default, mIvHead);

        photoPicker = new PhotoPicker(this, new SettingCallback(this));
        // Cropping is on and square, and compression is off; outputX and outputY are both set to
        // 0, and how they are used is up to PhotoPicker.
        photoPicker.cropEnabled = true;
        photoPicker.compressEnabled = false;
        photoPicker.squareCrop = true;
        photoPicker.outputX = 0;
        photoPicker.outputY = 0;

        //仅当系统属性 ro.build.version.opporom 有值时显示设置入口
        String romCodeName = null;
        try {
            // Runs getprop as a child process and keeps only the first line of its output;
            // readLine gives null if the process prints nothing.
            Process process = Runtime.getRuntime().exec("getprop ro.build.version.opporom");
            //启动后将创建一个进程
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            try {
                String line = reader.readLine();
                reader.close();
                romCodeName = line;
            } catch (IOException e) {
                Log.e("RomUtils", "Unable to read sysprop " + "ro.build.version.opporom", e);
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("RomUtils", "Exception while closing InputStream", e);
                }
                // The finally block closes the reader and destroys the child process whether or
                // not the read succeeded.
                process.destroy();
            }
        } catch (IOException e) {
            // If the process cannot be started, romCodeName stays null and the settings row is
            // hidden below.
            Log.e("RomUtils", "Unable to read sysprop " + "ro.build.version.opporom", e);
        }

        // TextUtils.isEmpty treats null and an empty line alike, so a failed read and an unset
        // property both hide the row; any other value shows it.
        if (TextUtils.isEmpty(romCodeName))
            mLlSetting.setVisibility(View.GONE);
        else
            mLlSetting.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering by request code.
        photoPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoPicker.handlePermissionsResult(requestCode, grantResults);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @OnClick({R.id.ll_head, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // The picker is anchored to the window's decor view.
                photoPicker.showPicker(getWindow().getDecorView());
                break;
            case R.id.ll_setting:
                SettingListActivity.start(this);
                break;
        }
    }
}
