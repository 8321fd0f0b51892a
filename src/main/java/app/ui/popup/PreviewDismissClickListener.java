/*
 * Click handler for the image preview's close button that dismisses the preview popup.
 */
package app.ui.popup;

import android.view.View;

public class PreviewDismissClickListener implements View.OnClickListener {
    public final ImagePreviewPopup popup;

    public PreviewDismissClickListener(ImagePreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
