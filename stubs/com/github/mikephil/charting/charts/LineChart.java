// Stand-in for MPAndroidChart's LineChart (library not served here): draws the data set's points
// joined by a line, the x labels from the x axis' formatter, the left axis' labels and the legend.
// Settings for what it doesn't draw (grid, axis lines, offsets, curves, highlight) are ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    /**
     * Never drawn here, while the library draws an enabled description's text in a corner of the
     * chart.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only holds settings: this chart never draws a right axis, which the library draws when
     * enabled, as it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private float extraLeftOffset;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Ignored, and this view handles no touches at all; the library zooms, drags and highlights on
     * touch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(xAxis.getTextSize() * dp);
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getValues().isEmpty()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(noDataText, getWidth() / 2f - paint.measureText(noDataText) / 2, getHeight() / 2f, paint);
            return;
        }
        // Only the first data set is drawn; the library draws every set in the data.
        LineDataSet set = data.getDataSetByIndex(0);
        List<Entry> values = set.getValues();
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Entry e : values) {
            min = Math.min(min, e.getY());
            max = Math.max(max, e.getY());
        }
        min = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : min;
        // labels fall on multiples of the granularity, the top one at or above the largest value
        int labels = Math.max(2, axisLeft.getLabelCount());
        float g = axisLeft.getGranularity();
        float labelStep = Math.max(g, (float) Math.ceil((max - min) / (labels - 1) / g) * g);
        max = min + labelStep * (labels - 1);
        float top = 3 * paint.getTextSize();
        float left = Math.max(paint.getTextSize() * 2, (30 + extraLeftOffset) * dp);
        float right = getWidth() - paint.getTextSize();
        float bottom = getHeight() - 2 * paint.getTextSize();
        // Points are spaced evenly by index, and each entry's x value is ignored; the library
        // places points by their x values.
        float step = values.size() > 1 ? (right - left) / (values.size() - 1) : 0;
        // legend: one form and label per entry, above the chart
        float x = left;
        for (LegendEntry entry : legend.getEntries()) {
            paint.setColor(entry.formColor);
            float size = legend.getFormSize() * dp;
            if (entry.form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, top / 3, size / 2, paint);
            } else {
                canvas.drawRect(x, top / 3 - size / 2, x + size, top / 3 + size / 2, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(entry.label, x + size + 4 * dp, top / 3 + paint.getTextSize() / 3, paint);
            x += size + paint.measureText(entry.label) + (4 + legend.getXEntrySpace()) * dp;
        }
        // left axis labels, from the minimum up to the maximum
        paint.setColor(axisLeft.getTextColor());
        for (int i = 0; axisLeft.isEnabled() && i < labels; i++) {
            float value = min + labelStep * i;
            canvas.drawText(axisLeft.getFormattedLabel(value), 0, bottom - (bottom - top) * (value - min) / (max - min), paint);
        }
        // x labels under the points, and the line through them
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            float px = left + step * i, py = bottom - (bottom - top) * (e.getY() - min) / (max - min);
            paint.setColor(xAxis.getTextColor());
            String label = xAxis.getFormattedLabel(e.getX());
            canvas.drawText(label, px - paint.measureText(label) / 2, getHeight() - paint.getTextSize() / 2, paint);
            if (set.isDrawValuesEnabled()) {
                // Values are cut to an int here; the library formats them with the data set's
                // value formatter.
                canvas.drawText(String.valueOf((int) e.getY()), px, py - 6 * dp, paint);
            }
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
            paint.setColor(set.getColor());
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(px, py, 4 * dp, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * dp);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
