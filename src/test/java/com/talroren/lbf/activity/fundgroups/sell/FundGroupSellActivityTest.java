/*
 * Sells part of held portfolio ZH0002 from its position detail and checks the effect on each
 * fund's shares. `@Before` goes from `FundGroupPositionDetailActivity` through its redeem button
 * to `FundGroupSellActivity`, and waits for the available value. `sellAt` types a ratio into the
 * first `EditText`, confirms and pays with the trade password, then returns once the page starts
 * its next activity. Shares per fund code and the balance are read back through `GroupPages` and
 * `TradePages`. Fund 000001 holds 1973.68 shares before any sale.
 */
package com.talroren.lbf.activity.fundgroups.sell;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shares;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Selling part of a held portfolio from its position detail: the ratio, the trade password; each fund's shares go down by
 * that part and the money less the fees goes to the card; the result page shows the sale.
 */
@RunWith(RobolectricTestRunner.class)
public class FundGroupSellActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Opened fresh by openSellPage for each test.
     */
    private FundGroupSellActivity sell;

    @Before
    public void openSellPage() throws Exception {
        standIn.login(USER, "Test1234");
        FundGroupPositionDetailActivity position = open(FundGroupPositionDetailActivity.class, "proCode", "ZH0002");
        standIn.until(() -> shows(position, "示例成长混合A"));
        tap(position.findViewById(R.id.redeemButton));
        sell = next(position, FundGroupSellActivity.class);
        // availableValue turns non-null once the holding reply arrives; noRatioGetsThePagesMessage
        // also checks that it is shown.
        standIn.until(() -> sell.availableValue.get() != null);
    }

    @Test
    public void sellingHalfHalvesEachFundsShares() throws Exception {
        sellAt("50");
        FundGroupResultActivity result = next(sell, FundGroupResultActivity.class);

        assertTrue(shown(result), shows(result, "卖出申请已受理"));
        // Half of 1973.68 is 986.84. Each fund in the portfolio loses the same part.
        assertEquals("986.84", shares(standIn, "ZH0002", "000001"));
        assertEquals("1136.37", shares(standIn, "ZH0002", "000009"));
        // Fees come off the proceeds, so the balance gets only a lower bound and no exact figure.
        assertTrue(Double.parseDouble(balance(standIn)) > 55000);
    }

    @Test
    public void aRatioWithADecimalSellsThatPart() throws Exception {
        sellAt("2.5");

        // 2.5% of 1973.68 is 49.342, which leaves 1924.338 and rounds to 1924.34.
        assertEquals("1924.34", shares(standIn, "ZH0002", "000001")); // 2.5% of its 1973.68 sold, not all of it
    }

    @Test
    public void theQuarterOptionAboveTheMinimumFillsTheRatio() throws Exception {
        // The option grid is the first GridView found under R.id.gridView.
        GridView options = first(sell.findViewById(R.id.gridView), GridView.class); // the stand-in's minimum ratio is 1%
        StandIn.touch(options.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the list clicks once its pressed state ends

        // The first option writes its 25 into the ratio field.
        assertEquals("25", first(sell.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    /** Types the ratio, confirms and pays, up to the result page's start. */
    private void sellAt(String ratio) throws Exception {
        // The ratio field is the first EditText in the page's view tree.
        first(sell.getWindow().getDecorView(), EditText.class).setText(ratio);
        tap(sell.findViewById(R.id.confirm_button));
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");
        standIn.until(() -> org.robolectric.Shadows.shadowOf(sell).peekNextStartedActivity() != null);
    }

    @Test
    public void noRatioGetsThePagesMessage() throws Exception {
        // the target row holds the card and its 可用市值, on the screen
        assertTrue(sell.findViewById(R.id.current_choose_card_text).getGlobalVisibleRect(new Rect()) && shows(sell, sell.availableValue.get()));
        tap(sell.findViewById(R.id.confirm_button));

        assertEquals("请先选择卖出比例", toast(standIn));
        // Without a ratio, no sale happens and 000001 keeps its 1973.68 shares.
        assertEquals("1973.68", shares(standIn, "ZH0002", "000001"));
    }
}
