/*
 * Shows a non-cancelable hint dialog whose message and two button labels come from string resource
 * ids, and reports the chosen button through a callback. show stores the top activity's fragment
 * manager, the three ids and the callback before adding the fragment. onViewCreated reads them
 * back to fill the text views. Dismissal removes the fragment through the stored manager, then
 * calls the base dismiss, and prints any exception.
 */
package com.norvatec.laladan.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.base.BaseDialogFragment;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;

public class SimpleHintDialog extends BaseDialogFragment {

    /**
     * These resource ids are set only by show(); each is passed to getString when the view is
     * created.
     */
    public int contentResId;
    public int cancelResId;
    public int sureResId;

    @BindView(R.id.tvContent)
    public TextView mTvContent;
    @BindView(R.id.tvCancel)
    public TextView mTvCancel;
    @BindView(R.id.tvSure)
    public TextView mTvSure;

    public FragmentManager fragmentManager;

    /**
     * Exceptions are printed and the instance is still returned, possibly without having been
     * added. A null top activity stops the method before any id or the callback is stored.
     */
    public static SimpleHintDialog show(int contentResId,int cancelResId,int sureResId, DialogCallback callback) {
        SimpleHintDialog dialog = null;
        try{
            dialog = new SimpleHintDialog();
            dialog.fragmentManager = MyApplication.instance.getTopActivity().getSupportFragmentManager();
            dialog.contentResId = contentResId;
            dialog.cancelResId = cancelResId;
            dialog.sureResId = sureResId;
            dialog.callback = callback;
            FragmentTransaction transaction = dialog.fragmentManager.beginTransaction();
            transaction.add(dialog, "SimpleHintDialog");
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }


    @Override
    public void dismiss() {
        try{
            if(this.fragmentManager != null){
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The labels are set in order and any failure is swallowed, so a bad id leaves that view
        // and the later ones with their layout text. For example, with a valid contentResId and
        // cancelResId 0, the message is set, then getString(0) throws Resources.NotFoundException
        // and both buttons keep their layout text.
        try{
            mTvContent.setText(getString(contentResId));
            mTvCancel.setText(getString(cancelResId));
            mTvSure.setText(getString(sureResId));
        }catch (Exception e){

        }

        // Cancel reports through onCancel and confirm through onConfirm, each after dismiss. With a
        // null callback, neither button acts, and since the dialog is non-cancelable it stays
        // open.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    dismiss();
                    callback.onCancel();
                }
            }
        });

        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    dismiss();
                    callback.onConfirm(getDialog(),null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_simple_hint;
    }


}
