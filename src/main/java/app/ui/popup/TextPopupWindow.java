/*
 * Popup showing a short text with an arrow that points at an anchor view. The constructor sizes
 * it, dims the host activity and wires three helpers. PopupLayoutListener calls alignArrow once
 * after layout, PopupDismissListener restores full alpha on dismiss, and PopupCloseClickListener
 * closes the popup when the text is tapped. The context must be an Activity, because it is cast
 * for the dimming.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvatec.laladan.R;

/**
 * 文本提示
 */
public class TextPopupWindow extends PopupWindow {

    public Context context;
    public TextView textView;
    public View anchorView;
    public String text;

    public TextPopupWindow(Context context, View anchorView, String text) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.text = text;

        View popupView = LayoutInflater.from(this.context).inflate(R.layout.popup_text, null);

        textView = popupView.findViewById(R.id.text_tv);

        this.setContentView(popupView);

        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        // The width is 35% of the screen, so a screen 1080 px wide gives 378.
        this.setWidth((int) (dm.widthPixels * 0.35));
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        // Dimming starts when the popup is built, not when it is shown; the dismiss listener
        // restores alpha 1.
        setActivityAlpha((Activity) this.context, 0.8f);

        setOnDismissListener(new PopupDismissListener(this));


        //解决弹窗小箭头位置设置
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this, popupView));


        // Null text leaves the layout's own text in place.
        if (this.text != null) {
            textView.setText(this.text);
        }

        textView.setOnClickListener(new PopupCloseClickListener(this));
    }

    /**
     * 设置Activity透明度
     *
     * @param activity 当前Activity
     * @param alpha    透明度
     */
    public void setActivityAlpha(Activity activity, float alpha) {
        // Changes the window's attributes in place and adds FLAG_DIM_BEHIND before applying them
        // back.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    //解决弹窗小箭头位置设置
    public final void alignArrow(PopupWindow popupWindow, View contentView, View anchorView) {
        // Both arrows must exist in the layout and sit in a LinearLayout, since their layout
        // params are cast to LinearLayout.LayoutParams.
        View upArrow = contentView.findViewById(R.id.up_arrow);
        View downArrow = contentView.findViewById(R.id.down_arrow);

        int[] pos = new int[2];
        contentView.getLocationOnScreen(pos);
        int contentViewX = pos[0];

        anchorView.getLocationOnScreen(pos);
        int anchorX = pos[0];

        // The anchor's screen x offset relative to the popup content.
        int align = anchorX - contentViewX;

        int anchorWidth = anchorView.getWidth();
        int arrowWidth = upArrow.getWidth();

        // Centres the arrow on the anchor: anchor at x 300, content at 200, anchor width 120 and
        // arrow width 20 give 100 + 60 - 10 = 150.
        int margin = align + (anchorWidth / 2) - (arrowWidth / 2);

        // Above the anchor the down arrow shows, below it the up arrow shows; INVISIBLE keeps the
        // hidden arrow's space reserved.
        upArrow.setVisibility(popupWindow.isAboveAnchor() ? View.INVISIBLE : View.VISIBLE);
        downArrow.setVisibility(popupWindow.isAboveAnchor() ? View.VISIBLE : View.INVISIBLE);

        LinearLayout.LayoutParams up_param = (LinearLayout.LayoutParams) upArrow.getLayoutParams();
        LinearLayout.LayoutParams down_param = (LinearLayout.LayoutParams) downArrow.getLayoutParams();

        // Both arrows get the margin, so whichever one is visible lines up.
        up_param.leftMargin = margin;
        down_param.leftMargin = margin;
        upArrow.setLayoutParams(up_param);
        downArrow.setLayoutParams(down_param);
    }

}
