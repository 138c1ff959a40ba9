// Stands in for MPAndroidChart's YAxis: a(formatter) sets the label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    IAxisValueFormatter formatter;

    public void a(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(float value) {
        // Without a formatter this gives two decimals, unlike the library's default formatter.
        return formatter != null ? formatter.getFormattedValue(value, this) : String.format("%.2f", value);
    }
}
