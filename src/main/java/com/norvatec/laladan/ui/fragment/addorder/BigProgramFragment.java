/*
 * Collects customer details, a description and a web-or-app choice for the big form. Its submit
 * button sends nothing itself; it posts ValueHolder(1001) to the shared cache. The order fragment
 * then validates these fields and calls buildOrderBean. clearInputs empties the text fields after
 * a successful submit.
 */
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
import app.ui.addorder.listener.BigProgramWebClickListener;
import app.ui.addorder.listener.BigProgramAppClickListener;

import com.norvatec.laladan.R;
import com.norvatec.laladan.model.bean.AddOrderBean;

public class BigProgramFragment extends BaseFragment {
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
    @BindView(R.id.submit_btn)
    public Button mBtnSubmit;


    @BindView(R.id.rbWeb)
    public RadioButton mRbWeb;
    @BindView(R.id.rbApp)
    public RadioButton mRbApp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_order_big_program;
    }

    @Override
    public void initData(View view, Bundle savedInstanceState) {
        // The click listeners are attached and web is checked by default, so buildOrderBean starts
        // out with main product type 2.
        mRbWeb.setOnClickListener(new BigProgramWebClickListener(BigProgramFragment.this));
        mRbApp.setOnClickListener(new BigProgramAppClickListener(BigProgramFragment.this));

        mRbWeb.setChecked(true);
        mRbApp.setChecked(false);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        CacheSingleton.getInstance().cache.onNext(new ValueHolder(1001));
    }

    /**
     * Exceptions are swallowed, so if one field is null, the fields before it are still cleared
     * and the rest are left as they are.
     */
    public void clearInputs() {
        try {
            mEditDesc.setText("");
            mEditName.setText("");
            mEditPhone.setText("");
            mEditWechat.setText("");
            mEditQq.setText("");
        } catch (Exception e) {
        }
    }

    /**
     * The type, the three flags and the empty company name are fixed; only the text fields and the
     * radio choice vary. The main product type is 2 when rbWeb is checked and 1 otherwise,
     * including when neither button is checked.
     */
    public AddOrderBean buildOrderBean() {
        AddOrderBean bean = new AddOrderBean();
        bean.setType(2);
        bean.setDest(mEditDesc.getText().toString());
        bean.setCustomerTyep(0);
        bean.setIsTender(0);
        bean.setIsAssist(0);
        bean.setCompanyName("");
        bean.setCustomerName(mEditName.getText().toString());
        bean.setCustomerPhone(mEditPhone.getText().toString());
        bean.setWeChat(mEditWechat.getText().toString());
        bean.setQq(mEditQq.getText().toString());
        bean.setMainProductType(mRbWeb.isChecked() ? 2 : 1);
        return bean;
    }

}
