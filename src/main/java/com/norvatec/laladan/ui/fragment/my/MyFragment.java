/*
 * Drives the account page: it shows the logged-in user's head image, name, level badge and rate,
 * reloads them on pull-to-refresh, and routes each menu row's click to another screen or action.
 * initData paints the cached user at once. The pull is handled by MyRefreshListener, and
 * hideLoading stops the spinner when loading ends. initListener listens on the shared cache stream
 * for a new head image or a read-message count, and adjusts the message row's dot from
 * unreadCount. requestUserInfo asks UserPresenter for fresh data.
 */
package com.norvatec.laladan.ui.fragment.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import app.base.BasePresenterFragment;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.presenter.MessageCountConsumer;
import app.presenter.ProfileErrorConsumer;
import app.presenter.SilentErrorConsumer;
import app.presenter.UserInfoConsumer;
import app.presenter.UserPresenter;
import app.presenter.contract.WalletView;
import app.ui.my.listener.MyRefreshListener;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.RxHooks;
import app.util.download.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.ShareBean;
import com.norvatec.laladan.model.bean.UserBean;
import com.norvatec.laladan.ui.activity.income.OrderActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivity;
import com.norvatec.laladan.ui.activity.login.WebActivity;
import com.norvatec.laladan.ui.activity.my.AboutActivity;
import com.norvatec.laladan.ui.activity.my.GuideActivity;
import com.norvatec.laladan.ui.activity.my.InvitationCodeActivity;
import com.norvatec.laladan.ui.activity.my.RuleActivity;
import com.norvatec.laladan.ui.activity.my.SettingActivity;
import com.norvatec.laladan.ui.activity.my.UserDataActivity;
import com.norvatec.laladan.ui.activity.my.UserMessageActivity;
import com.norvatec.laladan.ui.dialog.ShareDialog;
import com.norvatec.laladan.ui.view.FormSingleView;
import com.norvatec.laladan.ui.view.RotatingCircleView;
import com.norvatec.laladan.ui.view.TitleView;

import java.io.File;

public class MyFragment extends BasePresenterFragment<UserPresenter> implements WalletView {

