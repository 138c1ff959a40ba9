package com.talroren.lbf.activity.assets.alltradinglhb;

import static org.junit.Assert.assertEquals;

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

        page.refreshListener.onLoadMore(page.refreshLayout);
        standIn.until(() -> page.orderList.size() == 11);
        assertEquals("LHB-S01", page.orderList.get(10).get("orderId"));
    }
}
