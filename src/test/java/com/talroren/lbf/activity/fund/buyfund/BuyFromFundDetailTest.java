/*
 * Drives a whole purchase as a user would. The fund detail opened by the H5 route leads to the buy
 * page, the confirm page, the password dialog and the trade detail. The test then checks the card
 * balance and finds the order again through the home screen's my tab, the fund holdings page and
 * its all-trades list. Every step waits with standIn.until for the page's data before tapping, and
 * each new page is taken from the previous activity's started queue with next, so the steps only
 * work in this order.
 */
package com.talroren.lbf.activity.fund.buyfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjActivity;
import com.talroren.lbf.activity.assets.assetsfund.AssetsFundActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.fund.funddetail.FundDetailActivity;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.bean.my.AssetLabelList;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * From the start: the fund detail's buy button (H5 product.fund) -> buy page -> confirm ->
 * trade password -> the order as the result page; the card paid; the my tab's fund assets entry lists the new holding,
 * and the holdings page's records entry lists the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyFromFundDetailTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own rule, which provides
     * login, until and the account data that balance reads.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void buysFromTheFundDetailAndFindsItInHoldingsAndRecords() throws Exception {
        standIn.login(USER, "Test1234");
        // Waiting for the fund name makes sure the detail data has arrived, so the buy button is
        // tapped on a loaded page.
        FundDetailActivity detail = FundPages.open(FundPages.h5("talroren://app/product.fund?id=000001"));
        standIn.until(() -> texts(detail.getWindow().getDecorView()).contains("示例成长混合A"));
        tap(detail.findViewById(R.id.buy_button));
        BuyFundActivity buy = FundPages.open(FundPages.started());
        // Both texts come from the buy page's own requests; typing the amount before they are
        // filled would run ahead of the page.
        standIn.until(() -> "示例成长混合A".contentEquals(buy.binding.textK.getText()) && buy.binding.unitText.getText().length() > 0);
        buy.binding.amountEdit.setText("1000");
        tap(buy.binding.confirmButton);
        // The confirm page is started after work the test cannot join, so the test polls with
        // peek, which leaves the Intent for next to take.
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        ConFirmBuyActivity confirm = next(buy, ConFirmBuyActivity.class);
        tap(confirm.findViewById(R.id.confirmButton));
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        TradDetailActivity result = next(confirm, TradDetailActivity.class);
        standIn.until(() -> texts(result.getWindow().getDecorView()).contains("待确认"));
        // The account holds 50000.00 at the start, the value the other buy tests check stays
        // unchanged, so paying 1000 leaves 49000.00.
        assertEquals("49000.00", balance(standIn));

        // The my tab's asset grid: its row taps call openAssetPage with the labels the stand-in sent. The logged-in
        // style stops before it binds the grid (the first commit's blank level colours, README), so the test calls
        // the tap's handler with those labels.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The my tab is selected before the lookup so that MyFragment is among the manager's
        // fragments; get() throws if no MyFragment is found.
        home.findViewById(R.id.buttom_my).performClick();
        MyFragment my = (MyFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        // assetLabels is private, so it is read by reflection; it is null until the fragment has
        // stored the labels.
        java.lang.reflect.Field labels = MyFragment.class.getDeclaredField("assetLabels");
        labels.setAccessible(true);
        // At most three waits, and the loop stops as soon as the labels are set. A
        // NullPointerException thrown during a wait is accepted and the next round tries again,
        // while any other RuntimeException fails with the frame that threw it.
        for (int tries = 0; tries < 3 && labels.get(my) == null; tries++) {
            try {
                standIn.until(() -> labels.get(my) != null);
            } catch (RuntimeException blankLevelColour) {
                assertTrue(String.valueOf(blankLevelColour.getStackTrace()[0]), blankLevelColour instanceof NullPointerException);
            }
        }
        // Unless some row has asset type LMF, the scan below runs past the end and throws
        // IndexOutOfBoundsException. The index it finds is the position a user would tap.
        ArrayList<AssetLabelList> grid = new ArrayList<>(((RespAssetLabelList) labels.get(my)).getAssetLabelList());
        int fund = 0;
        while (!"LMF".equals(grid.get(fund).getAssetType())) {
            fund++;
        }
        my.openAssetPage(fund, grid);
        // openAssetPage starts the holdings page from home, so it is taken from home's started
        // queue.
        AssetsFundActivity holdings = next(home, AssetsFundActivity.class);
        ListView rows = holdings.findViewById(R.id.lv_list);
        standIn.until(() -> rows.getAdapter() != null && rowTexts(rows).contains("示例成长混合A"));

        tap(holdings.findViewById(R.id.ll_alltrading));
        AllTradingJjActivity records = next(holdings, AllTradingJjActivity.class);
        // listView is private in AllTradingJjActivity, so the test reads it by reflection.
        java.lang.reflect.Field list = AllTradingJjActivity.class.getDeclaredField("listView");
        list.setAccessible(true);
        ListView orders = (ListView) list.get(records);
        standIn.until(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 6); // the new buy, the seed's three orders of the user and the plan's two buys
        // Row 0 is rendered with no recycled view. It must be the new order, with the fund name,
        // 1000.00元 and the pending state, so the list must put the newest order first.
        List<String> first = texts(orders.getAdapter().getView(0, null, orders));
        assertTrue(first.toString(), first.contains("示例成长混合A") && first.contains("1000.00元") && first.contains("待确认"));
    }

    /**
     * Renders every adapter row with a fresh view and pools their texts, so contains asks whether
     * any row shows a string.
     */
    private static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }
}
