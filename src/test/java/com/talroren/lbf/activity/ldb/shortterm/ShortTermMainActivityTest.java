/*
 * Drives the fixed-income list end to end. An H5 route is run through CommonPage, whose
 * startActivity2 hands the page name to PageRouter. The intent that lands on the application is
 * then replayed into a real ShortTermMainActivity. The test waits on the list's adapter through
 * the StandIn rule and checks the band's single row and its layout. It then taps the row to
 * capture the detail intent, and finally widens the term filter from the drop-down to expect more
 * than one row.
 */
package com.talroren.lbf.activity.ldb.shortterm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.ldb.detail.ProfitDetailActivity;
import com.talroren.lbf.webview.call.CommonPage;
import com.talroren.lbf.webview.emptycallback.NoOpJsNativeCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The fixed-income list from its H5 URI (/product.fixed.list with a term band): only the products of that band; a fixed-income row
 * opens the product's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortTermMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Depth-first search of the view tree that returns the first ListView it meets before looking
     * at any later sibling, or null when the subtree has none.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once
        // instead of failing the cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theH5UriOpensTheListOfItsTermBand() throws Exception {
        // Only startActivity2 is overridden: the route in the JSON reaches PageRouter, which
        // starts the page from the application, so the intent is read from the application's
        // shadow rather than from an activity.
        new CommonPage(new NoOpJsNativeCallback() {
            @Override
            public void startActivity2(String page, Bundle bundle) {
                PageRouter.startPageWithArgs(RuntimeEnvironment.getApplication(), page, bundle);
            }
        }, null).execute("{\"url\":\"talroren://app/product.fixed.list?period=0\"}");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("0", start.getStringExtra("period"));
        // setup() runs create, start, resume and visible, so the window is laid out before its
        // views' heights are measured below.
        ShortTermMainActivity list = Robolectric.buildActivity(ShortTermMainActivity.class, start).setup().get();
        ListView products = listView(list.getWindow().getDecorView());
        // The products arrive asynchronously, so the adapter is polled until it exists and holds a
        // row; asserting right after setup could see an empty list.
        standIn.until(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        assertEquals(1, products.getAdapter().getCount()); // terms up to 90 days: the 90-day product only
        // The list must fill more than two thirds of the window: with a 1200-pixel decor view,
        // three times the list's height must exceed 2400, so a list 800 pixels high or less fails.
        assertTrue("list squeezed", products.getHeight() * 3 > list.getWindow().getDecorView().getHeight() * 2);
        // The row is built afresh with no recycled view, so its texts come straight from the
        // adapter's first item.
        View row = products.getAdapter().getView(0, null, products);
        assertEquals("示例稳盈90天A", ((TextView) row.findViewById(R.id.productName)).getText().toString());
        assertEquals("90天", ((TextView) row.findViewById(R.id.period)).getText().toString());
        assertTrue(products.getChildAt(0).findViewById(R.id.layout0).getHeight() > 0); // the shown row's words lie in the view that opens the detail

        row.findViewById(R.id.layout0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProfitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LDB001", detail.getStringExtra("productId"));

        ViewGroup tabs = list.findViewById(R.id.view_drop_down); // 投资期限 → 不限: every term band, the broker products too
        StandIn.touch(tabs.getChildAt(1));
        // The choices show in the application's latest popup window, and the first row of its list
        // is the one tapped.
        StandIn.touch(listView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a list takes a row's tap once its pressed look is over (125 ms)
        // Any count above one passes, since every term band is now allowed.
        standIn.until(() -> products.getAdapter().getCount() > 1);
    }
}
