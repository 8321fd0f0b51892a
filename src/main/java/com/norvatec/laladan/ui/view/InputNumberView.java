/*
 * A plus/minus stepper that keeps an integer as text in an EditText between a decrement and an
 * increment button. The constructor inflates the layout, applies sizes, colours and starting
 * values from XML attributes, and routes both button clicks to onClick. Every read of the value
 * goes through getNumber, which parses the text, and every write replaces the text and moves the
 * cursor to its end. With a listener set, button presses are handed to it instead of changing the
 * text here; otherwise the view clamps the value itself to minValue and, when positive, to
 * maxValue.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import core.mobile.app.listener.InputNumberListener;
import app.ui.listener.NumberTextWatcher;

import com.norvatec.laladan.R;
import com.norvatec.laladan.wxapi.WXPayEntryActivity;

/**
 * 类描述：加减输入View
 */
public class InputNumberView extends LinearLayout implements View.OnClickListener {
    public ImageView lessButton;
    public ImageView addButton;
    public EditText editText;
    // 自定义监听
    public NumberChangeListener listener;
    // 最小值
    public int minValue;
    // 最大值
    public int maxValue;
    // 显示输入view
    public boolean showEditText = false;

    public InputNumberView(Context context) {
        this(context, null);
    }

    public InputNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML come back as 0 or the given default, and the setters below
        // treat 0 as "keep the layout's value", so an unset size, colour or text size changes
        // nothing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputNumberView);
        View view = LayoutInflater.from(context).inflate(R.layout.view_input_number, this);
        lessButton = view.findViewById(R.id.bt_less);
        addButton = view.findViewById(R.id.bt_add);
        editText = view.findViewById(R.id.edit_input);
        lessButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // One buttonSize is used for both buttons, each as a square.
        float iconSize = a.getDimension(R.styleable.InputNumberView_buttonSize, 0);
        setViewSize(lessButton, iconSize, iconSize);
        setViewSize(addButton, iconSize, iconSize);
        float inputW = a.getDimension(R.styleable.InputNumberView_editWidth, 0);
        float inputH = a.getDimension(R.styleable.InputNumberView_editHeight, 0);
        setViewSize(editText, inputW, inputH);
        int inputColor = a.getColor(R.styleable.InputNumberView_editTextColor, 0);
        setEditTextColor(inputColor);
        // The integer goes to setTextSize(float), which takes scaled pixels, so a value of 14
        // gives 14sp.
        int textSize = a.getInteger(R.styleable.InputNumberView_editTextSize, 0);
        setEditTextSize(textSize);
        float editPadding = a.getDimension(R.styleable.InputNumberView_textPadding, 0);
        // textPadding becomes equal left and right margins on the edit box. The cast needs the
        // box's params to be LinearLayout params, which holds because it is inflated into this
        // LinearLayout.
        if (editPadding != 0) {
            LayoutParams lp = (LayoutParams) editText.getLayoutParams();
            int margin = (int) editPadding;
            lp.setMargins(margin, 0, margin, 0);
            editText.setLayoutParams(lp);
        }
        // The order matters: the number attribute is written first, and a nonzero minValue then
        // overwrites it. For example, number=3 with minValue=1 starts the view at 1.
        setNumber(a.getInteger(R.styleable.InputNumberView_number, 0));
        boolean editEnable = a.getBoolean(R.styleable.InputNumberView_editEnable, true);
        editText.setEnabled(editEnable);
        minValue = a.getInteger(R.styleable.InputNumberView_minValue, 0);
        if (minValue != 0) {
            editText.setText(String.valueOf(minValue));
            editText.setSelection(editText.getText().length());
        }
        if (a.getBoolean(R.styleable.InputNumberView_isShowLess, false)) {
            lessButton.setVisibility(View.VISIBLE);
        }
        showEditText = a.getBoolean(R.styleable.InputNumberView_isShowEditText, false);
        if (showEditText) {
            editText.setVisibility(View.VISIBLE);
        }
        if (!showEditText)
        editText.addTextChangedListener(new NumberTextWatcher(this));
        a.recycle();
    }

    /**
     * Each dimension is applied only when it is positive. For example, w=40 and h=0 sets the width
     * and keeps the layout height. When both are non-positive, the params are left untouched.
     */
    public final void setViewSize(View view, float w, float h) {
        if (w <= 0 && h <= 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (w > 0 && h > 0) {
            lp.width = (int) w;
            lp.height = (int) h;
        } else if (w > 0) {
            lp.width = (int) w;
        } else if (h > 0) {
            lp.height = (int) h;
        }
        view.setLayoutParams(lp);
    }

    /**
     * Empty text counts as 0. Any other text must parse as an int, because Integer.parseInt throws
     * NumberFormatException otherwise, for example on a lone minus sign.
     */
    public int getNumber() {
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) content = "0";
        return Integer.parseInt(content);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_add: {
                // With a listener set, the incremented value is passed on and maxValue is not
                // checked here. The listener is cast to InputNumberListener, so it must be one.
                if (listener != null) WXPayEntryActivity.changeNumber(((InputNumberListener) listener).activity, getNumber() + 1);
                else {
                    int number = getNumber() + 1;
                    // A maxValue of 0 or less means no cap. With maxValue 10 and text 10, add
                    // gives 11, which is clamped back to 10.
                    if (maxValue > 0 && number > maxValue) number = maxValue;
                    editText.setText(String.valueOf(number));
                    editText.setSelection(editText.getText().length());
                }
                break;
            }
            case R.id.bt_less: {
                // The listener gets the current value, not the decremented one, and the text is
                // not changed here.
                if (listener != null) ((InputNumberListener) listener).onLessClick(getNumber());
                else {
                    int number = getNumber() - 1;
                    // The floor always applies and defaults to 0. With minValue 1 and text 1, less
                    // gives 0, which is clamped to 1.
                    if (number < minValue) number = minValue;
                    editText.setText(String.valueOf(number));
                    editText.setSelection(editText.getText().length());
                }
                break;
            }
        }
    }

    public void setAddEnable(boolean enable) {
        if (addButton != null) {
            addButton.setEnabled(enable);
        }
    }

    /**
     * Turning off focus as well as the enabled state keeps the box from taking taps or keyboard
     * input.
     */
    public void setEditInputEnable(boolean enable) {
        if (editText != null) {
            editText.setFocusable(enable);
            editText.setFocusableInTouchMode(enable);
            editText.setClickable(enable);
            editText.setEnabled(enable);
        }
    }

    public void setEditInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    public void setEditMaxLength(int maxLength) {
        if (editText != null && maxLength >= 0) {
            // Replaces every existing input filter with this single length limit. A maxLength of 0
            // allows no characters.
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            editText.setFilters(filters);
        }
    }

    public void setEditTextColor(int textColor) {
        // 0 means "not set" here, so a colour value of 0 cannot be applied through this method.
        if (editText != null && textColor != 0)
            editText.setTextColor(textColor);
    }

    public void setEditTextSize(float size) {
        if (editText != null && size > 0)
            editText.setTextSize(size);
    }

    public void setInputNumberViewListener(final InputNumberView.NumberChangeListener listener) {
        this.listener = listener;
    }

    public void setLessEnable(boolean enable) {
        if (lessButton != null) {
            lessButton.setEnabled(enable);
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Add stays enabled only while the current value is below the new maximum. For example,
        // value 5 with maxValue 5 disables it.
        setAddEnable(getNumber() < maxValue);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    /**
     * Writes the value without clamping it to minValue or maxValue, and puts the cursor at the end
     * so typing appends.
     */
    public void setNumber(int number) {
        if (editText != null) {
            editText.setText("" + number);
            editText.setSelection(editText.getText().length());
        }
    }

    public interface NumberChangeListener {
    }
}
