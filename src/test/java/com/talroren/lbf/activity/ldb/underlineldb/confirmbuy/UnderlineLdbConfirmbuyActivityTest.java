/*
 * Walks one large-transfer purchase across four pages, each built by Robolectric from the intent
 * the page before it started: BuyGuActivity, UnderlineLdbBuyActivity,
 * UnderlineLdbConfirmbuyActivity and LdbTradingParticularsActivity. Each hop waits with
 * standIn.until for the page's data, sleeps 600 ms so the tap falls outside the pages' 500 ms
 * window, clicks, and waits until peekNextStartedActivity sees the next intent. A session from
 * standIn.login must exist first. The texts helper flattens the last page's visible words so the
 * final check can match exact values between '|' separators.
 */
package com.talroren.lbf.activity.ldb.underlineldb.confirmbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.ldb.buyldb.BuyGuActivity;
import com.talroren.lbf.activity.ldb.underlineldb.buyldb.UnderlineLdbBuyActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Buying fixed income by a large transfer: the buy page (H5 /product.fixedincome.buy) -> its large-payment
 * entry -> the offline buy page: amount, agreement -> confirm -> trade password; the transfer particulars
 * page opens for the order with the amount to transfer and the countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderlineLdbConfirmbuyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Every visible text under view, joined by '|'. */
    private static String texts(View view) {
        // A shown TextView adds its text and a '|', then the children are appended in order, so
        // the result follows depth-first layout order; isShown checks every ancestor, so nothing
        // inside a hidden parent is added.
        StringBuilder out = new StringBuilder(view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void offlineBuyReachesTheTransferParticulars() throws Exception {
        standIn.login("13800000001", "Test1234");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BuyGuActivity.class).putExtra("productCode", "LDB001");
        BuyGuActivity buy = Robolectric.buildActivity(BuyGuActivity.class, start).setup().get();
        TextView agreements = buy.findViewById(R.id.argeeTxt);
        // A visibility of 0 is View.VISIBLE. Waiting for both the agreement text and the visible
        // large-payment entry means the product's data has arrived before the click.
        standIn.until(() -> agreements.getText().length() > 0 && buy.findViewById(R.id.offlineBuy).getVisibility() == 0);
        Thread.sleep(600);
        buy.findViewById(R.id.offlineBuy).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // step still returns it.
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);

        UnderlineLdbBuyActivity offline = Robolectric.buildActivity(UnderlineLdbBuyActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        TextView amount = offline.findViewById(R.id.id_7f090194);
        // The amount field's hint is filled asynchronously; waiting on it keeps the typing and
        // clicks below from running before the page's data is in.
        standIn.until(() -> amount.getHint() != null && amount.getHint().length() > 0);
        assertTrue(buy.findViewById(R.id.offlineBuy).getHeight() > 0 && offline.findViewById(R.id.infoLayout).getHeight() > 0
                && offline.findViewById(R.id.imgAgreeLeft).getHeight() > 0); // the large-payment, card and agreement rows hold their words
        // Ticks the agreement, then types 100000, the amount that the particulars page must later
        // show as 100000.00.
        offline.findViewById(R.id.imgAgreeLeft).performClick();
        amount.setText("100000");
        Thread.sleep(600);
        offline.findViewById(R.id.submitButton).performClick();
        standIn.until(() -> shadowOf(offline).peekNextStartedActivity() != null);

        UnderlineLdbConfirmbuyActivity confirm = Robolectric.buildActivity(UnderlineLdbConfirmbuyActivity.class,
                shadowOf(offline).getNextStartedActivity()).setup().get();
        Thread.sleep(600);
        confirm.findViewById(R.id.button_confirm).performClick();
        // The trade password dialog is the confirm page's loadingDialog11 field; waiting until it
        // shows means its pwd field and btnNext are in a shown window before the test types and
        // taps.
        standIn.until(() -> confirm.loadingDialog11.isShowing());
        ((PwdEditText) confirm.loadingDialog11.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        confirm.loadingDialog11.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        Intent particulars = shadowOf(confirm).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity",
                particulars.getComponent().getClassName());
        // The order's product travels as the productId extra, the same code the buy page was
        // opened with as productCode.
        assertEquals("LDB001", particulars.getStringExtra("productId"));
        LdbTradingParticularsActivity page = Robolectric.buildActivity(LdbTradingParticularsActivity.class, particulars).setup().get();
        // Waits on the page's words rather than its views, because the order details arrive
        // asynchronously.
        standIn.until(() -> texts(page.getWindow().getDecorView()).contains("等待打款"));
        String shown = texts(page.getWindow().getDecorView());
        // Passing shown as the message prints every visible text on failure. The surrounding '|'
        // makes 100000.00 match the whole text of one view, not part of a longer number.
        assertTrue(shown, shown.contains("订单提交成功，等待打款|") && shown.contains("|100000.00|"));
    }
}
