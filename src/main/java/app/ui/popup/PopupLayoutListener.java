package app.ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * PopupWindow布局监听器
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextPopupWindow popup;
    public final View anchorView;

    public PopupLayoutListener(TextPopupWindow popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        popup.alignArrow(popup, anchorView, popup.anchorView);
        anchorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
