/*
 * Logs in, builds the demand page through Robolectric and waits for the broker list to hold two
 * rows. It then checks the cash product's rate text and that clicks start the right buy pages.
 * Each started activity is read back with the page shadow's getNextStartedActivity, which hands
 * back pending starts oldest first. So the header click is checked before the broker button's
 * click, and each assertion sees only its own intent.
 */
package com.talroren.lbf.activity.dueondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The demand list (H5 /product.current.list): the cash product with its rate, the money-market funds and
 * the broker products; the cash product's row opens its buy page, a broker's buy button the broker buy page.
 */
@RunWith(RobolectricTestRunner.class)
public class DueOnDemandMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsTheDemandProductsAndOpensTheirBuyPages() throws Exception {
        standIn.login("13800000001", "Test1234");
        DueOnDemandMainActivity page = Robolectric.buildActivity(DueOnDemandMainActivity.class).setup().get();
        ListView brokers = page.findViewById(R.id.id_7f090662);
        // The adapter is set only once the list reply arrives, so the null check must come before
        // the count. Reading rows before the count reaches two would find no broker at index 1.
        standIn.until(() -> brokers.getAdapter() != null && brokers.getAdapter().getCount() == 2);
        assertEquals("2.15%", ((TextView) page.findViewById(R.id.id_7f090ad5)).getText().toString());

        assertTrue(page.findViewById(R.id.header_layout).getHeight() > 0); // the buy row reads 立即购买
        // getChildAt(1) is a laid-out child, so a positive height means the second row was
        // actually measured and drawn, not just counted by the adapter.
        assertTrue(brokers.getChildAt(1).findViewById(R.id.layout).getHeight() > 0); // a product's row holds its name and rate
        page.findViewById(R.id.header_layout).performClick();
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(CurrencyBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("960001", buy.getStringExtra("productCode"));

        // A fresh row is bound through getView with no recycled view, so the click lands on a view
        // outside the list. This only works because the adapter wires the buy button while
        // binding.
        View row = brokers.getAdapter().getView(1, null, brokers);
        row.findViewById(R.id.tv_subscribe).performClick();
        Intent broker = shadowOf(page).getNextStartedActivity();
        // The class is compared by its name string, so the test needs no import of the broker
        // page.
        assertEquals("com.talroren.lbf.activity.securitiestrader.buysecuritiestrader.BuySecuritiesTraderActivity", broker.getComponent().getClassName());
        assertEquals("BR002", broker.getStringExtra("productCode"));
    }
}
