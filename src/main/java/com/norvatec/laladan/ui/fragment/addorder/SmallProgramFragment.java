package com.norvatec.laladan.ui.fragment.addorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.cache.CacheSingleton;
import app.cache.ValueHolder;
import app.ui.addorder.listener.SmallProgramAppClickListener;
import app.ui.addorder.listener.SmallProgramWebClickListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.AddOrderBean;

public class SmallProgramFragment extends BaseFragment{
    @BindView(R.id.edit_desc)
    public EditText mEditDesc;
    @BindView(R.id.edit_name)
    public EditText mEditName;
    @BindView(R.id.edit_phone)
    public EditText mEditPhone;
    @BindView(R.id.edit_wechat)
    public EditText mEditWechat;
    @BindView(R.id.edit_qq)
    public EditText mEditQq;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.rb_web)
    public RadioButton mRbWeb;
    @BindView(R.id.rb_app)
    public RadioButton mRbApp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_order_small_program;
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        // Web is the default choice; both buttons are set explicitly so the form never starts with
        // neither or both checked.
        mRbWeb.setChecked(true);
        mRbApp.setChecked(false);

        mRbWeb.setOnClickListener(new SmallProgramWebClickListener(this));
        mRbApp.setOnClickListener(new SmallProgramAppClickListener(this));
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        // Only posts event code 1001 on the shared subject; the order itself is built and sent by
        // whatever handles that code.
        CacheSingleton.getInstance().cache.onNext(new ValueHolder(1001));
    }

    public void clearInputs() {
        // Fields are cleared in order and any exception is swallowed, so a failure leaves the
        // later fields as they were.
        try {
            mEditDesc.setText("");
            mEditName.setText("");
            mEditPhone.setText("");
            mEditWechat.setText("");
            mEditQq.setText("");
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs the views bound. Blank fields give empty strings. mainProductType is 2 when web is
     * checked, else 1.
     */
    public AddOrderBean buildOrderBean() {
        AddOrderBean bean = new AddOrderBean();
        bean.setType(1);
        bean.setDest(mEditDesc.getText().toString());
        bean.setCustomerName(mEditName.getText().toString());
        bean.setCustomerPhone(mEditPhone.getText().toString());
        bean.setWeChat(mEditWechat.getText().toString());
        bean.setQq(mEditQq.getText().toString());
        bean.setMainProductType(mRbWeb.isChecked() ? 2 : 1);
        return bean;
    }
}
