/*
 * A title bar with back and close buttons, a title text and a row of action items added at
 * runtime. The constructor inflates the layout, applies attribute defaults (back shown, close not
 * forced visible) and sends both button clicks through onClick to an optional TitleListener.
 * addItem turns each TitleItem into a text, button or image view and places it in actionContainer.
 * It also records the item and its view in two lists, in the order they were added.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util.DensityUtil;

import com.norvatec.laladan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：标题view
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {
    public ImageView backButton;
    public ImageView closeButton;
    public TextView titleText;
    public LinearLayout actionContainer;
    /**
     * Holds each non-null item passed to addItem, in order, whether or not a view was made for it.
     */
    public List<TitleItem> items; // items父数据源
    /**
     * Holds only views actually added to actionContainer. An item whose type matches no case has
     * no entry here, so the indexes of the two lists agree only while every type is known.
     */
    public List<View> itemViews; // items子控件源
    public TitleListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        backButton = view.findViewById(R.id.backButton);
        closeButton = view.findViewById(R.id.closeButton);
        titleText = view.findViewById(R.id.titleText);
        actionContainer = view.findViewById(R.id.actionContainer);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Back shows unless tv_backVisible is false. Close is only ever made visible here, never
        // hidden, so its default state comes from the layout.
        boolean isBackVisible = array.getBoolean(R.styleable.TitleView_tv_backVisible, true);
        if (!isBackVisible)
            backButton.setVisibility(GONE);
        boolean isCloseVisible = array.getBoolean(R.styleable.TitleView_tv_closeVisible, false);
        if (isCloseVisible)
            closeButton.setVisibility(VISIBLE);
        // A missing tv_title gives null, which setTitle ignores, so the layout's text stays.
        setTitle(array.getString(R.styleable.TitleView_tv_title));
        array.recycle();
        items = new ArrayList<>();
        itemViews = new ArrayList<>();
    }

    public void addItem(TitleItem titleItem) {
        // Null items are dropped and not stored.
        if (titleItem == null) return;
        items.add(titleItem); // 添加数据源
        View itemView = null;
        // Text and button items wrap their content; the image case replaces this with a fixed
        // square.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        switch (titleItem.type) {
            case TitleItem.TYPE_TEXT: {
                TextView textView = new TextView(getContext());
                itemView = textView;
                textView.setText(titleItem.text);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(16));
                textView.setOnClickListener(titleItem.clickListener);
                break;
            }
            case TitleItem.TYPE_BUTTON: {
                Button button = new Button(getContext());
                itemView = button;
                button.setText(titleItem.text);
                button.setTextColor(Color.WHITE);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(16));
                button.setOnClickListener(titleItem.clickListener);
                break;
            }
            case TitleItem.TYPE_IMAGE: {
                ImageView imageView = new ImageView(getContext());
                itemView = imageView;
                // Uses iconResId, which the TitleItem constructor does not set, so callers must
                // assign it before addItem. The drawable is wrapped and tinted with
                // colorTitleIcon, so every icon gets the same colour.
                final Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(),
                        titleItem.iconResId));
                drawable.setTint(ContextCompat.getColor(getContext(), R.color.colorTitleIcon));
                imageView.setImageDrawable(drawable);
                // A 35dp square with 5dp padding on every side leaves 25dp for the icon.
                int padding = DensityUtil.dp2px(5);
                imageView.setPadding(padding, padding, padding, padding);
                lp.height = DensityUtil.dp2px(35);
                lp.width = lp.height;
                imageView.setOnClickListener(titleItem.clickListener);
                break;
            }
        }
        // Views are appended, so items appear in the order added, each with a 15dp left margin.
        if (itemView != null) {
            int horizontalSpacing = DensityUtil.dp2px(15);
            lp.setMargins(horizontalSpacing, 0, 0, 0);
            itemView.setLayoutParams(lp);
            actionContainer.addView(itemView);
            itemViews.add(itemView); // 添加控件源
        }
    }

    public String getTitle() {
        if (titleText == null) return "";
        return titleText.getText().toString();
    }


    @Override
    public void onClick(View v) {
        // Clicks reach the listener only when one is set; without it, back and close do nothing
        // here.
        switch (v.getId()) {
            case R.id.backButton: // 返回按钮
                if (listener != null) listener.onBackClick();
                break;
            case R.id.closeButton: // 关闭按钮
                if (listener != null) listener.onCloseClick();
                break;
        }
    }

    public void setBackVisibility(int visibility) {
        if (backButton != null)
            backButton.setVisibility(visibility);
    }

    public void setCloseVisibility(int visibility) {
        if (closeButton != null)
            closeButton.setVisibility(visibility);
    }

    public void setOnTitleViewListener(final TitleListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // A null title is ignored, and the current text is kept.
        if (title != null && titleText != null)
            titleText.setText(title);
    }

    /**
     * 类描述：标题view item
     *
     */
    public static class TitleItem {
        public static final int TYPE_TEXT = 0; // 文字type
        public static final int TYPE_BUTTON = 1; // 按钮type
        public static final int TYPE_IMAGE = 2; // 图片type

        /**
         * One of the TYPE_ constants. Any other value makes addItem store the item without a view.
         */
        public int type; // item type
        public String text; // item text
        /**
         * Read only for TYPE_IMAGE.
         */
        public int iconResId;
        public View.OnClickListener clickListener; // item 点击监听器

        /**
         * Leaves iconResId at 0, so image items need it set afterwards.
         */
        public TitleItem(int type, String text, View.OnClickListener listener) {
            this.type = type;
            this.text = text;
            this.clickListener = listener;
        }
    }

    /**
     * 类描述：标题view 监听器
     */
    public static class TitleListener {
        public void onBackClick() {
            throw new NullPointerException();
        }

        /**
         * A no-op by default, so a subclass overrides it only if it reacts to close.
         */
        public void onCloseClick() {
        }
    }
}
