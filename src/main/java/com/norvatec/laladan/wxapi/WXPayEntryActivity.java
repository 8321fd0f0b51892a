/*
 * Shows one goods item for ordering, checks the customer's contact fields and asks the presenter
 * to create an order. It is also the WeChat SDK event handler: initData and onNewIntent pass each
 * incoming intent to wxApi.handleIntent, which calls back onReq or onResp. showOrderInfo, the
 * ProfileView callback, parses the order JSON into a WXPayBean and runs WXPayRunnable on a new
 * thread. setCount is the single place that keeps the count label, the total and the quantity
 * widget in step.
 */
package com.norvatec.laladan.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.OrderCreatePresenter;
import app.presenter.contract.ProfileView;
import core.mobile.app.listener.InputNumberListener;
import core.mobile.app.listener.TitleViewListener;
import core.mobile.app.listener.WXPayRunnable;
import app.di.component.DaggerAppComponent;
import app.register.RegisterForm;
import app.util.DensityUtil;
import app.util.LogUtils;
import app.util.RxHooks;

import com.google.gson.Gson;
import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.base.BaseActivity;
import com.norvatec.laladan.model.bean.GoodsBean;
import com.norvatec.laladan.model.bean.WXPayBean;
import com.norvatec.laladan.ui.activity.goods.PaySuccessActivity;
import com.norvatec.laladan.ui.view.AmountView;
import com.norvatec.laladan.ui.view.FormInputView;
import com.norvatec.laladan.ui.view.InputNumberView;
import com.norvatec.laladan.ui.view.TitleView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity<OrderCreatePresenter> implements ProfileView,IWXAPIEventHandler{

    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.titleView)
    public TitleView mTitleView;
    @BindView(R.id.fiv_qq)
    public FormInputView mFivQq;
    @BindView(R.id.fiv_wechat)
    public FormInputView mFivWechat;
    @BindView(R.id.fiv_phone)
    public FormInputView mFivPhone;
    @BindView(R.id.iv_photo)
    public ImageView mIvPhoto;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.av_price)
    public AmountView mAvPrice;
    @BindView(R.id.input_number)
    public InputNumberView mInputNumber;
    @BindView(R.id.av_total)
    public AmountView mAvTotal;
    @BindView(R.id.fiv_customer_name)
    public FormInputView mFivCustomerName;
    @BindView(R.id.tv_service_commitment)
    public TextView mTvServiceCommitment;
    /**
     * Read from the "bean" extra in initData and null when that extra is absent; setCount and
     * onViewClicked dereference it.
     */
    public GoodsBean goods;
    /**
     * Created in initData, which always runs before onNewIntent uses it.
     */
    public IWXAPI wxApi;

    // Sets the count; called by InputNumberListener and InputNumberView
    public static void changeNumber(WXPayEntryActivity activity, int count) {
        activity.setCount(count);
    }

    /**
     * Counts of zero or less are ignored, so the screen keeps its last positive count. For count 3
     * the label shows "3" and the total shows the product price times 3, turned into text by
     * string concatenation.
     */
    public final void setCount(int count) {
        if (count <= 0) {
            return;
        }
        mTvCount.setText(count + "");
        mAvTotal.setAmountText(goods.getProductPrice() * count + "");
        // Writes the count back into the quantity widget so it matches when the change came from
        // somewhere else, such as the initial setCount(1).
        mInputNumber.setNumber(count);
    }

    @Override
    public void showOrderInfo(String orderInfo) {
        Gson gson = new Gson();
        // Any JSON field that WXPayBean lacks is ignored by Gson, and missing fields stay at their
        // defaults.
        WXPayBean wxPayBean = gson.fromJson(orderInfo, WXPayBean.class);
        LogUtils.logMessage(wxPayBean.toString());
        WXPayRunnable wxPayRunnable = new WXPayRunnable(this, wxPayBean);
        // The payment runnable runs on a fresh background thread rather than on the UI thread that
        // delivered the order info.
        Thread thread = new Thread(wxPayRunnable);
        thread.start();
    }

    @Override
    public void initViews() {
        // The cast assumes createModel returns the Dagger component; inject then fills this
        // activity's injected members.
        DaggerAppComponent component = (DaggerAppComponent) this.createModel();
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_place_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goods = (GoodsBean) getIntent().getSerializableExtra("bean");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The launch intent goes to the SDK before the goods check below, so a launch carrying a
        // WeChat result still reaches onResp.
        wxApi.handleIntent(getIntent(), this);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // WeChat's pay result starts this screen without "bean": only onResp has work to do then.
        if (goods == null) return;
        mTitleView.setOnTitleViewListener(new TitleViewListener(this));
        mFivQq.setEditInputType(InputType.TYPE_CLASS_NUMBER);
        mFivPhone.setEditInputType(InputType.TYPE_CLASS_PHONE);
        RxHooks.loadImage(this, goods.getProductPictureUrl(), R.mipmap.placeholder_banner, mIvPhoto);
        mTvName.setText(goods.getProductName());
        mAvPrice.setAmountText(goods.getProductPrice() + "");
        // With a minimum of 1 and typing disabled, quantity changes only through the widget's
        // listener, which ends in setCount.
        mInputNumber.setMinValue(1);
        mInputNumber.setEditInputEnable(false);
        mInputNumber.setInputNumberViewListener(new InputNumberListener(this));
        // Sets the first total; without it the total view stays empty until the user changes the
        // quantity.
        setCount(1);
        mTvServiceCommitment.setText(goods.getServiceCommitment() == null ? "" : goods.getServiceCommitment());
    }

    /**
     * Entry point for an order: the goods travel as a Serializable extra under "bean", the key
     * initData reads.
     */
    public static void start(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra("bean", goodsBean);
        context.startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one, not the first
        // launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; other response types fall through with nothing shown.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    startActivity(new Intent(this,PaySuccessActivity.class));
                    // Finishing removes this order screen, so going back from the success screen
                    // does not return to it.
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    RxHooks.showShortToast("支付出错");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    RxHooks.showShortToast("支付取消");
                    break;
                // Any other error code closes no screen and shows no message.
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        // Stays false unless every check below passes, so any failed check skips order creation.
        boolean valid = false;
        if (TextUtils.isEmpty(mFivCustomerName.getEditText())) {
            RxHooks.showShortToast("请填写客户姓名");
        } else if (mFivCustomerName.getEditText().length() < 2 || mFivCustomerName.getEditText().length() > 20 || !DensityUtil.isValidName(mFivCustomerName.getEditText())) {
            RxHooks.showShortToast("客户姓名为2-20个汉字");
        } else {
            RegisterForm form = new RegisterForm();
            form.phone = mFivPhone.getEditText();
            form.qq = mFivQq.getEditText();
            // Phone and QQ are judged only by RegisterForm.validate; the WeChat check below runs
            // only if that passes.
            valid = form.validate();
            if (valid) {
                // The WeChat account is optional: empty input passes, and anything else must
                // satisfy RxHooks.isValidAccount.
                if (TextUtils.isEmpty(mFivWechat.getEditText()) || RxHooks.isValidAccount(mFivWechat.getEditText())) {
                    valid = true;
                } else {
                    valid = false;
                    RxHooks.showShortToast("微信格式不正确");
                }
            }
        }
        if (valid) {
            //立即下单
            showLoading();
            presenter.createOrder(goods.getId(), MyApplication.instance.user.getId(), mInputNumber.getNumber(),
                    goods.getProductPrice(), mFivCustomerName.getEditText(), mFivPhone.getEditText(), mFivQq.getEditText(), mFivWechat.getEditText(), false);
        }
    }
}
