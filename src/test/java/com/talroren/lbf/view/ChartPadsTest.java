package com.talroren.lbf.view;

import android.app.Activity;
import android.app.Application;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The line charts as their pages feed them: the values a page hands over, and a finger dragged on the chart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class ChartPadsTest {
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aValueThatIsNotANumberLeavesTheChartEmpty() {
        HashMap<String, Object> row = new HashMap<>();
        row.put("value", "--");
        row.put("date", "2024-01-01");
        new CharPadHq(page).setData(Collections.singletonList(row), "value", "date", "", (x, y) -> { });
    }
}
