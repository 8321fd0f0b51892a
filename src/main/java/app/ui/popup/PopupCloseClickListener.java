/*
 * Click handler that dismisses its TextPopupWindow; the popup attaches it to its text view, so
 * tapping the text closes it.
 */
package app.ui.popup;

import android.view.View;

public class PopupCloseClickListener implements View.OnClickListener {
    public final TextPopupWindow popup;

    public PopupCloseClickListener(TextPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
