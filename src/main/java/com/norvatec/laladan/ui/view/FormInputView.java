/*
 * Builds a form row of a title and an edit box, inflated from a layout into this LinearLayout,
 * with the edit box inside a container whose right margin sets the spacing. The constructor passes
 * each FormInputView XML attribute through the matching setter. Shared color and size go first,
 * then the title and edit ones, so those override them. Setters skip a zero color, a non-positive
 * size or null text.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvatec.laladan.R;

public class FormInputView extends LinearLayout {

    public TextView titleView;
    public LinearLayout container;

    public EditText editInput;

    public FormInputView(Context context) {
        this(context, null);
    }

    public FormInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_input, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        titleView = rootView.findViewById(R.id.textTitle);
        container = rootView.findViewById(R.id.layoutContainer);
        editInput = rootView.findViewById(R.id.editInput);
        // Null from a missing title attribute is skipped, so the layout's own title text stays.
        setTitle(typedArray.getString(R.styleable.FormInputView_title));
        setColor(typedArray.getColor(R.styleable.FormInputView_color, context.getResources().getColor(R.color.text_login2)));
        // titleColor and editColor default to 0 and are skipped unless set, so the shared color
        // set just above stays.
        setTitleColor(typedArray.getColor(R.styleable.FormInputView_titleColor, 0));
        setEditColor(typedArray.getColor(R.styleable.FormInputView_editColor, 0));
        // size defaults to 0, so nothing changes without the attribute. getDimension returns
        // pixels, and setSize and setEditSize apply the value they get as sp.
        setSize(typedArray.getDimension(R.styleable.FormInputView_size, 0));
        setTitleSize(typedArray.getDimension(R.styleable.FormInputView_titleSize, 0));
        setEditSize(typedArray.getDimension(R.styleable.FormInputView_editSize, 0));
        setSpacing((int) typedArray.getDimension(R.styleable.FormInputView_spacing, 0));
        setEditText(typedArray.getString(R.styleable.FormInputView_editText));
        setEditHintText(typedArray.getString(R.styleable.FormInputView_hintText));

        typedArray.recycle();
    }

    /**
     * 获取文本
     */
    public String getEditText() {
        // Reads the view on each call, so it returns whatever is typed now, or an empty string.
        return editInput.getText().toString();
    }

    /**
     * 设置文字颜色
     */
    public void setColor(int color) {
        if (titleView != null && editInput != null && color != 0) {
            titleView.setTextColor(color);
            editInput.setTextColor(color);
        }
    }

    /**
     * 设置编辑框文字颜色
     */
    public void setEditColor(int color) {
        if (editInput != null && color != 0) {
            editInput.setTextColor(color);
        }
    }

    /**
     * 设置编辑框hint 文本
     */
    public void setEditHintText(String text) {
        // Only null is skipped; an empty string clears the hint.
        if (editInput != null && text != null) {
            editInput.setHint(text);
        }
    }

    /**
     * 设置编辑框是否可以编辑
     */
    public void setEditInputEnable(boolean canEdit) {
        if (editInput != null) {
            // All four flags change together: with false the box cannot be focused, clicked or
            // typed into, and true restores all four.
            editInput.setFocusable(canEdit);
            editInput.setFocusableInTouchMode(canEdit);
            editInput.setClickable(canEdit);
            editInput.setEnabled(canEdit);
        }
    }

    /**
     * 设置编辑框类型
     */
    public void setEditInputType(int type) {
        // type takes android.text.InputType flags, for example TYPE_CLASS_NUMBER for digits only.
        editInput.setInputType(type);
    }

    /**
     * 设置编辑框文字大小
     */
    public void setEditSize(float size) {
        if (editInput != null && size > 0) {
            // The edit box size is applied in sp.
            editInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置编辑框内容
     */
    public void setEditText(String text) {
        if (editInput != null && text != null) {
            // Only null is skipped; an empty string clears the box.
            editInput.setText(text);
        }
    }

    /**
     * 设置文字尺寸
     */
    public void setSize(float size) {
        if (titleView != null && editInput != null && size > 0) {
            // setTextSize without a unit uses sp, so both views take the same sp size.
            titleView.setTextSize(size);
            editInput.setTextSize(size);
        }
    }

    /**
     * 设置文本间隔
     */
    public void setSpacing(int spacing) {
        if (spacing > 0) {
            // Only the container's right margin is set, in pixels as the XML dimension gives it.
            // Its other margins are reset to 0. The cast needs the container's parent to be a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LayoutParams) container.getLayoutParams();
            params.setMargins(0, 0, spacing, 0);
            container.setLayoutParams(params);
        }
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
            // Applied in sp, like setSize.
            titleView.setTextSize(size);
        }
    }
}
