/*
 * Builds a row of a left image, a text, a dot and a right arrow, inflated from a layout into this
 * LinearLayout. The constructor reads the FormSingleView XML attributes and passes each one to a
 * setter. The show flags only switch views between VISIBLE and GONE. By default the image and
 * arrow show and the dot is hidden.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.laladan.R;

public class FormSingleView extends LinearLayout {

    public ImageView srcImage;
    public TextView textView;
    public ImageView arrowImage;
    public DotView dotView;

    public FormSingleView(Context context) {
        this(context, null);
    }

    public FormSingleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSingleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_single, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormSingleView);

        srcImage = rootView.findViewById(R.id.imgSrc);
        textView = rootView.findViewById(R.id.textTitle);
        arrowImage = rootView.findViewById(R.id.imgArrow);
        dotView = rootView.findViewById(R.id.dotView);
        // getResourceId gives 0 when src is absent, and setSrc skips 0, so the layout's image
        // stays.
        setSrc(typedArray.getResourceId(R.styleable.FormSingleView_src, 0));
        setColor(typedArray.getColor(R.styleable.FormSingleView_color, context.getResources().getColor(R.color.text_menu)));
        // Unlike the other form rows, null text is passed on here, so a missing text attribute
        // clears the text.
        setText(typedArray.getString(R.styleable.FormSingleView_text));
        setShowArrow(typedArray.getBoolean(R.styleable.FormSingleView_showArrow, true));
        // Only visibility changes here; the dot's number stays as its own XML or setNumber set it.
        setShowDot(typedArray.getBoolean(R.styleable.FormSingleView_showDot, false));
        setShowSrc(typedArray.getBoolean(R.styleable.FormSingleView_showSrc, true));

        typedArray.recycle();
    }

    /**
     * 设置文字颜色
     */
    public void setColor(int color) {
        if (textView != null && color != 0) {
            textView.setTextColor(color);
        }
    }

    /**
     * 设置是否显示右边箭头
     */
    public void setShowArrow(boolean showArrow) {
        if (arrowImage != null) {
            // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
            arrowImage.setVisibility(showArrow ? VISIBLE : GONE);
        }
    }

    /**
     * 设置是否显示红点
     */
    public void setShowDot(boolean showDot) {
        if (dotView != null) {
            dotView.setVisibility(showDot ? VISIBLE : GONE);
        }
    }

    /**
     * 设置是否显示文字左边图片
     */
    public void setShowSrc(boolean showSrc) {
        if (srcImage != null) {
            srcImage.setVisibility(showSrc ? VISIBLE : GONE);
        }
    }

    /**
     * 设置图片资源
     */
    public void setSrc(int srcRes) {
        if (srcImage != null && srcRes != 0) {
            srcImage.setImageResource(srcRes);
        }
    }

    /**
     * 设置文字
     */
    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
