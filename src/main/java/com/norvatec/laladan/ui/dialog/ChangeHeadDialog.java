package com.norvatec.laladan.ui.dialog;

import app.base.BaseDialogFragment;

import com.norvatec.laladan.R;

/**
 * Adds no fields or overrides to BaseDialogFragment beyond its layout.
 */
public class ChangeHeadDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_head;
    }
}
