/*
 * Builds a form row of a title and a dropdown Spinner, inflated from a layout into this
 * LinearLayout. The constructor styles the title from the FormSpinnerView XML attributes. It
 * attaches a SpinnerItemSelectedListener given this view and loads any XML items through setData.
 * setData keeps the item array that getSelectText and setSelected read. getSelectText indexes that
 * array with the public selectedIndex field.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.listener.SpinnerItemSelectedListener;

import com.norvatec.laladan.R;

public class FormSpinnerView extends LinearLayout {

    public TextView titleView;
    public LinearLayout container;
    public String[] items;
    public Spinner spinner;
    public ArrayAdapter<String> adapter;
    /**
     * This class never assigns it, so it starts at 0, and getSelectText uses it as an index into
     * items.
     */
    public int selectedIndex;

    public FormSpinnerView(Context context) {
        this(context, null);
    }

    public FormSpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_form_spinner, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormSpinnerView);
        titleView = rootView.findViewById(R.id.textTitle);
        container = rootView.findViewById(R.id.layoutContainer);
        spinner = rootView.findViewById(R.id.spinner);
        setTitle(typedArray.getString(R.styleable.FormSpinnerView_title));
        setColor(typedArray.getColor(R.styleable.FormSpinnerView_color, context.getResources().getColor(R.color.text_login2)));
        setSize(typedArray.getDimension(R.styleable.FormSpinnerView_size, 0));
        setSpacing((int) typedArray.getDimension(R.styleable.FormSpinnerView_spacing, 0));
        // The listener gets this whole view, not just the spinner.
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(FormSpinnerView.this));
        // This local array shadows the items field; the field is set only when setData stores the
        // converted copy.
        CharSequence[] items = typedArray.getTextArray(R.styleable.FormSpinnerView_items);
        if (items != null && items.length > 0) {
            String[] itemDatas = new String[items.length];
            for (int i = 0; i < items.length; i++) {
                // toString turns each XML CharSequence into plain text, which the adapter shows
                // and setSelected compares with equals.
                itemDatas[i] = items[i].toString();
            }
            setData(itemDatas);
        }

        typedArray.recycle();
    }

    /**
     * 获取选择的项目文本
     */
    public String getSelectText() {
        // With no items the result is an empty string. Otherwise selectedIndex must lie from 0 to
        // items.length - 1, or the array access throws.
        String text = "";
        if (items != null && items.length > 0) {
            text = items[selectedIndex];
        }
        return text;
    }

    /**
     * 设置文字颜色
     */
    public void setColor(int color) {
        if (titleView != null && color != 0) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 设置下拉框的内容
     */
    public void setData(String[] items) {
        // Null or empty input is ignored, so the previous items and adapter stay. Otherwise a new
        // ArrayAdapter using item_form_spinner replaces the old one.
        if (items != null && items.length != 0) {
            this.items = items;
            adapter = new ArrayAdapter<>(getContext(), R.layout.item_form_spinner, this.items);
            spinner.setAdapter(adapter);
        }
    }

    /**
     * 设置是否启用
     */
    public void setEnable(boolean isEnable) {
        if (spinner != null) {
            spinner.setEnabled(isEnable);
        }
    }

    /**
     * 设置文字尺寸
     */
    public void setSize(float size) {
        if (titleView != null && size > 0) {
            // Only the title is sized, in sp; the spinner's text is not changed here.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置文本间隔
     */
    public void setSpacing(int spacing) {
        if (spacing > 0) {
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
     * 设置选中的index
     */
    public void setSelected(String selectedText) {
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                // Selects the first exact match: items {"A","B","B"} with "B" selects index 1. No
                // match, or null, leaves the selection as it was.
                if (items[i].equals(selectedText)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
