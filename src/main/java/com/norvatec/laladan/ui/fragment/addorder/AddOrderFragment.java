/*
 * Hosts two order forms as child fragments in one container and submits whichever one is selected.
 * initData creates both forms, adds them to the container with the big form hidden, and puts a
 * checked-change listener on the small-form radio button. initListener subscribes to ValueHolder
 * events on the shared cache. On code 1001 it validates the fields of the selected form and, when
 * every check passes, sends that form's built bean to the presenter. onSubmitSuccess clears both
 * forms and posts a ValueHolder with code 1002 to the same cache.
 */
package com.norvatec.laladan.ui.fragment.addorder;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import app.base.BasePresenterFragment;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.network.ApiClient;
import app.presenter.AddOrderPresenter;
import app.presenter.contract.AccountView;
import app.ui.addorder.listener.AddOrderCheckedListener;
import app.util.DensityUtil;
import app.util.RxHooks;

import common.util.FileUtils;

import io.reactivex.functions.Consumer;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.AddOrderBean;

public class AddOrderFragment extends BasePresenterFragment<AddOrderPresenter>
        implements AccountView{
    // 新建订单
    @BindView(R.id.rbSmallProgram)
    public RadioButton mRbSmallProgram;
    @BindView(R.id.rbBigProgram)
    public RadioButton mRbBigProgram;
    @BindView(R.id.flContainer)
    public FrameLayout mFlContainer;

    /**
     * These are created in initData; the subscriber and onSubmitSuccess read their bound fields
     * directly.
     */
    public SmallProgramFragment smallProgramFragment;
    public BigProgramFragment bigProgramFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_order;
    }

    @Override
    public void initPresenter() {
        presenter = new AddOrderPresenter(new ApiClient());
    }


    /**
     * Both children are added to the same container and the big one is hidden, so only the small
     * form shows at first. A hidden fragment keeps its views and any text typed into them.
     */
    @Override
    public void initData(View view, Bundle savedInstanceState) {
        smallProgramFragment = new SmallProgramFragment();
        bigProgramFragment = new BigProgramFragment();

        mRbSmallProgram.setOnCheckedChangeListener(new AddOrderCheckedListener(AddOrderFragment.this));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.flContainer, smallProgramFragment);
        transaction.add(R.id.flContainer, bigProgramFragment);

        transaction.hide(bigProgramFragment);
        transaction.show(smallProgramFragment);
        transaction.commit();
    }

    @Override
    public void initListener() {
        // The subscription is handed to addDisposable. Every ValueHolder on the cache reaches this
        // consumer, and all codes other than 1001 are ignored.
        addDisposable(CacheSingleton.getInstance().cache
                .ofType(ValueHolder.class)
                .subscribe(new Consumer<ValueHolder>() {
                    @Override
                    public void accept(ValueHolder event) throws Exception {
                        if (event.code == 1001) {
                            // The small form is validated when its radio button is checked; in
                            // every other state the big form is validated, even if neither button
                            // is checked.
                            if (mRbSmallProgram.isChecked()) {
                                // The checks form an else-if chain, so only the first failing rule
                                // shows a toast and valid stays false. The order is description
                                // length, name present, name length and format, phone present,
                                // phone format, QQ present, QQ format, then WeChat format.
                                boolean valid = false;
                                SmallProgramFragment smallFragment = smallProgramFragment;
                                // The description is optional but capped by character count: 500
                                // characters passes, and 501 shows the limit toast.
                                if (!FileUtils.isEmpty(smallFragment.mEditDesc) && smallFragment.mEditDesc.getText().length() > 500) {
                                    RxHooks.showShortToast("项目描述最多500字");
                                } else if (FileUtils.isEmpty(smallFragment.mEditName)) {
                                    RxHooks.showShortToast("请填写客户姓名");
                                } else if (smallFragment.mEditName.getText().toString().length() >= 2
                                        && smallFragment.mEditName.getText().toString().length() <= 20
                                        && DensityUtil.isValidName(smallFragment.mEditName.getText().toString())) {
                                    if (FileUtils.isEmpty(smallFragment.mEditPhone)) {
                                        RxHooks.showShortToast("请填写客户电话");
                                    } else if (!DensityUtil.isPhoneNumber(smallFragment.mEditPhone.getText().toString())) {
                                        RxHooks.showShortToast("客户电话不合法");
                                    } else if (FileUtils.isEmpty(smallFragment.mEditQq)) {
                                        RxHooks.showShortToast("请填写客户QQ");
                                    } else if (!FileUtils.isEmpty(smallFragment.mEditQq)
                                            && !RxHooks.isQqNumber(smallFragment.mEditQq.getText().toString())) {
                                        RxHooks.showShortToast("QQ格式不正确");
                                    } else if (!FileUtils.isEmpty(smallFragment.mEditWechat)
                                            && !RxHooks.isValidAccount(smallFragment.mEditWechat.getText().toString())) {
                                        RxHooks.showShortToast("微信格式不正确");
                                    } else {
                                        valid = true;
                                    }
                                } else {
                                    RxHooks.showShortToast("客户姓名为2-20个汉字");
                                }
                                if (valid) {
                                    // Both forms build with buildOrderBean and go to the same addOrder call.
                                    AddOrderBean bean = smallProgramFragment.buildOrderBean();
                                    presenter.addOrder(bean);
                                }
                            } else {
                                // The big form uses the same rules in the same order; only the
                                // toast for a malformed phone number differs.
                                boolean valid = false;
                                BigProgramFragment bigFragment = bigProgramFragment;
                                if (!FileUtils.isEmpty(bigFragment.mEditDesc) && bigFragment.mEditDesc.getText().length() > 500) {
                                    RxHooks.showShortToast("项目描述最多500字");
                                } else if (FileUtils.isEmpty(bigFragment.mEditName)) {
                                    RxHooks.showShortToast("请填写客户姓名");
                                } else if (bigFragment.mEditName.getText().toString().length() >= 2
                                        && bigFragment.mEditName.getText().toString().length() <= 20
                                        && DensityUtil.isValidName(bigFragment.mEditName.getText().toString())) {
                                    if (FileUtils.isEmpty(bigFragment.mEditPhone)) {
                                        RxHooks.showShortToast("请填写客户电话");
                                    } else if (!DensityUtil.isPhoneNumber(bigFragment.mEditPhone.getText().toString())) {
                                        RxHooks.showShortToast("客户电话格式不正确");
                                    } else if (FileUtils.isEmpty(bigFragment.mEditQq)) {
                                        RxHooks.showShortToast("请填写客户QQ");
                                    } else if (!FileUtils.isEmpty(bigFragment.mEditQq)
                                            && !RxHooks.isQqNumber(bigFragment.mEditQq.getText().toString())) {
                                        RxHooks.showShortToast("QQ格式不正确");
                                    } else if (!FileUtils.isEmpty(bigFragment.mEditWechat)
                                            && !RxHooks.isValidAccount(bigFragment.mEditWechat.getText().toString())) {
                                        RxHooks.showShortToast("微信格式不正确");
                                    } else {
                                        valid = true;
                                    }
                                } else {
                                    RxHooks.showShortToast("客户姓名为2-20个汉字");
                                }
                                if (valid) {
                                    AddOrderBean bean = bigProgramFragment.buildOrderBean();
                                    presenter.addOrder(bean);
                                }
                            }

                        }
                    }
                }));
    }

    /**
     * Clears both forms even though only one was submitted, then announces the success on the
     * shared cache with code 1002.
     */
    public void onSubmitSuccess() {
        RxHooks.showShortToast("提交订单成功");
        smallProgramFragment.clearInputs();
        bigProgramFragment.clearInputs();

        ValueHolder valueHolder = new ValueHolder(1002);
        CacheSingleton.getInstance().cache.onNext(valueHolder);
    }
}
