/*
 * Buys fixed-income products through the detail page, the buy page, the confirm page and the
 * trade-password dialog. buyPage reaches the buy page with the risk box ticked. confirm types an
 * amount and submits it, and toast reads the page's custom toast. One test completes a 10000 buy
 * and then reads the trade detail and the holdings. The others check the quota and minimum
 * messages and a malformed amount.
 */
package com.talroren.lbf.activity.ldb.confirmbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradingldb.AllTradingLDBActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.assets.fixedincome.FixedIncomeActivity;
import com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity;
import com.talroren.lbf.activity.ldb.detail.ProfitDetailActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Buying a fixed-income product: its detail page (H5 /product.fixedincome) -> buy: amount, risk
 * acknowledgement -> confirm -> trade password; the trade detail page opens and the holdings list the
 * position with its income at maturity.
 */
@RunWith(RobolectricTestRunner.class)
public class ConFirmGuActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Each page is built from the Intent the page before it started. The wait for 立即购买 means the
     * product has loaded, and the wait for the agreement text means the buy page is ready.
     */
    private BuyGuActivity buyPage(String productId) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProfitDetailActivity.class).putExtra("productId", productId);
        ProfitDetailActivity detail = Robolectric.buildActivity(ProfitDetailActivity.class, start).setup().get();
        Button buy = detail.findViewById(R.id.btn_buy);
        standIn.until(() -> "立即购买".contentEquals(buy.getText()));
        buy.performClick();
        BuyGuActivity page = Robolectric.buildActivity(BuyGuActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView agreements = page.findViewById(R.id.argeeTxt);
        standIn.until(() -> agreements.getText().length() > 0);
        // Tapping the bottom row ticks the risk box, so every test starts with it ticked.
        page.findViewById(R.id.bottomLayout).performClick();
        return page;
    }

    /**
     * The amount is typed into the field with id id_7f090194, and there is a 600 ms pause before
     * the confirm click. The toast queue is cleared first, so only a toast raised by this click is
     * read.
     */
    private static void confirm(BuyGuActivity page, String amount) throws Exception {
        ((TextView) page.findViewById(R.id.id_7f090194)).setText(amount);
        Thread.sleep(600);
        ShadowToast.reset();
        page.findViewById(R.id.confirmButton).performClick();
    }

    /** The text of the page's own toast (a custom view shown from a worker thread). */
    private String toast() throws Exception {
        // The wait is needed because the toast is shown from a worker thread; the reset afterwards
        // leaves the next call an empty queue.
        standIn.until(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        ShadowToast.reset();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    @Test
    public void buyShowsInTheHoldingsWithItsIncome() throws Exception {
        standIn.login("13800000001", "Test1234");
        BuyGuActivity page = buyPage("LDB001");
        assertTrue(page.findViewById(R.id.rootLayout).getHeight() > 0 && page.findViewById(R.id.bottomLayout).getHeight() > 0); // card and agreement rows hold their words
        confirm(page, "10000");
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        ConFirmGuActivity confirm = Robolectric.buildActivity(ConFirmGuActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View paid = confirm.findViewById(R.id.tvshifu); // a finger on the 实付 row explains the amount paid
        // The row is scrolled into view and the looper idled before its window position is read,
        // so the synthetic DOWN and UP land on its centre.
        paid.requestRectangleOnScreen(new Rect(0, 0, paid.getWidth(), paid.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        int[] at = new int[2];
        paid.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            confirm.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + paid.getWidth() / 2f, at[1] + paid.getHeight() / 2f, 0));
        }
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != null && WealthPages.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实付金额＝投资金额－福利券抵扣") != null);
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(600);
        confirm.findViewById(R.id.confirmButton).performClick();
        // loadingDialog10 carries the trade-password field and its next button.
        standIn.until(() -> confirm.loadingDialog10.isShowing());
        ((PwdEditText) confirm.loadingDialog10.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        confirm.loadingDialog10.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent result = shadowOf(confirm).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        // The trade detail is opened with orderType LDB, which its all-trades button routes to the
        // fixed-income trade list.
        assertEquals("LDB", result.getStringExtra("orderType"));
        TradDetailActivity order = Robolectric.buildActivity(TradDetailActivity.class, result).setup().get(); // its 查看全部交易: the fixed-income trades
        standIn.until(() -> WealthPages.find(order, "示例稳盈90天A(LDB001)") != null);
        Thread.sleep(600);
        order.findViewById(R.id.request_all_tradings_button).performClick();
        assertEquals(AllTradingLDBActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        FixedIncomeActivity holdings = Robolectric.buildActivity(FixedIncomeActivity.class).setup().get();
        ListView list = holdings.findViewById(R.id.pullabelLv);
        // The count must be above 3 before item 1 is read; item 1 is the new position.
        standIn.until(() -> list.getAdapter().getCount() > 3);
        Map<?, ?> position = (Map<?, ?>) list.getAdapter().getItem(1);
        assertEquals("示例稳盈90天A", position.get("productName"));
        assertEquals("10000.00", position.get("invAmt"));
        // For 10000.00 invested in LDB001, the income at maturity is 103.56.
        assertEquals("103.56", position.get("gainExpires"));
    }

    @Test
    public void overTheQuotaOrBelowTheMinimumGetsThePagesMessage() throws Exception {
        standIn.login("13800000001", "Test1234");
        BuyGuActivity page = buyPage("LDB002");

        // LDB002 allows at most 20000.00 and at least 5000.00. The messages are format strings
        // loaded by resource id and filled with those limits.
        confirm(page, "30000");
        assertEquals(String.format(page.getString(2131755819), "20000.00"), toast());
        confirm(page, "1000");
        assertEquals(String.format(page.getString(2131755828), "5000.00"), toast());
        // Neither refused amount started the confirm page.
        assertNull(shadowOf(page).peekNextStartedActivity());
    }

    @Test
    public void aMistypedAmountLeavesTheButtonOff() throws Exception {
        standIn.login("13800000001", "Test1234");
        BuyGuActivity page = buyPage("LDB001"); // the risk box ticked
        ((TextView) page.findViewById(R.id.id_7f090194)).setText("1.2.3");
        Thread.sleep(600);
        page.findViewById(R.id.bottomLayout).performClick(); // unticked
        Thread.sleep(600);
        // Re-ticking makes the page read the amount "1.2.3", which has two decimal points; the
        // confirm button then stays unfocusable, the test's sign that it is off.
        page.findViewById(R.id.bottomLayout).performClick(); // ticked again: the amount is read
        assertFalse(page.findViewById(R.id.confirmButton).isFocusable());
    }
}
