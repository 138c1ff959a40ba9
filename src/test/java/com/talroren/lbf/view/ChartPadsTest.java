/*
 * Builds each line chart on a bare Robolectric activity, hands it values through the same setData
 * or setSeriesData call its pages use, then dispatches one ACTION_MOVE touch and reads what the
 * chart reports. A chart reports the touched point as a Handler message carrying a Bundle, and
 * each test gathers those bundles in a list. Messages are queued on the main looper, so the looper
 * must be idled after the touch before the list is read. The middle test asserts nothing: it
 * passes as long as setData returns without throwing on a value that is not a number.
 */
package com.talroren.lbf.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.talroren.lbf.bean.FundGroup.RtnPortfolioProbabilityDistributionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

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
    /**
     * JUnit makes a new instance of the class for every test method, so each test draws its chart
     * on a freshly set-up activity.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aDragJustRightOfAPointReportsThatPoint() {
        List<Object> values = new ArrayList<>();
        for (String value : new String[]{"1.00", "2.00", "3.00"}) {
            RtnPortfolioProbabilityDistributionBean bean = new RtnPortfolioProbabilityDistributionBean();
            bean.setAccumulatedNetValue(value);
            bean.setDate("20240101");
            values.add(bean);
        }
        ChartPadIncome chart = new ChartPadIncome(page);
        List<Bundle> sent = new ArrayList<>();
        // The callback returns the result of List.add, which is true, so the Handler treats every
        // message as handled; the list stays empty until the looper runs.
        chart.setHandler(new Handler(Looper.getMainLooper(), message -> sent.add(message.getData())));
        // Only the value list carries data; the remaining arguments are passed empty or null.
        chart.setData(values, null, null, "", "", "", null);
        // the first point sits at the chart's left padding, 120 px; the finger is 10 px right of it
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 50, 0));
        // Without this idle the posted message never runs, sent stays empty and get(0) throws
        // IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        // At x = 130 the finger is nearer the first point than the second, so the reported name is
        // the first bean's accumulated net value, "1.00".
        assertEquals("1.00", sent.get(0).getString("name"));
    }

    @Test
    public void aValueThatIsNotANumberLeavesTheChartEmpty() {
        HashMap<String, Object> row = new HashMap<>();
        row.put("value", "--");
        row.put("date", "2024-01-01");
        // The listener lambda does nothing; the only check is that setData returns on the "--"
        // value instead of throwing.
        new CharPadHq(page).setData(Collections.singletonList(row), "value", "date", "", (x, y) -> { });
    }

    @Test
    public void aDragPastTheShorterBenchmarkReportsThePortfolio() {
        CharPadGroupIncome chart = new CharPadGroupIncome(page);
        List<Bundle> sent = new ArrayList<>();
        chart.setHandler(new Handler(Looper.getMainLooper(), message -> sent.add(message.getData())));
        chart.setSeriesData("", "", Arrays.asList("1.00", "2.00", "3.00"), Arrays.asList("1.50"), Arrays.asList("0101", "0102", "0103"), "", "", "", null);
        // Both specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so getMeasuredWidth
        // gives the chart's own preferred width, and the touch x below is taken from it.
        chart.measure(0, 0);
        // near the last point, which sits 15 dp in from the right edge; the benchmark has only its first
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, chart.getMeasuredWidth() - 20, 50, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The portfolio has three values but the benchmark only one, so at the last point only the
        // portfolio has a value; "3.00" is its third.
        assertEquals("3.00", sent.get(0).getString("name"));
    }
}
