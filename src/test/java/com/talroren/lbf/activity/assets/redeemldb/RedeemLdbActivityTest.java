/*
 * Covers early redemption of fixed-income holding LDB004, from its position detail to the redeem
 * page and back. The position helper opens the detail the way the holdings list does and waits for
 * the amount. The confirm helper sets an amount, clears old toasts and clicks. Each step builds
 * the next activity from the intent the previous one started, and until waits for async loads. The
 * test checks the amount guards, the wrong-password path and a successful redeem, then reopens the
 * detail to read what is left. Last, product LDB003 checks that an estimate of zero is shown when
 * no early-redeem rate exists.
 */
package com.talroren.lbf.activity.assets.redeemldb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Early redeem of a fixed-income holding: its position detail (as the holdings list opens it) -> redeem: an amount over the holding
 * gets the page's message, a wrong trade password the stand-in's, and neither changes the holding; then the trade detail opens and the
 * position detail shows the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemLdbActivityTest {
    /**
     * A fresh StandIn per test holds the login session and the data these pages load.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * A new detail page is built on each call, so the final call shows the holding as stored after
     * the redeem, not a stale view.
     */
    private GushouPositonDetailActivity position() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GushouPositonDetailActivity.class).putExtra("productCode", "LDB004");
        GushouPositonDetailActivity page = Robolectric.buildActivity(GushouPositonDetailActivity.class, start).setup().get();
        TextView amount = page.findViewById(R.id.hasgained_text);
        // The amount counts as loaded once it is a plain number of digits, points and commas;
        // until polls until then.
        standIn.until(() -> amount.getText().toString().matches("[\\d.,]+"));
        return page;
    }

    /**
     * Sets the amount, pauses 600 ms in real time, then clicks; ShadowToast.reset comes just
     * before the click, so any toast seen afterwards came from this click alone.
     */
    private static void confirm(RedeemLdbActivity page, String amount) throws Exception {
        page.binding.etAmount.setText(amount);
        Thread.sleep(600);
        ShadowToast.reset();
        page.binding.btnConfirm.performClick();
    }

    @Test
    public void redeemReducesTheHolding() throws Exception {
        standIn.login("13800000001", "Test1234");
        GushouPositonDetailActivity detail = position();
        assertEquals("10000.00", ((TextView) detail.findViewById(R.id.hasgained_text)).getText().toString());
        detail.findViewById(R.id.confirmButton).performClick();
        // The redeem page is built from the intent the detail just started, so it gets the extras
        // the detail passes.
        RedeemLdbActivity page = Robolectric.buildActivity(RedeemLdbActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waits until a bank card is selected, so the card row and confirm are checked only after
        // that data has loaded.
        standIn.until(() -> page.selectedBank != null);
        assertEquals("10000.00元", page.binding.tvRedeemableAmount.getText().toString());
        assertTrue(page.binding.rlPanel.getGlobalVisibleRect(new Rect())); // the card row holds the card's words
        ((ScrollView) page.findViewById(R.id.sc)).scrollTo(0, page.binding.btnConfirm.getTop()); // and the page scrolls to its confirm
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.btnConfirm.getGlobalVisibleRect(new Rect()));

        // Shows the edge case of a lone ".": the estimate stays 0.00元 and the click raises no
        // toast.
        confirm(page, "."); // a lone point is no amount yet: no estimate, and 确认赎回 does nothing
        assertEquals("0.00元", page.binding.tvIncome.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        confirm(page, "20000");
        standIn.until(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // Worked case: 20000 is more than the 10000.00 held, so the message is formatted with the
        // holding amount 10000.00.
        assertEquals(String.format(page.getString(2131756055), "10000.00"), ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString());

        confirm(page, "4000");
        standIn.until(() -> page.passwordDialog.isShowing());
        ((PwdEditText) page.passwordDialog.findViewById(R.id.pwd)).setText("000000");
        Thread.sleep(600);
        page.passwordDialog.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> page.errorDialog.isShowing());
        assertEquals("交易密码错误", ((TextView) page.errorDialog.findViewById(R.id.tv_title_title)).getText().toString());
        assertNull(shadowOf(page).peekNextStartedActivity());

        confirm(page, "4000");
        standIn.until(() -> page.passwordDialog.isShowing());
        ((PwdEditText) page.passwordDialog.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        page.passwordDialog.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        // The result intent names TradDetailActivity and tags the order as LDB.
        assertEquals("LDB", result.getStringExtra("orderType"));

        // Worked number: 10000.00 − 4000 = 6000.00 left, read from a newly opened detail page.
        assertEquals("6000.00", ((TextView) position().findViewById(R.id.hasgained_text)).getText().toString());

        // This page is opened directly with a productId extra, not through a detail page; detail
        // turning non-null marks its product data as loaded.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), RedeemLdbActivity.class).putExtra("productId", "LDB003");
        RedeemLdbActivity fixed = Robolectric.buildActivity(RedeemLdbActivity.class, other).setup().get();
        standIn.until(() -> fixed.detail != null);
        fixed.binding.etAmount.setText("1000"); // a product with no early-redeem rate estimates no income
        assertEquals("0.00元", fixed.binding.tvIncome.getText().toString());
    }
}
