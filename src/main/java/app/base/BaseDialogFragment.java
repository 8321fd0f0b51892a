/*
 * Base for dialog fragments: each subclass supplies a layout that is shown in a title-less dialog,
 * with ButterKnife fields bound once the view exists and unbound when it is destroyed.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <pre>
 *     desc   : BaseDialogFragment
 * </pre>
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Layout resource inflated as the dialog's content.
     */
    public abstract int getLayoutId();

    public Unbinder unbinder;

    /**
     * Raw-typed holder for confirm and cancel actions; it stays null unless a caller assigns it.
     */
    public DialogCallback callback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog receives its content view, which happens after this method
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets a second teardown pass without unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * onConfirm throws unless overridden, so any callback that reaches onConfirm must override it;
     * onCancel is optional.
     */
    public static class DialogCallback<T> {

        public void onConfirm(Dialog dialog, T t) {
            throw new NullPointerException();
        }

        /**
         * Does nothing by default, so callers that ignore cancel need not override it.
         */
        public void onCancel() {

        }
    }
}
