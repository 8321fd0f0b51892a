/*
 * Binds AboutActivity's annotated fields to views in the given root and wires its click handlers,
 * then undoes both in unbind. The constructor looks up each view by id and casts it to the field's
 * type. It keeps the three clickable views in its own fields so unbind can clear their listeners.
 * Clicks go through debouncing listeners, which drop a rapid repeat click. The logo calls the
 * no-argument handler, and the two agreement rows pass the clicked view to the other overload.
 */
package com.norvatec.laladan.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.FormSingleView;
import com.norvatec.laladan.ui.view.TitleView;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    public View logoView;

    public View userAgreementView;

    public View privacyAgreementView;

    /**
     * Utils throws if any required id is missing from source or has the wrong type, so the layout
     * must contain all six views.
     */
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.ivLogo, "field 'mIvLogo' and method 'onViewClicked'");
        target.mIvLogo = Utils.castView(view, R.id.ivLogo, "field 'mIvLogo'", ImageView.class);
        // Kept so unbind can remove this listener, because the shared local view is reassigned for
        // the next lookup.
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'mTvVersion'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fsv_user_agreement, "field 'mFsvUserAgreement' and method 'onViewClicked'");
        target.mFsvUserAgreement = Utils.castView(view, R.id.fsv_user_agreement, "field 'mFsvUserAgreement'", FormSingleView.class);
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_privacy_agreement, "field 'mFsvPrivacyAgreement' and method 'onViewClicked'");
        target.mFsvPrivacyAgreement = Utils.castView(view, R.id.fsv_privacy_agreement, "field 'mFsvPrivacyAgreement'", FormSingleView.class);
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mIvLogo = null;
        target.mTvVersion = null;
        target.mTvDesc = null;
        target.mFsvUserAgreement = null;
        target.mFsvPrivacyAgreement = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        logoView.setOnClickListener(null);
        logoView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
    }
}
