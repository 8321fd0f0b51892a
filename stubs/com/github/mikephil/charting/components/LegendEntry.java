// Stand-in for MPAndroidChart's LegendEntry (library not served here): one legend line.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public Legend.LegendForm form;
    public int formColor;
}
