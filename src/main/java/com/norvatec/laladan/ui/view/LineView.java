/*
 * A divider view that shows a solid background colour over its inflated layout.
 */
package com.norvatec.laladan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norvatec.laladan.R;

/**
 * 类描述：分割线view
 */
public class LineView extends LinearLayout {
    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The background comes from the lineColor attribute, falling back to a colour resource
     * when it is absent.
     */
    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_line, this, true);
        // The one-argument constructor passes null attrs, which reads every attribute as absent,
        // so those lines always get the grey fallback.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineView);
        setBackgroundColor(array.getColor(R.styleable.LineView_lineColor, context.getResources().getColor(R.color.line_grey)));
        array.recycle();
    }
}
