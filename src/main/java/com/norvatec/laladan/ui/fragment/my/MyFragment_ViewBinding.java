/*
 * Connects MyFragment to its inflated layout. The constructor looks up each view by id, casts it
 * to the type of the fragment's field and stores it there. For the clickable rows it also attaches
 * a listener that forwards the click to the fragment's onViewClicked. It keeps its own references
 * to those clickable views so that unbind can later detach the listeners and clear every field it
 * set on the fragment. Calls go constructor first, then unbind; a second unbind throws
 * IllegalStateException.
 */
package com.norvatec.laladan.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvatec.laladan.R;
import com.norvatec.laladan.ui.view.FormSingleView;
import com.norvatec.laladan.ui.view.RotatingCircleView;
import com.norvatec.laladan.ui.view.TitleView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    public MyFragment target;

    /**
     * Each of the 13 clickable views is kept here so unbind can detach its listener after the
     * fragment's own fields are cleared. viewWeb holds fsv_h5, which has no field on the fragment.
     */
    public View viewIvHead;
    public View viewFsvOrder;
    public View viewFsvMessage;
    public View viewFsvInvitationCode;
    public View viewFsvCustomerService;
    public View viewFsvData;
    public View viewFsvRule;
    public View viewFsvGuide;
    public View viewFsvAbout;
    public View viewFsvShareApp;
    public View viewWeb;
    public View viewFsvSignOut;
    public View viewFsvHelp;

    /**
     * Must run on the UI thread once the layout has been inflated into source. Every lookup is
     * required, so if the layout lacks any of these ids, construction fails with the quoted
     * description in the error message.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Views that take no clicks are found and cast in one step. Clickable ones are found first
        // and cast afterwards, so the same View can also receive a listener.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", RotatingCircleView.class);
        viewIvHead = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, then
        // forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvAccountNumber'", TextView.class);
        target.mTvAccountLevel = Utils.findRequiredViewAsType(source, R.id.tv_account_level, "field 'mTvAccountLevel'", TextView.class);
        // Follows the same find, cast, store and listen pattern as the head image. The cast fails
        // if the view found is not a FormSingleView.
        view = Utils.findRequiredView(source, R.id.fsv_order, "field 'mFsvOrder' and method 'onViewClicked'");
        target.mFsvOrder = Utils.castView(view, R.id.fsv_order, "field 'mFsvOrder'", FormSingleView.class);
        viewFsvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_message, "field 'mFsvMessage' and method 'onViewClicked'");
        target.mFsvMessage = Utils.castView(view, R.id.fsv_message, "field 'mFsvMessage'", FormSingleView.class);
        viewFsvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_invitationCode, "field 'mFsvInvitationCode' and method 'onViewClicked'");
        target.mFsvInvitationCode = Utils.castView(view, R.id.fsv_invitationCode, "field 'mFsvInvitationCode'", FormSingleView.class);
        viewFsvInvitationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_customer_service, "field 'mFsvCustomerService' and method 'onViewClicked'");
        target.mFsvCustomerService = Utils.castView(view, R.id.fsv_customer_service, "field 'mFsvCustomerService'", FormSingleView.class);
        viewFsvCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_data, "field 'mFsvData' and method 'onViewClicked'");
        target.mFsvData = Utils.castView(view, R.id.fsv_data, "field 'mFsvData'", FormSingleView.class);
        viewFsvData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_guide, "field 'mFsvGuide' and method 'onViewClicked'");
        target.mFsvGuide = Utils.castView(view, R.id.fsv_guide, "field 'mFsvGuide'", FormSingleView.class);
        viewFsvGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_rule, "field 'mFsvRule' and method 'onViewClicked'");
        target.mFsvRule = Utils.castView(view, R.id.fsv_rule, "field 'mFsvRule'", FormSingleView.class);
        viewFsvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_help, "field 'mFsvHelp' and method 'onViewClicked'");
        target.mFsvHelp = Utils.castView(view, R.id.fsv_help, "field 'mFsvHelp'", FormSingleView.class);
        viewFsvHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_about, "field 'mFsvAbout' and method 'onViewClicked'");
        target.mFsvAbout = Utils.castView(view, R.id.fsv_about, "field 'mFsvAbout'", FormSingleView.class);
        viewFsvAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fsv_sign_out, "field 'mFsvSignOut' and method 'onViewClicked'");
        target.mFsvSignOut = Utils.castView(view, R.id.fsv_sign_out, "field 'mFsvSignOut'", FormSingleView.class);
        viewFsvSignOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_rate and refresh_layout are display-only bindings, so no view is stored for them and
        // no listener is attached.
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fsv_share_app, "field 'mFsvShareApp' and method 'onViewClicked'");
        target.mFsvShareApp = Utils.castView(view, R.id.fsv_share_app, "field 'mFsvShareApp'", FormSingleView.class);
        viewFsvShareApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fsv_h5 is bound for its click only. There is no cast and no field assignment, because
        // MyFragment declares no field for it.
        view = Utils.findRequiredView(source, R.id.fsv_h5, "method 'onViewClicked'");
        viewWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before anything else, so a second call sees
        // null and throws.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, the fragment's fields no longer hold its old views after the
        // layout is torn down.
        target.mTitleView = null;
        target.mIvHead = null;
        target.mTvAccountNumber = null;
        target.mTvAccountLevel = null;
        target.mFsvOrder = null;
        target.mFsvMessage = null;
        target.mFsvInvitationCode = null;
        target.mFsvCustomerService = null;
        target.mFsvData = null;
        target.mFsvGuide = null;
        target.mFsvRule = null;
        target.mFsvHelp = null;
        target.mFsvAbout = null;
        target.mFsvSignOut = null;
        target.mTvRate = null;
        target.mRefreshLayout = null;
        target.mFsvShareApp = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // fragment reachable. Every stored view is non-null here after a completed constructor,
        // which is why no null checks are needed.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewFsvOrder.setOnClickListener(null);
        viewFsvOrder = null;
        viewFsvMessage.setOnClickListener(null);
        viewFsvMessage = null;
        viewFsvInvitationCode.setOnClickListener(null);
        viewFsvInvitationCode = null;
        viewFsvCustomerService.setOnClickListener(null);
        viewFsvCustomerService = null;
        viewFsvData.setOnClickListener(null);
        viewFsvData = null;
        viewFsvGuide.setOnClickListener(null);
        viewFsvGuide = null;
        viewFsvRule.setOnClickListener(null);
        viewFsvRule = null;
        viewFsvHelp.setOnClickListener(null);
        viewFsvHelp = null;
        viewFsvAbout.setOnClickListener(null);
        viewFsvAbout = null;
        viewFsvSignOut.setOnClickListener(null);
        viewFsvSignOut = null;
        viewFsvShareApp.setOnClickListener(null);
        viewFsvShareApp = null;
        viewWeb.setOnClickListener(null);
        viewWeb = null;
    }
}
