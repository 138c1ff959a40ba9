/*
 * Redeems from the cash product's holding page under Robolectric. The holding page's links are
 * checked to start H5 pages at the backend's URLs, and its redeem button starts
 * FundT0RedeemActivity. The amount, the agreement tick and the trade password complete the trade.
 * The tick is set by a real down-and-up touch sent to the view's centre rather than by
 * performClick, so hit-testing and the view's touch handling run. Afterwards a new holding page
 * shows the lowered amount, and the records list shows the withdrawal first.
 */
package com.talroren.lbf.activity.currency.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradinglhb.AllTradingLHBActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * T+0 redeem of the cash product: its holding page's T+0 income link opens its page; tap withdraw, type an amount,
 * agree, enter the trade password; the trade detail page opens, the holding falls and the records list the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class FundT0RedeemActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Builds a new holding page on every call and returns it once the holding reads as digits,
     * commas and dots.
     */
    private RechargeActivity holdingPage() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("productCode", "960001");
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, start).setup().get();
        standIn.until(() -> holding(page).matches("[\\d,.]+"));
        return page;
    }

    private static String holding(RechargeActivity page) {
        // A null view gives an empty string, which the until pattern rejects.
        TextView view = page.findViewById(R.id.id_7f0900ba);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void quickRedeemLowersTheHoldingAndShowsInTheRecords() throws Exception {
        standIn.login("13800000001", "Test1234");
        RechargeActivity holding = holdingPage();
        holding.findViewById(R.id.butIncomeT0).performClick(); // the T+0 income link opens its page
        // Each link starts an activity with the page URL in its url extra, made of the backend's
        // base URL, the path and the fundCode query.
        assertEquals(standIn.backend.baseUrl() + "/html5/lhb/income?fundCode=960001", shadowOf(holding).getNextStartedActivity().getStringExtra("url"));
        holding.findViewById(R.id.butRedeemT0).performClick(); // and the T+0 redemption and more links theirs
        assertEquals(standIn.backend.baseUrl() + "/html5/lhb/redeem?fundCode=960001", shadowOf(holding).getNextStartedActivity().getStringExtra("url"));
        holding.findViewById(R.id.butMoreHq).performClick();
        assertEquals(standIn.backend.baseUrl() + "/html5/lhb/more?fundCode=960001", shadowOf(holding).getNextStartedActivity().getStringExtra("url"));
        holding.findViewById(R.id.butRedeemHq).performClick();
        // The redeem page is built from the intent the redeem button started.
        FundT0RedeemActivity page = Robolectric.buildActivity(FundT0RedeemActivity.class, shadowOf(holding).getNextStartedActivity()).setup().get();
        TextView amount = page.findViewById(R.id.id_7f0901b5);
        // The page is ready when the amount hint quotes the holding with a thousands separator, as
        // 2,500.50.
        standIn.until(() -> amount.getHint() != null && amount.getHint().toString().contains("2,500.50"));

        // Redeeming 500 from 2500.50 leaves 2000.50, which is checked after the trade.
        amount.setText("500");
        View agree = page.findViewById(R.id.contentFrame); // a finger on the agreement's tick
        // Asks the scroll parents to bring the whole tick area on screen, so the touch point lands
        // inside the window.
        agree.requestRectangleOnScreen(new Rect(0, 0, agree.getWidth(), agree.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Window coordinates are what the decor view's dispatchTouchEvent hit-tests against.
        agree.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events hit the centre point, with down time, event time and meta state all 0,
            // which is enough for the view to see a tap.
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + agree.getWidth() / 2f, at[1] + agree.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows that the touch reached the agreement's handler.
        assertTrue(page.agreementChecked);
        Thread.sleep(600);
        page.findViewById(R.id.confirmButton).performClick();
        // The password dialog opens only after confirm, so until waits for it to show.
        standIn.until(() -> page.tradePwdDialog.isShowing());
        ((PwdEditText) page.tradePwdDialog.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        page.tradePwdDialog.findViewById(R.id.btnNext).performClick();
        // Waits until the page has started another activity after the password is confirmed.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        assertEquals("APP_REDEEM", result.getStringExtra("sceneCode"));
        RechargeActivity again = holdingPage();
        // 2000.50 is the 2500.50 held before less the 500 redeemed.
        assertEquals("2000.50", holding(again));

        again.findViewById(R.id.buyAllTradingHq).performClick();
        // The records page is built from the intent the holding page's records row started.
        AllTradingLHBActivity records = Robolectric.buildActivity(AllTradingLHBActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ListView list = records.findViewById(R.id.content_view);
        // Waits until rows exist and the first one is a Map, the form in which the adapter holds
        // its records.
        standIn.until(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) instanceof Map);
        Map<?, ?> order = (Map<?, ?>) list.getAdapter().getItem(0);
        // The newest record comes first: a 快速提现 withdrawal whose amount is written with two
        // decimals as 500.00.
        assertEquals("快速提现", order.get("transType"));
        assertEquals("500.00", order.get("transAmt"));
    }
}
