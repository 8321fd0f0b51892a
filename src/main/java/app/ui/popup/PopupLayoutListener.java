/*
 * One-shot layout listener that positions the text popup's arrow once its content has real
 * on-screen coordinates.
 */
package app.ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * PopupWindow布局监听器
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextPopupWindow popup;
    public final View contentView;

    public PopupLayoutListener(TextPopupWindow popup, View contentView) {
        this.popup = popup;
        this.contentView = contentView;
    }

    @Override
    public void onGlobalLayout() {
        popup.alignArrow(popup, contentView, popup.anchorView);
        // Removing itself after the first pass stops the arrow from being realigned on every later
        // layout.
        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
