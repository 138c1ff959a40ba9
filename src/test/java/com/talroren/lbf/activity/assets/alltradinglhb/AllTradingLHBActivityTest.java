/*
 * Opens the cash product's record list without extras and waits for the first ten orders. It
 * checks that the newest comes first and that a row's text is read from the order. It then fires
 * the page's load-more listener and expects the oldest order to be appended at index 10.
 */
package com.talroren.lbf.activity.assets.alltradinglhb;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cash product's records (opened from its holding page): newest first, ten a page, the next page on
 * pulling up.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTradingLHBActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsTheOrdersPageByPage() throws Exception {
        standIn.login("13800000001", "Test1234");
        AllTradingLHBActivity page = Robolectric.buildActivity(AllTradingLHBActivity.class).setup().get();
        standIn.until(() -> page.orderList.size() == 10);
        assertEquals(10, page.orderList.size());
        assertEquals("LHB-S11", page.orderList.get(0).get("orderId"));
        View row = page.adapter.getView(0, null, page.listView); // the row reads the order, not fixed words
        assertEquals("示例现金宝货币A", ((TextView) row.findViewById(R.id.my_list_text3)).getText().toString());

        // Calling the listener directly plays the pull-up gesture. The second page holds one
        // order, so the list grows from 10 to 11 rather than being replaced.
        page.refreshListener.onLoadMore(page.refreshLayout);
        standIn.until(() -> page.orderList.size() == 11);
        assertEquals("LHB-S01", page.orderList.get(10).get("orderId"));
    }
}
