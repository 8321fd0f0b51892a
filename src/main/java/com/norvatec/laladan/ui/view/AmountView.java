/*
 * Shows a money amount as two text views, a unit and a number, inflated from a layout into this
 * LinearLayout. The constructor reads the AmountView XML attributes and passes each one through a
 * public setter, so XML and code share one path. Shared setters for color, size and bold run
 * before the unit and amount ones, which lets a unit or amount value override the shared one. Each
 * setter ignores a zero color, a non-positive size or empty text, leaving what the layout or an
 * earlier call set.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DateUtils;

import com.norvatec.laladan.R;

public class AmountView extends LinearLayout {

    public TextView unitView, amountView;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below search this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_amount, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView);

        unitView = rootView.findViewById(R.id.unitText);
        amountView = rootView.findViewById(R.id.amountText);
        // Order matters: the shared color is set first, then unitColor and amountColor, whose
        // default of 0 is skipped. With color red and unitColor blue, the unit ends blue and the
        // amount red.
        setColor(typedArray.getColor(R.styleable.AmountView_color, context.getResources().getColor(R.color.text_login2)));
        setUnitColor(typedArray.getColor(R.styleable.AmountView_unitColor, 0));
        setAmountColor(typedArray.getColor(R.styleable.AmountView_amountColor, 0));
        // The size default of 30 is used as a raw pixel value, so without the attribute both texts
        // are 30 px. unitSize and amountSize default to 0 and are then skipped.
        setSize(typedArray.getDimension(R.styleable.AmountView_size, 30));
        setUnitSize(typedArray.getDimension(R.styleable.AmountView_unitSize, 0));
        setAmountSize(typedArray.getDimension(R.styleable.AmountView_amountSize, 0));
        // getDimension returns a float in pixels and the cast drops the fraction, so 12.7 px
        // becomes 12.
        setSpacing((int) typedArray.getDimension(R.styleable.AmountView_spacing, 0));
        setUnitText(typedArray.getString(R.styleable.AmountView_unitText));
        setAmountText(typedArray.getString(R.styleable.AmountView_amountText));
        setShowDeleteLine(typedArray.getBoolean(R.styleable.AmountView_showDeleteLine, false));
        // Bold calls only ever add bold, so a false isUnitBold or isAmountBold cannot undo isBold
        // being true.
        setBoldText(typedArray.getBoolean(R.styleable.AmountView_isBold, false));
        setUnitBoldText(typedArray.getBoolean(R.styleable.AmountView_isUnitBold, false));
        setAmountBoldText(typedArray.getBoolean(R.styleable.AmountView_isAmountBold, false));
        // The unit shows by default; false sets it GONE, so it takes no space.
        setShowUnit(typedArray.getBoolean(R.styleable.AmountView_isShowUnit, true));

        typedArray.recycle();
    }

    /**
     * 获取金额的文本内容
     */
    public double getAmountText() {
        // Parses the shown text, not a stored number. Text that is not a decimal number, such as
        // an empty view, makes Double.parseDouble throw NumberFormatException.
        return Double.parseDouble(amountView.getText().toString());
    }

    /**
     * 设置是否加粗金额
     */
    public void setAmountBoldText(boolean boldText) {
        // false does nothing, so bold set earlier stays. true replaces the view's typeface with
        // the default bold one.
        if (amountView != null && boldText) {
            amountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 设置金额颜色
     */
    public void setAmountColor(int color) {
        if (amountView != null && color != 0) {
            amountView.setTextColor(color);
        }
    }

    /**
     * 设置金额大小
     */
    public void setAmountSize(float size) {
        if (amountView != null && size > 0) {
            // The size is taken in pixels, matching the value getDimension gives from XML.
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * 设置金额文本, 按两位小数格式化
     */
    public void setAmountText(String price) {
        if (amountView != null && !TextUtils.isEmpty(price)) {
            // The raw string goes to DateUtils.formatDecimal with the pattern "#0.00". Null or
            // empty input leaves the previous text in place.
            amountView.setText(DateUtils.formatDecimal(price, "#0.00"));
        }
    }

    /**
     * 设置是否加粗
     */
    public void setBoldText(boolean boldText) {
        if (unitView != null && amountView != null && boldText) {
            unitView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            amountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 设置文字颜色
     */
    public void setColor(int color) {
        if (unitView != null && amountView != null && color != 0) {
            unitView.setTextColor(color);
            amountView.setTextColor(color);
        }
    }

    /**
     * 设置是否显示删除线
     */
    public void setShowDeleteLine(boolean deleteLine) {
        if (deleteLine) {
            if (unitView != null && amountView != null) {
                // Strike-through is added to the paint's other flags. false leaves an earlier
                // strike-through in place.
                unitView.getPaint().setFlags(unitView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                amountView.getPaint().setFlags(amountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * 设置货币名称的可见性
     */
    public void setShowUnit(boolean visibility) {
        if (unitView != null) {
            unitView.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * 设置文字尺寸
     */
    public void setSize(float size) {
        if (unitView != null && amountView != null && size > 0) {
            // Both views get the same pixel size; a later setUnitSize or setAmountSize then
            // overrides one of them.
            unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            amountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * 设置金额和货币名称的间隔
     */
    public void setSpacing(int spacing) {
        // Zero or less leaves the margin as the layout set it.
        if (spacing > 0) {
            // Only the unit view's right margin is set, in pixels as the XML dimension gives it.
            // Its other margins are reset to 0. The cast needs the unit view to sit directly in a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LayoutParams) unitView.getLayoutParams();
            params.setMargins(0, 0, spacing, 0);
            unitView.setLayoutParams(params);
        }
    }

    /**
     * 设置是否加粗货币文本
     */
    public void setUnitBoldText(boolean boldText) {
        if (unitView != null && boldText) {
            unitView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 设置货币名称颜色
     */
    public void setUnitColor(int color) {
        if (unitView != null && color != 0) {
            unitView.setTextColor(color);
        }
    }

    /**
     * 设置货币名称尺寸
     */
    public void setUnitSize(float size) {
        if (unitView != null && size > 0) {
            unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * 设置货币单位文本
     */
    public void setUnitText(String text) {
        if (unitView != null && !TextUtils.isEmpty(text)) {
            unitView.setText(text);
        }
    }
}
