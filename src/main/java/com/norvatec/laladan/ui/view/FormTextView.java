/*
 * Shows a form row of a title and a text value, inflated from a layout into this LinearLayout,
 * with the value inside a container whose right margin sets the spacing. The constructor passes
 * the same attributes as FormInputView through setters: shared color and size first, then the
 * title and content ones, which override them. Setter names keep the edit wording though the value
 * is a TextView. setTextClick lets a caller react to taps on the value.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.laladan.R;

public class FormTextView extends LinearLayout {

    public TextView titleView;
    public LinearLayout container;

    public TextView contentView;

    public FormTextView(Context context) {
        this(context, null);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_text, this, true);
        // This reads FormInputView's styleable, so the same XML attributes and names apply. The
        // hint is not read here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

        titleView = rootView.findViewById(R.id.textTitle);
        container = rootView.findViewById(R.id.layoutContainer);
        // The layout's editInput id is looked up here as a plain TextView.
        contentView = rootView.findViewById(R.id.editInput);
        setTitle(typedArray.getString(R.styleable.FormInputView_title));
        setColor(typedArray.getColor(R.styleable.FormInputView_color, context.getResources().getColor(R.color.text_login2)));
        setTitleColor(typedArray.getColor(R.styleable.FormInputView_titleColor, 0));
        // editColor applies to the content view; its default of 0 is skipped, so the shared color
        // stays.
        setEditColor(typedArray.getColor(R.styleable.FormInputView_editColor, 0));
        setSize(typedArray.getDimension(R.styleable.FormInputView_size, 0));
        setTitleSize(typedArray.getDimension(R.styleable.FormInputView_titleSize, 0));
        setEditSize(typedArray.getDimension(R.styleable.FormInputView_editSize, 0));
        setSpacing((int) typedArray.getDimension(R.styleable.FormInputView_spacing, 0));
        // Only null is skipped; an empty string from XML clears the value.
        setEditText(typedArray.getString(R.styleable.FormInputView_editText));

        typedArray.recycle();
    }

    /**
     * 获取文本
     */
    public String getText() {
        // Reads the view on each call, so it reflects setEditText and any later change.
        return contentView.getText().toString();
    }

    /**
     * 设置文字颜色
     */
    public void setColor(int color) {
        if (titleView != null && contentView != null && color != 0) {
            titleView.setTextColor(color);
            contentView.setTextColor(color);
        }
    }

    /**
     * 设置编辑框文字颜色
     */
    public void setEditColor(int color) {
        if (contentView != null && color != 0) {
            contentView.setTextColor(color);
        }
    }

    /**
     * 设置编辑框文字大小
     */
    public void setEditSize(float size) {
        if (contentView != null && size > 0) {
            // The content size is applied in sp.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置编辑框内容
     */
    public void setEditText(String text) {
        if (contentView != null && text != null) {
            contentView.setText(text);
        }
    }

    /**
     * 设置文字尺寸
     */
    public void setSize(float size) {
        if (titleView != null && contentView != null && size > 0) {
            titleView.setTextSize(size);
            // Both views take the size in sp: setTextSize without a unit uses sp for the title.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置文本间隔
     */
    public void setSpacing(int spacing) {
        if (spacing > 0) {
            LinearLayout.LayoutParams params =
                    (LayoutParams) container.getLayoutParams();
            // Only the container's right margin is set, in pixels as the XML dimension gives it.
            // Its other margins are reset to 0.
            params.setMargins(0, 0, spacing, 0);
            container.setLayoutParams(params);
        }
    }

    /**
     * 设置文本框点击事件
     */
    public void setTextClick(OnClickListener clickListener) {
        // Only the value view gets the listener; passing null removes an earlier one.
        contentView.setOnClickListener(clickListener);
    }

    /**
     * 设置标题的文本
     */
    public void setTitle(String title) {
        if (title != null && titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 设置标题的颜色
     */
    public void setTitleColor(int color) {
        if (titleView != null && color != 0) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 设置标题的大小
     */
    public void setTitleSize(float size) {
        if (titleView != null && size > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
