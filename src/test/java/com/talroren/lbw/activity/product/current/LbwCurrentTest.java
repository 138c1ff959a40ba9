/*
 * Logs in, opens the LBW current product list by page link and waits until the product shows. A
 * tap on it must start LbwLiDeYingDetailActivity with the product code extra. That detail is then
 * opened, and the test waits until the yield and the open-day text appear.
 */
package com.talroren.lbw.activity.product.current;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbw.activity.product.lideying.LbwLiDeYingDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The LBW current products (H5 /product.current.index): a qualified investor taps a product and its 利得盈 detail page shows its yield and open days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LbwCurrentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void productOpensItsDetail() throws Exception {
        // The logged-in account is the one the other LBW tests treat as a qualified investor.
        standIn.login("13800000001", "Test1234");
        UrlOpener.open(RuntimeEnvironment.getApplication(), "talroren://page/product.current.index");
        LbwCurrentActivity list = open(started());
        // The list loads after the activity starts, so the test waits for the product before
        // tapping it.
        standIn.until(() -> find(list, "示例利得盈一号") != null);
        tap(find(list, "示例利得盈一号"));

        // awaitStarted waits for the tap's intent, since the detail may start only after the list
        // has handled the tap.
        Intent detail = awaitStarted(standIn);
        assertEquals(LbwLiDeYingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The code travels in the PRODUCT_CODE extra, which the detail page reads.
        assertEquals("HQ0001", detail.getStringExtra("PRODUCT_CODE"));
        // The intent is turned into a running activity so its loaded content can be searched.
        Activity page = open(detail);
        standIn.until(() -> find(page, "3.20%") != null); // the product's seven-day yield
        // The open-day text is checked only after the yield has appeared, since both come from the
        // same load.
        assertNotNull(find(page, "每个工作日"));
    }
}
