// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): a plain ImageView
// with the one constructor ImagePreviewPopup calls; no pinch-zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
