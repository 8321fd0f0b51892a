/*
 * Chart axis formatter that turns each axis value into a label from the income fragment's
 * dateLabels array.
 */
package app.ui.income.listener;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.norvatec.laladan.ui.fragment.income.InComeFragment;

public class InComeAxisFormatter extends ValueFormatter {

    public final InComeFragment fragment;

    public InComeAxisFormatter(InComeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public String getFormattedValue(float value) {
        // The float is truncated to an index, so 2.7 reads dateLabels[2].
        return fragment.dateLabels[(int) value];
    }
}