    /**
     * Each bound field below is filled by MyFragment_ViewBinding from the view with the matching
     * id, and set back to null by its unbind.
     */
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.iv_head)
    public RotatingCircleView mIvHead;
    @BindView(R.id.tv_account_number)
    public TextView mTvAccountNumber;
    @BindView(R.id.tv_account_level)
    public TextView mTvAccountLevel;
    @BindView(R.id.fsv_order)
    public FormSingleView mFsvOrder;
    @BindView(R.id.fsv_message)
    public FormSingleView mFsvMessage;
    @BindView(R.id.fsv_invitationCode)
    public FormSingleView mFsvInvitationCode;
    @BindView(R.id.fsv_customer_service)
    public FormSingleView mFsvCustomerService;
    @BindView(R.id.fsv_data)
    public FormSingleView mFsvData;
    @BindView(R.id.fsv_guide)
    public FormSingleView mFsvGuide;
    @BindView(R.id.fsv_rule)
    public FormSingleView mFsvRule;
    @BindView(R.id.fsv_help)
    public FormSingleView mFsvHelp;
    @BindView(R.id.fsv_about)
    public FormSingleView mFsvAbout;
    @BindView(R.id.fsv_sign_out)
    public FormSingleView mFsvSignOut;
    @BindView(R.id.tv_rate)
    public TextView mTvRate;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fsv_share_app)
    public FormSingleView mFsvShareApp;
    /**
     * Drives the message row's dot, which shows only while this stays above zero. The only change
     * made here is a decrease on code 1007.
     */
    public int unreadCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initListener() {
        // Keeps only ValueHolder items from the cache stream and hands the Disposable to
        // addDisposable so it is tracked with the fragment's other subscriptions. Codes other than
        // 1003 and 1007 fall through the switch and are ignored.
        addDisposable(CacheSingleton.getInstance().cache
                .ofType(ValueHolder.class)
                .subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder valueHolder) throws Exception {
                        switch (valueHolder.code) {
                            case 1003:
                                // Loads the string in text into the head view the same way
                                // showUserInfo loads the head portrait URL, with ic_default_1 as
                                // the default resource.
                                RxHooks.loadImage(getActivity(),
                                        valueHolder.text,
                                        R.mipmap.ic_default_1,
                                        mIvHead);
                                break;
                            case 1007:
                                //消息已读，更新未读数
                                unreadCount = unreadCount - valueHolder.count;
                                // Example: unreadCount 5 and count 2 leave 3, so the dot stays; a
                                // later count of 3 leaves 0 and hides it. Nothing clamps the
                                // value, so it can go below zero.
                                mFsvMessage.setShowDot(unreadCount > 0);
                                break;
                        }
                    }
                }));
    }

    @Override
    public void initPresenter() {
        // requestUserInfo reaches this ApiClient through presenter.api.
        presenter = new UserPresenter(new ApiClient());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the SwipeRefreshLayout spinner after the base class hides its own loading
        // state, so a pull-started load ends with the indicator hidden.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Starts two independent requests, both tracked by the presenter: the detail for the current
     * user id and the unread-message count. MyApplication.instance.user must be non-null here,
     * since getId is called on it directly.
     */
    public void requestUserInfo() {
        String id = MyApplication.instance.user.getId();
        presenter.addDisposable(presenter.api.getUserDetail(id)
                .subscribe(new UserInfoConsumer(presenter), new ProfileErrorConsumer(presenter)));
        // This request sets its schedulers here, with work on io and results on the main thread.
        // Its errors go to SilentErrorConsumer rather than ProfileErrorConsumer.
        presenter.addDisposable(presenter.api.apiService.getUnreadUserMessageNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageCountConsumer(presenter), new SilentErrorConsumer(presenter)));
    }

    @Override
    public void initData(View rootView, @Nullable Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(new MyRefreshListener(this));
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Shows cached data before any network result. A null user is handled by showUserInfo's
        // early return.
        showUserInfo(MyApplication.instance.user);
    }

    /**
     * fsv_h5 is listed although the fragment has no field for it. The binding class looks that
     * view up only to attach this handler.
     */
    @OnClick({R.id.iv_head, R.id.fsv_order, R.id.fsv_message, R.id.fsv_invitationCode, R.id.fsv_customer_service,
            R.id.fsv_data, R.id.fsv_share_app, R.id.fsv_guide, R.id.fsv_rule, R.id.fsv_help, R.id.fsv_h5, R.id.fsv_about, R.id.fsv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                SettingActivity.start(getActivity());
                break;
            case R.id.fsv_order:
                OrderActivity.start(getActivity(), -1);
                break;
            case R.id.fsv_message:
                UserMessageActivity.start(getActivity());
                break;
            case R.id.fsv_invitationCode:
                InvitationCodeActivity.start(getActivity());
                break;
            case R.id.fsv_customer_service:
                DensityUtil.openCustomerService(getActivity(), "");
                break;
            case R.id.fsv_data:
                getActivity().startActivity(new Intent(getActivity(), UserDataActivity.class));
                break;
            case R.id.fsv_guide:
                getActivity().startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            case R.id.fsv_rule:
                getActivity().startActivity(new Intent(getActivity(), RuleActivity.class));
                break;
            case R.id.fsv_about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.fsv_sign_out:
                // Sign-out deletes user.mc from the app's private files directory, then opens
                // LoginActivity and finishes the host activity. The start comes before finish so
                // the new screen is launched from a still-live activity.
                File file = new File(MyApplication.instance.getFilesDir().getPath() + File.separator + "user.mc");
                if (file.exists()) {
                    file.delete();
                }
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
            case R.id.fsv_share_app:
                // Lists share targets for text/plain. The dialog hands the chosen target to
                // onConfirm as extra, which is cast to ShareBean, so any other type throws
                // ClassCastException. The fixed text then goes to that package and activity.
                ShareDialog.show(ShareUtils.getShareTargets("text/plain", true)
                        , new BaseDialogFragment.DialogCallback() {
                            @Override
                            public void onConfirm(Dialog dialog, Object extra) {
                                ShareBean shareBean = (ShareBean) extra;
                                ShareUtils.shareText(
                                        "我正在使用示例APP，推荐给你~【app官方下载渠道】www.sample-app.example如直接点击链接访问受阻，请将链接复制到浏览器访问下载。",
                                        shareBean.getPackageName(), shareBean.getActivityName());
                            }
                        });
                break;
            case R.id.fsv_help:
                DensityUtil.openHelp();
                break;
            case R.id.fsv_h5:
                //跳转H5网页
                getActivity().startActivity(new Intent(getActivity(), WebActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * A null user leaves every view unchanged. Levels 1 to 6 each pick their own badge colour and
     * any other level falls back to primary: level 3 gives level_silver, while 0 or 7 give
     * primary.
     */
    public final void showUserInfo(UserBean userInfo) {
        if (userInfo == null) return;
        RxHooks.loadImage(getActivity(), userInfo.getHeadPortraitUrl(), R.mipmap.ic_default_1, mIvHead);
        mTvAccountNumber.setText(userInfo.getUserName());
        mTvAccountLevel.setText(userInfo.getLevelName(userInfo.getUserLevel()));
        int color;
        switch (userInfo.getUserLevel()) {
            case 1:
                color = R.color.level_iron;
                break;
            case 2:
                color = R.color.level_bronze;
                break;
            case 3:
                color = R.color.level_silver;
                break;
            case 4:
                color = R.color.level_diamond;
                break;
            case 5:
                color = R.color.level_star;
                break;
            case 6:
                color = R.color.level_king;
                break;
            default:
                color = R.color.primary;
                break;
        }
        //等级背景色

        GradientDrawable drawable = new GradientDrawable();
        // setCornerRadii reads x/y pairs in top-left, top-right, bottom-right, bottom-left order.
        // The badge therefore gets 4dp corners at top-left and bottom-right and 1dp corners at the
        // other two.
        int largeRadius = DensityUtil.dp2px(4.0F);
        int smallRadius = DensityUtil.dp2px(1.0F);
        drawable.setCornerRadii(new float[]{largeRadius, largeRadius, smallRadius, smallRadius, largeRadius, largeRadius, smallRadius, smallRadius});
        // getColor turns the chosen resource id into an actual colour value. Passing the id
        // straight to setColor would paint the wrong colour.
        drawable.setColor(getResources().getColor(color));
        mTvAccountLevel.setBackground(drawable);
        // The leading "" makes the expression a String concatenation, and the percent sign is
        // appended to whatever toPercent returns.
        mTvRate.setText("" + DateUtils.toPercent(userInfo.getRate()) + "%");
    }

}
