/*
 * Robolectric tests of the current-account holdings page against the StandIn backend. One test
 * checks the single holding, the total and the link on to the order records. The other stops the
 * backend and checks that a failed load-more keeps both the page counter and the rows.
 */
package com.talroren.lbf.activity.assets.assetscur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradingcur.AllTradingCURActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The user's current-account holdings (PR "assetscur.AssetsCurActivity"): the total and one row a product;
 * its records link lists the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsCurActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheHoldingsAndTheirRecords() throws Exception {
        // This class has no @Before, so each test logs in itself.
        standIn.login("13800000001", "Test1234");
        AssetsCurActivity page = Robolectric.buildActivity(AssetsCurActivity.class).setup().get();
        TextView sum = page.findViewById(R.id.tv_sum_asset); // filled by a reply of its own
        // Waiting on both conditions keeps the assertions from running between the list's reply
        // and the total's.
        standIn.until(() -> page.dataList.size() == 1 && sum.getText().length() > 0);

        assertEquals("示例活期宝（万能险）", page.dataList.get(0).get("persFinaProName"));
        assertEquals("5000.00", sum.getText().toString());
        TextView name = page.adapter.getView(0, null, page.listView).findViewById(R.id.my_list_text1); // the holding's row
        assertEquals("示例活期宝（万能险）", name.getText().toString());
        page.getSubtitleView().performClick();
        // Builds the records page from the intent that the subtitle click started, so it gets
        // exactly the extras that the holdings page passes.
        AllTradingCURActivity records = Robolectric.buildActivity(AllTradingCURActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ListView list = records.findViewById(R.id.refresh_list);
        // Item 0 must be a Map before the cast below; the wait also covers an adapter that is set
        // late.
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) instanceof Map);
        assertEquals("ZYF-S1", ((Map<?, ?>) list.getAdapter().getItem(0)).get("orderId"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        standIn.login("13800000001", "Test1234");
        AssetsCurActivity page = Robolectric.buildActivity(AssetsCurActivity.class).setup().get();
        TextView sum = page.findViewById(R.id.tv_sum_asset);
        standIn.until(() -> page.dataList.size() == 1 && sum.getText().length() > 0);

        standIn.backend.stop(); // the network is gone when the user pulls up for page 2
        int shown = ShadowToast.shownToastCount();
        // Calls the listener directly instead of making a pull-up gesture.
        page.refreshListener.onLoadMore(page.refreshLayout);
        standIn.until(() -> ShadowToast.shownToastCount() > shown);
        shadowOf(Looper.getMainLooper()).idle();
        // An index still at 1 shows the failure did not advance the counter; the one row from page
        // 1 stays.
        assertEquals("the next pull-up asks for page 2 again", 1, page.pageIndex);
        assertEquals(1, page.dataList.size());
    }
}
