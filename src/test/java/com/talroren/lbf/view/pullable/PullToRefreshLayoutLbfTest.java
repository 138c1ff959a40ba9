/*
 * Drives PullToRefreshLayoutLbf with synthetic touch streams and counts which OnRefreshListener
 * callback runs. layoutWithList builds the layout around a PullableListView, registers a listener
 * that bumps the two counters, then measures and lays out at a fixed size, because the drag logic
 * needs real child sizes. drag feeds the layout a DOWN, ten evenly spaced MOVEs and an UP. Each
 * test checks the counters after one gesture: a long pull down, a short one, a pull down with
 * canPullDown switched off, and a pull up.
 */
package com.talroren.lbf.view.pullable;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drags a list inside the pull-to-refresh layout with touch events and checks which callback of
 * the refresh listener runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class PullToRefreshLayoutLbfTest {
    /**
     * Counters live on the instance, so each test starts from zero because JUnit builds a new
     * instance per test.
     */
    private int refreshCalls;
    private int loadMoreCalls;

    /**
     * The listener is registered before the layout is measured and laid out; the fixed 480 × 800
     * px frame is what the pull distances in the tests are judged against.
     */
    private PullToRefreshLayoutLbf layoutWithList(int items) {
        Application context = RuntimeEnvironment.getApplication();
        PullToRefreshLayoutLbf layout = new PullToRefreshLayoutLbf(context);
        PullableListView list = new PullableListView(context);
        String[] rows = new String[items];
        for (int i = 0; i < items; i++) {
            rows[i] = "fund " + i;
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        layout.addView(list);
        layout.setOnRefreshListener(new PullToRefreshLayoutLbf.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
                refreshCalls++;
            }

            @Override
            public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
                loadMoreCalls++;
            }
        });
        // Measuring and laying out is needed before any touch, or the list has zero height and
        // cannot report being at its top or end.
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        return layout;
    }

    /**
     * The DOWN, the ten MOVEs and the UP share one down time, and each MOVE is stamped 10 ms after
     * the one before it.
     */
    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // The product is a float, so the division is not integer division; for fromY 100 and
            // toY 700 the moves land at 160, 220, … 700.
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullingDownPastThresholdRefreshes() {
        PullToRefreshLayoutLbf layout = layoutWithList(3);
        drag(layout, 100, 700);
        assertEquals(1, refreshCalls);
        assertEquals(0, loadMoreCalls);
    }

    @Test
    public void shortPullDoesNotRefresh() {
        PullToRefreshLayoutLbf layout = layoutWithList(3);
        // A 30 px drag is too short to reach the refresh threshold, so no callback runs.
        drag(layout, 100, 130);
        assertEquals(0, refreshCalls);
    }

    @Test
    public void disabledPullDownDoesNotRefresh() {
        PullToRefreshLayoutLbf layout = layoutWithList(3);
        // The field is set after layout and before the drag, so only the pull-down path is
        // switched off.
        layout.canPullDown = false;
        drag(layout, 100, 700);
        assertEquals(0, refreshCalls);
    }

    @Test
    public void pullingUpAtListEndLoadsMore() {
        PullToRefreshLayoutLbf layout = layoutWithList(3);
        // Dragging upward from 700 to 100 pulls from the list's end, which is the load-more
        // direction.
        drag(layout, 700, 100);
        assertEquals(0, refreshCalls);
        assertEquals(1, loadMoreCalls);
    }
}
