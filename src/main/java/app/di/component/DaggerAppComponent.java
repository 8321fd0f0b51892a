/*
 * Hand-written AppComponent that wires presenters into activities by assigning their public
 * presenter field. It holds no state, so each call builds new objects, and no two screens share a
 * presenter or client. There are two ways in. The inject overloads fill an activity's field, and
 * the two getters return a presenter to the caller. An activity must be injected before it uses
 * its presenter.
 */
package app.di.component;

import app.network.ApiClient;
import app.presenter.CommonPresenter;
import app.presenter.HomePresenter;
import app.presenter.IncomeListPresenter;
import app.presenter.InvitePresenter;
import app.presenter.LoginPresenter;
import app.presenter.MessagePresenter;
import app.presenter.MyPresenter;
import app.presenter.OrderCreatePresenter;
import app.presenter.ProductListPresenter;
import app.presenter.SearchPresenter;
import app.presenter.ShareOrderPresenter;
import app.presenter.SystemMessagePresenter;
import app.presenter.TaxMattersPresenter;
import app.presenter.UserCacheDataPresenter;
import app.presenter.UserInfoPresenter;
import app.presenter.UserDataPresenter;
import app.presenter.VerifyCodePresenter;
import app.presenter.WithdrawPresenter;

import com.norvatec.laladan.ui.activity.home.MessageActivity;
import com.norvatec.laladan.ui.activity.home.SearchActivity;
import com.norvatec.laladan.ui.activity.income.IncomeDetailActivity;
import com.norvatec.laladan.ui.activity.income.TaxMattersActivity;
import com.norvatec.laladan.ui.activity.income.WithdrawActivity;
import com.norvatec.laladan.ui.activity.login.LoginActivity;
import com.norvatec.laladan.ui.activity.login.ResetPasswordActivity;
import com.norvatec.laladan.ui.activity.my.InvitationListActivity;
import com.norvatec.laladan.ui.activity.my.RuleActivity;
import com.norvatec.laladan.ui.activity.my.SettingActivity;
import com.norvatec.laladan.ui.activity.my.SettingListActivity;
import com.norvatec.laladan.ui.activity.my.UserDataActivity;
import com.norvatec.laladan.ui.activity.my.UserMessageActivity;
import com.norvatec.laladan.ui.activity.register.RegisterActivity;
import com.norvatec.laladan.ui.activity.splash.SplashActivity;
import com.norvatec.laladan.wxapi.WXPayEntryActivity;

/**
 * Each inject method hands the activity a fresh presenter backed by a new ApiClient.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Builds a component with nothing to configure.
     */
    public DaggerAppComponent() {
    }

    /**
     * The builder is ignored, so this produces the same empty component.
     */
    public DaggerAppComponent(DaggerAppComponent$Builder builder) {
    }

    /**
     * Overwrites whatever presenter the field already held. Nothing on the activity is read or
     * checked first.
     */
    public void inject(RegisterActivity registerActivity) {
        registerActivity.presenter = new ShareOrderPresenter(new ApiClient());
    }

    /**
     * Overload resolution on the activity type picks the presenter. LoginActivity receives a
     * VerifyCodePresenter.
     */
    public void inject(LoginActivity loginActivity) {
        loginActivity.presenter = new VerifyCodePresenter(new ApiClient());
    }

    public void inject(MessageActivity messageActivity) {
        messageActivity.presenter = new SystemMessagePresenter(new ApiClient());
    }

    public void inject(SearchActivity searchActivity) {
        searchActivity.presenter = new SearchPresenter(new ApiClient());
    }

    public void inject(IncomeDetailActivity incomeDetailActivity) {
        incomeDetailActivity.presenter = new IncomeListPresenter(new ApiClient());
    }

    public void inject(TaxMattersActivity taxMattersActivity) {
        taxMattersActivity.presenter = new TaxMattersPresenter(new ApiClient());
    }

    public void inject(UserDataActivity userDataActivity) {
        userDataActivity.presenter = new UserDataPresenter(new ApiClient());
    }

    public void inject(WithdrawActivity withdrawActivity) {
        withdrawActivity.presenter = new WithdrawPresenter(new ApiClient());
    }

    public void inject(UserMessageActivity userMessageActivity) {
        userMessageActivity.presenter = new MessagePresenter(new ApiClient());
    }

    /**
     * Every call returns a different CommonPresenter with its own ApiClient. Example: two calls
     * give two objects whose disposables are tracked separately.
     */
    public final CommonPresenter getCommonPresenter() {
        return new CommonPresenter(new ApiClient());
    }

    /**
     * Like the common getter, each call creates a new HomePresenter rather than reusing one.
     */
    public final HomePresenter getHomePresenter() {
        return new HomePresenter(new ApiClient());
    }

    public void inject(ResetPasswordActivity resetPasswordActivity) {
        resetPasswordActivity.presenter = new UserInfoPresenter(new ApiClient());
    }

    /**
     * The pay callback screen receives an OrderCreatePresenter.
     */
    public void inject(WXPayEntryActivity wxPayEntryActivity) {
        wxPayEntryActivity.presenter = new OrderCreatePresenter(new ApiClient());
    }

    /**
     * The splash screen receives a LoginPresenter.
     */
    public void inject(SplashActivity splashActivity) {
        splashActivity.presenter = new LoginPresenter(new ApiClient());
    }

    public void inject(SettingActivity settingActivity) {
        settingActivity.presenter = new UserCacheDataPresenter(new ApiClient());
    }

    public void inject(InvitationListActivity invitationListActivity) {
        invitationListActivity.presenter = new InvitePresenter(new ApiClient());
    }

    public void inject(RuleActivity ruleActivity) {
        ruleActivity.presenter = new ProductListPresenter(new ApiClient());
    }

    /**
     * The last overload: the settings list screen gets a MyPresenter.
     */
    public void inject(SettingListActivity settingListActivity) {
        settingListActivity.presenter = new MyPresenter(new ApiClient());
    }
}
