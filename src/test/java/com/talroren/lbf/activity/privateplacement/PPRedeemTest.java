/*
 * Redeems private fund holdings in Robolectric against the StandIn backend, in three independent
 * tests that each log in and start NetService in @Before. positionDetail builds a holding's detail
 * page and waits for its share figure; the same 赎回 button leads to the sell page for a fund open
 * today and to the appointment page for one that is not. Both end with the trade password through
 * awaitPassword and payWith, followed by checks on the card balance, the result page and, for the
 * booking, the holdings row, its appointments and the booking's cancel.
 */
package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.privateplacement.PPPages.awaitPassword;
import static com.talroren.lbf.activity.privateplacement.PPPages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.tradresult.PPFundAppointTradResultActivity;
import com.talroren.lbf.activity.assets.tradresult.PPFundTradResultActivity;
import com.talroren.lbf.service.net.NetService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The seed user's private fund holdings: one open for redemption is sold from its position detail with the trade
 * password (the shares go down, the money less the fee goes to the card); one whose redemption waits for its next open
 * day is booked from the detail; the booking shows in its result and the holding's appointments, and its detail
 * cancels it with the trade password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPRedeemTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Runs before each test, so every test starts logged in with the request queue up.
     */
    @Before
    public void login() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; the PP requests go through its queue
    }

    /** The position detail of a holding, as the holdings list opens it. */
    private Activity positionDetail(String code, String shares) throws Exception {
        Activity detail = Robolectric.buildActivity(PPPositionDetailActivity.class,
                new Intent().putExtra("INVEST_PRODUCT_CODE", code)).setup().get();
        standIn.until(() -> find(detail, shares) != null);
        assertNotNull(texts(detail.getWindow().getDecorView()), find(detail, shares));
        return detail;
    }

    @Test
    public void sellReducesTheHoldingAndPaysTheCard() throws Exception {
        Activity detail = positionDetail("PF0001", "800,000.00");
        touch(detail.findViewById(R.id.Iv_reSubscription)); // a finger on 赎回
        Intent sellIntent = awaitStarted(standIn);
        assertEquals(PPlacementSellActivity.class.getName(), sellIntent.getComponent().getClassName());
        Activity sell = open(sellIntent);
        standIn.until(() -> find(sell, "示例阳光私募一号") != null);
        // The agreement names must sit in one run of 《》 brackets joined by 、 and followed by 等内容;
        // any other wording fails the contains check.
        assertTrue("agreements in one pair of brackets", texts(sell.getWindow().getDecorView()).contains("《示例阳光私募一号私募基金合同》、《示例阳光私募一号风险揭示书》等内容"));
        ((EditText) sell.findViewById(2131362228)).setText("100000"); // the shares field (binding etPrice)
        standIn.until(() -> find(sell, "617.25") != null); // the fee of the shares, asked as they are typed
        assertTrue(sell.findViewById(R.id.btn_buy).getGlobalVisibleRect(new Rect())); // the button stays on the screen below the scrolling form
        assertEquals("确认卖出", ((TextView) sell.findViewById(R.id.btn_buy)).getText().toString());
        tap(sell.findViewById(R.id.btn_buy));
        awaitPassword(standIn);
        payWith("135790");
        Intent resultIntent = awaitStarted(standIn);
        assertEquals(PPFundTradResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // With the seed card's 50000.00, 122832.75 was paid in: 100,000 shares worth 123450.00
        // less the 617.25 fee shown on the form.
        assertEquals("172832.75", balance(standIn));
        Activity result = open(resultIntent);
        // The result shows 待确认, the sale not yet confirmed.
        standIn.until(() -> find(result, "待确认") != null);
        assertNotNull(texts(result.getWindow().getDecorView()), find(result, "待确认"));

        // A fresh detail shows 700,000.00, the 800,000 less the 100,000 sold, even before
        // confirmation.
        positionDetail("PF0001", "700,000.00");
    }

    @Test
    public void aSaleOfAFundNotHeldIsRefusedWithTheServersWord() throws Exception {
        // Clearing the login's toast makes toast(standIn) return the one the form shows.
        ShadowToast.reset(); // the login's
        // PF0003 is not held; the page is only set up, with no input, and refuses while loading.
        Robolectric.buildActivity(PPlacementSellActivity.class, new Intent().putExtra("PRODUCT_CODE", "PF0003")).setup();
        assertEquals("未查询到持仓", toast(standIn)); // the redeem form's refusal, before any password
        ShadowToast.reset();
        // Cleared again, so the first refusal is not read a second time; the appointment form must
        // refuse on its own.
        Robolectric.buildActivity(PPAppointRedeemActivity.class, new Intent().putExtra("PRODUCT_CODE", "PF0003")).setup();
        assertEquals("未查询到持仓", toast(standIn));
    }

    @Test
    public void appointedRedemptionIsBookedForTheOpenDay() throws Exception {
        // PF0002 is held with 500,000.00 shares and is closed today, so 赎回 leads to the
        // appointment page.
        Activity detail = positionDetail("PF0002", "500,000.00");
        tap(detail.findViewById(R.id.Iv_reSubscription));
        Intent appointIntent = awaitStarted(standIn);
        assertEquals(PPAppointRedeemActivity.class.getName(), appointIntent.getComponent().getClassName());
        Activity appoint = open(appointIntent);
        standIn.until(() -> find(appoint, "示例阳光私募二号") != null);
        // The page names the next open day the booking will sell on.
        assertNotNull(find(appoint, "今日暂未开放交易，可预约2027-01-15卖出"));
        ((EditText) appoint.findViewById(2131362228)).setText("100000"); // the shares field (binding etPrice)
        // A height above 0 means the card row is laid out with its card; 确定 must be on screen
        // before the card choice.
        assertTrue(appoint.findViewById(R.id.ll_select_bank).getHeight() > 0 && appoint.findViewById(R.id.btn_ok).getGlobalVisibleRect(new Rect())); // the card row holds the card, 确定 shows
        touch(appoint.findViewById(R.id.ll_select_bank)); // the card row offers where the money goes
        Dialog cards = ShadowDialog.getLatestDialog();
        RecyclerView cardRows = cards.findViewById(R.id.rv_cards);
        // The chooser's rows may fill after it shows, so the wait needs it showing and at least
        // one row laid out.
        standIn.until(() -> cards.isShowing() && cardRows.getChildCount() > 0);
        touch(cardRows.getChildAt(0).findViewById(R.id.ll_container)); // a finger on the chosen one's row keeps it
        // Touching a card's row closes the chooser.
        assertTrue(!cards.isShowing());
        tap(appoint.findViewById(R.id.btn_ok));
        awaitPassword(standIn);
        payWith("135790");
        Intent resultIntent = awaitStarted(standIn);
        // A booking leads to the appointment result page, not to the trade result page.
        assertEquals(PPFundAppointTradResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        Activity result = open(resultIntent);
        // The booked shares show with the 份 unit.
        standIn.until(() -> find(result, "100,000.00份") != null);
        assertNotNull(find(result, "预约卖出已受理"));

        tap(result.findViewById(R.id.btn_finish)); // the holdings
        Activity holdings = open(awaitStarted(standIn));
        RecyclerView rows = holdings.findViewById(2131363733); // the holdings list (binding recycleView)
        // Waits for the adapter to hold both holdings before scrolling to the second.
        standIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Only bound rows have views; scrolling to position 1 makes the second holding's row
        // exist, so find can reach its name.
        rows.scrollToPosition(1);
        standIn.until(() -> find(holdings, "示例阳光私募二号") != null);
        // The name sits in ll_item inside the row, so two parents up is the row that holds
        // layout_appoint.
        View row = (View) find(holdings, "示例阳光私募二号").getParent().getParent(); // the list's row, beyond ll_item that holds the name
        // The appointments link must be visible on this row now that it holds a booking.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_appoint).getVisibility());
        tap(row.findViewById(R.id.layout_appoint)); // the holding's appointments
        Activity appointments = open(awaitStarted(standIn));
        standIn.until(() -> find(appointments, "100,000.00份") != null);
        assertNotNull(texts(appointments.getWindow().getDecorView()), find(appointments, "预约中"));

        // The booking's ll_item is found beside its share amount.
        touch(((View) find(appointments, "100,000.00份").getParent()).findViewById(R.id.ll_item)); // a finger on the booking's row
        Activity booking = open(awaitStarted(standIn));
        standIn.until(() -> find(booking, "预约中") != null);
        assertNotNull(texts(booking.getWindow().getDecorView()), find(booking, "100,000.00"));
        tap(booking.findViewById(R.id.btn_cancel_product));
        awaitPassword(standIn);
        // Cleared just before the password, so the toast asserted is the cancel's own.
        ShadowToast.reset();
        payWith("135790");
        assertEquals("撤销成功", toast(standIn));
    }
}
