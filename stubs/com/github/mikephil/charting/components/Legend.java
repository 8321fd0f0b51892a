// Stand-in for MPAndroidChart's Legend (library not served here): the chart's legend entries.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {SQUARE, CIRCLE}

    private float formSize = 8f;
    private float xEntrySpace = 6f;
    /**
     * Empty unless setCustom is called; the library fills the entries from the chart's data sets.
     */
    private List<LegendEntry> entries = new ArrayList<>();

    public void setForm(LegendForm form) {
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /** In dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    /** In dp. */
    public void setYEntrySpace(float space) {
    }

    /** Fixed entries in place of ones taken from the data. */
    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }
}
