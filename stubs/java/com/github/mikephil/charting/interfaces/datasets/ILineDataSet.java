// Stands in for MPAndroidChart's ILineDataSet: o() is getAxisDependency().
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getEntriesForXValue(float xValue);

    YAxis.AxisDependency o();
}
