/*
 * Drives buying a fund with Robolectric. `@Before` logs in `USER` and opens `BuyFundActivity` for
 * product 000001. It then waits for the product's name and rate, so every test starts on a loaded
 * form. The `confirm` helper takes an amount through the confirm page until the password dialog
 * shows, and the tests go on from there with `payWith`. After each test, the account balance and
 * the `fundOrders` list in the `standIn` user data are compared with the starting 50000.00.
 * `BuyFundNewActivity` is covered separately, for a user with a card and for one without.
 */
package com.talroren.lbf.activity.fund.buyfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.assets.tradresult.TradeResultActivity;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/**
 * Buying a fund as from its detail page (extra productCode): amount, the confirm page, the trade password in the
 * password dialog, the trade detail as the result page; the card pays and the order waits for confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyFundActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by openBuyPage before each test. The tests on BuyFundNewActivity open their own page and
     * don't use it.
     */
    private BuyFundActivity buy;

    @Before
    public void openBuyPage() throws Exception {
        standIn.login(USER, "Test1234");
        buy = open(BuyFundActivity.class, "productCode", "000001");
        // Both texts come from the product reply; waiting on both means the form is filled before
        // any test touches it.
        standIn.until(() -> buy.binding.textK.getText().length() > 0 && buy.binding.unitText.getText().length() > 0);
    }

    /**
     * Returns the confirm page with PwdInputDialog already showing; the caller decides which
     * password to enter.
     */
    private ConFirmBuyActivity confirm(String amount) throws Exception {
        buy.binding.amountEdit.setText(amount);
        tap(buy.binding.confirmButton);
        // Robolectric records the start instead of launching; next() then builds the recorded
        // page.
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        ConFirmBuyActivity confirm = next(buy, ConFirmBuyActivity.class);
        // The confirm page's own button is found by id; it is a different view from
        // buy.binding.confirmButton.
        tap(confirm.findViewById(R.id.confirmButton));
        standIn.until(() -> showing(PwdInputDialog.class));
        return confirm;
    }

    @Test
    public void buysWithTheTradePasswordAndShowsTheOrder() throws Exception {
        assertEquals("示例成长混合A", buy.binding.textK.getText().toString());
        assertEquals("0.15%", buy.binding.unitText.getText().toString());
        assertTrue(buy.binding.confirmButton.getGlobalVisibleRect(new Rect())); // 确认 shows below the form
        ConFirmBuyActivity confirm = confirm("1000");
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        TradDetailActivity result = next(confirm, TradDetailActivity.class);
        // 待确认 appears only once the trade detail's reply is shown, so the texts read below are
        // complete.
        standIn.until(() -> texts(result.getWindow().getDecorView()).contains("待确认"));

        List<String> shown = texts(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("示例成长混合A(000001)"));
        assertTrue(shown.toString(), shown.contains("1000.00元"));
        // 50000.00 less the 1000 bought gives 49000.00.
        assertEquals("49000.00", balance(standIn));
    }

    @Test
    public void buysOnTheNewerBuyPage() throws Exception { // as the advice and news tabs and the JS bridge open it
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries the page's requests
        BuyFundNewActivity page = open(BuyFundNewActivity.class, "productCode", "000001");
        standIn.until(() -> page.binding.tvBankName.getText().length() > 0);
        WealthPages.tap(page.binding.recyclerViewShowRate.getChildAt(0).findViewById(R.id.rateShowText)); // 5000元, a quick amount
        tap(page.binding.llSelectAgree); // the agreement's toggle
        tap(page.binding.btnOk); // 买入
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper by the dialog's OK, so the password dialog
        // exists before payWith.
        ShadowLooper.idleMainLooper();
        payWith("135790");
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // The first fundOrders entry must be the one the result page was given through its
        // ORDER_ID extra.
        Map<?, ?> order = (Map<?, ?>) ((List<?>) user(standIn, USER).get("fundOrders")).get(0);
        assertEquals(order.get("orderId"), next(page, TradeResultActivity.class).getIntent().getStringExtra("ORDER_ID"));
        assertEquals("5000.00", order.get("amount"));
        // 50000.00 less the 5000 quick amount gives 45000.00.
        assertEquals("45000.00", balance(standIn));
    }

    @Test
    public void buyingOnTheNewerPageWithoutACardOffersTheBindCardEntry() throws Exception {
        standIn.login("13900000002", "Demo5678"); // a user without a card
        Robolectric.buildService(NetService.class).create();
        BuyFundNewActivity page = open(BuyFundNewActivity.class, "productCode", "000001");
        standIn.until(() -> page.binding.tvFundName.getText().length() > 0);
        tap(page.binding.btnOk); // 买入

        // Without a card, 买入 shows the bind-card row and starts no page.
        assertTrue(page.binding.llNoBank.isShown());
        assertNull(shadowOf(page).peekNextStartedActivity());
    }

    @Test
    public void belowTheMinimumGetsThePagesMessage() throws Exception {
        buy.binding.amountEdit.setText("50");
        tap(buy.binding.confirmButton);

        // Compared with the string resource, so the test follows the page's text wherever it is
        // changed.
        assertEquals(buy.getString(R.string.amount_is_lower), toast(standIn));
        assertNull(shadowOf(buy).peekNextStartedActivity());
        // The refused amount leaves the balance at its starting 50000.00.
        assertEquals("50000.00", balance(standIn));
    }

    @Test
    public void aWrongTradePasswordChangesNothing() throws Exception {
        // The order count before paying; the same count afterwards shows the refused password
        // added no order.
        int orders = ((List<?>) user(standIn, USER).get("fundOrders")).size();
        confirm("1000");
        payWith("111111");
        // A wrong password brings up PasswordHintDialog instead of a result page.
        standIn.until(() -> showing(PasswordHintDialog.class));

        assertTrue(showing(PasswordHintDialog.class));
        assertEquals("50000.00", balance(standIn));
        assertEquals(orders, ((List<?>) user(standIn, USER).get("fundOrders")).size());
    }
}
