/*
 * Starts the broker history screen for one product and checks the first daily-net-value row it
 * lists. The intent carries the product id and type as extras. The StandIn rule's until polls the
 * list's adapter until at least fifteen items are present. The scan then takes the first adapter
 * item of the row bean type, skipping items of any other type.
 */
package com.talroren.lbf.activity.securitiestrader.profit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.bean.net.RespQryFundHisRankingItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A broker product's history (from its detail page's history row): its daily net values, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class BrokerHistoryActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheDailyNetValues() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BrokerHistoryActivity.class)
                .putExtra("productId", "BR001").putExtra("productType", "2");
        BrokerHistoryActivity page = Robolectric.buildActivity(BrokerHistoryActivity.class, start).setup().get();
        ListView days = page.findViewById(R.id.list_view);
        // The adapter may still be null on early polls, so the null check comes before the count;
        // the count only counts once data is set.
        standIn.until(() -> days.getAdapter() != null && days.getAdapter().getCount() >= 15);

        RespQryFundHisRankingItem latest = null;
        // The loop ends at the first match because latest becomes non-null; if items 0 to 14 are
        // all row beans, item 0 is the one taken.
        for (int i = 0; i < days.getAdapter().getCount() && latest == null; i++) {
            if (days.getAdapter().getItem(i) instanceof RespQryFundHisRankingItem) {
                latest = (RespQryFundHisRankingItem) days.getAdapter().getItem(i);
            }
        }
        assertEquals("1.0520", latest.getUnitnav());
    }
}
