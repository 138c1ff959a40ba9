/*
 * Checks the Hope Bank holdings pages with the WealthPages helpers on a fixed screen size. The
 * holdings list is polled for its product. A tap on the product starts the position detail with
 * the product code, and a tap on 交易记录 starts the trade list. Each started intent is taken with
 * awaitStarted and built with open, and each page waits on a value from its own reply before other
 * values are read.
 */
package com.talroren.lbf.activity.assets.hopebank;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.activity.assets.hopebank.positiondetail.PositionDetailHopeBankActivity;
import com.talroren.lbf.activity.assets.hopebank.tradinglist.TradingListHopeBankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Hope Bank holdings, opened as the asset entries of type BKF open them, list the user's deposits by product; a
 * holding opens its position detail with its deposits and next maturity; the page's trade list shows the user's deposits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HopeBankAssetsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void holdingsOpenTheirDepositsAndTrades() throws Exception {
        standIn.login("13800000001", "Test1234");
        AssetsListHopeBankActivity assets = Robolectric.buildActivity(AssetsListHopeBankActivity.class).setup().get();
        standIn.until(() -> find(assets, "示例希望银行智能存款") != null);
        assertNotNull(find(assets, "15000.00")); // 10000.00 + 5000.00 deposited
        assertFalse("暂无数据 under the holdings", assets.findViewById(R.id.empty_txt).isShown());

        tap(find(assets, "示例希望银行智能存款"));
        // awaitStarted yields the intent the tap started; its component and extras show which page
        // and product it targets.
        Intent detail = awaitStarted(standIn);
        assertEquals(PositionDetailHopeBankActivity.class.getName(), detail.getComponent().getClassName());
        // The product code travels as the PRODUCTCODE extra.
        assertEquals("XW0001", detail.getStringExtra("PRODUCTCODE"));
        Activity position = open(detail);
        standIn.until(() -> find(position, "2027-01-06") != null); // the first deposit's maturity: 2026-10-08 + 90 days
        assertNotNull(find(position, "示例希望银行智能存款"));
        assertNotNull(find(position, "+15000.00")); // the page shows amounts signed
        assertNotNull(find(position, "2026-11-02"));

        // The trade list is reached from the same holdings page, still alive after the detail was
        // opened.
        tap(find(assets, "交易记录"));
        Intent trades = awaitStarted(standIn);
        assertEquals(TradingListHopeBankActivity.class.getName(), trades.getComponent().getClassName());
        Activity list = open(trades);
        // The newest deposit's time is what the wait looks for; the older deposit's time is
        // checked after.
        standIn.until(() -> find(list, "2026-11-30 10:05:00") != null);
        assertNotNull(find(list, "示例希望银行定期存款"));
        assertNotNull(find(list, "2026-10-07 09:30:00"));
    }
}
