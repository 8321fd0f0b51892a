/*
 * Dismiss handler that sets the host activity's window alpha back to 1, undoing the 0.8 set when
 * the text popup was built.
 */
package app.ui.popup;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TextPopupWindow popup;

    public PopupDismissListener(TextPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.setActivityAlpha((Activity) popup.context, 1f);
    }
}
