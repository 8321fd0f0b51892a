package com.norvatec.laladan.ui.activity.login;

import com.norvatec.laladan.ui.view.TitleView;

/**
 * ProtocolActivity's title-bar back button, handled like the system back key.
 */
public class TitleViewListener extends TitleView.TitleListener {
    public final ProtocolActivity activity;

    public TitleViewListener(ProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
