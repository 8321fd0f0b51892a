/*
 * Binds InvitationCodeActivity's five view fields and its click handler to a root view, and
 * releases them in unbind. The copy button and the invite-list button both send the clicked view
 * to the same onViewClicked, which switches on its id. The invite-list button has no field in the
 * activity, so this binding holds it only in inviteListView, where unbind can clear its listener.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.TitleView;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
    public InvitationCodeActivity target;

    public View copyButtonView;

    public View inviteListView;

    /**
     * Each required lookup throws if its id is absent or of the wrong type, so the layout must
     * hold all six ids, including btn_invite_list.
     */
    public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'mTvRemind'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'mTvCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCopy, "field 'mBtnCopy' and method 'onViewClicked'");
        target.mBtnCopy = Utils.castView(view, R.id.btnCopy, "field 'mBtnCopy'", Button.class);
        copyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'mLlCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_invite_list, "method 'onViewClicked'");
        inviteListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationCodeActivity target = this.target;
        // Clearing target first makes any second unbind fail with this exception instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvRemind = null;
        target.mTvCode = null;
        target.mBtnCopy = null;
        target.mLlCode = null;

        // Listeners are removed because the anonymous debouncing listeners hold the activity.
        copyButtonView.setOnClickListener(null);
        copyButtonView = null;
        inviteListView.setOnClickListener(null);
        inviteListView = null;
    }
}
