/*
 * Draws a filled oval in a color from XML, by default the primary color, behind its text, and can
 * show a number inside it. setNumber and getNumber convert between an int and the shown text.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvatec.laladan.R;

public class DotView extends AppCompatTextView {

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotView);
        int bgColor = typedArray.getColor(R.styleable.DotView_dotColor, getResources().getColor(R.color.primary));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(bgColor);
        drawable.setCornerRadius(100);
        setBackground(drawable);
        // The default of -1 leaves the text empty, so only the colored dot shows.
        setNumber(typedArray.getInteger(R.styleable.DotView_number, -1));
        typedArray.recycle();
    }

    /**
     * 获取圆点中显示的数字, 无法解析时返回0
     */
    public int getNumber() {
        int number = 0;
        try {
            // Empty text also throws here, so a plain dot reads as 0, while text "7" reads as 7.
            number = Integer.parseInt(getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 设置在圆点中间的数字, 设置为-1时显示圆点
     */
    public void setNumber(int number) {
        // A negative number returns early and does not clear a number shown before.
        if (number < 0) {
            return;
        }
        setText("" + number);
    }
}
