/*
 * Recharges the cash product under Robolectric and checks the holding before and after.
 * holdingPage opens RechargeActivity for product 960001, buyPage follows its recharge button to
 * CurrencyBuyActivity, and pay fills in the amount and the trade password. After each attempt a
 * newly built holding page shows what the backend now holds. The second test uses the same steps
 * to show that an amount under the minimum and a wrong password both leave the holding at its
 * starting 2500.50.
 */
package com.talroren.lbf.activity.currency.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharging the cash product: from its holding page (H5 /product.t0 opens RechargeActivity) tap recharge,
 * type an amount, tap submit, enter the trade password; the trade detail page opens and the holding rises.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyBuyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Builds a new holding page on every call, so its figure always comes from a new backend
     * reply.
     */
    private RechargeActivity holdingPage() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("productCode", "960001");
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class, start).setup().get();
        // The pattern accepts only digits, commas and dots, such as "2500.50", so until waits past
        // the empty string holding returns while the view is absent.
        standIn.until(() -> holding(page).matches("[\\d,.]+"));
        return page;
    }

    private static String holding(RechargeActivity page) {
        // The view can be absent before the page is filled in, so a null gives an empty string
        // instead of a NullPointerException.
        TextView view = page.findViewById(R.id.id_7f0900ba);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Follows the recharge button to the buy page and returns it once its product info is loaded
     * and its submit button is on screen.
     */
    private CurrencyBuyActivity buyPage(RechargeActivity holding) throws Exception {
        holding.findViewById(R.id.butRechargeHq).performClick();
        Intent next = shadowOf(holding).getNextStartedActivity();
        CurrencyBuyActivity page = Robolectric.buildActivity(CurrencyBuyActivity.class, next).setup().get();
        // getVisibility() == 0 is View.VISIBLE; the page is ready when the product info has
        // arrived and the currency row is shown.
        standIn.until(() -> page.productDetail.getPrdInfoBean() != null && page.viewBinding.currencyLayout.getVisibility() == 0);
        assertTrue(page.viewBinding.currencyLayout.getHeight() > 0); // the card row holds the card, and the page scrolls to its submit
        View submit = page.viewBinding.submitButton;
        ((ScrollView) submit.getParent().getParent()).scrollTo(0, submit.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.getGlobalVisibleRect(new Rect()));
        return page;
    }

    /**
     * Ends with the password confirmed but doesn't wait for the outcome; callers wait for either
     * the next page or the tip dialog.
     */
    private void pay(CurrencyBuyActivity page, String amount, String password) throws Exception {
        page.viewBinding.amountEdit.setText(amount);
        Thread.sleep(600); // the page ignores fast repeated taps
        page.viewBinding.submitButton.performClick();
        standIn.until(() -> page.passwordDialog.isShowing());
        ((PwdEditText) page.passwordDialog.findViewById(R.id.pwd)).setText(password);
        Thread.sleep(600);
        page.passwordDialog.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void rechargeRaisesTheHolding() throws Exception {
        standIn.login("13800000001", "Test1234");
        RechargeActivity holding = holdingPage();
        // 2500.50 is the starting holding that both tests count from.
        assertEquals("2500.50", holding(holding));
        View trades = holding.findViewById(R.id.buyAllTradingHq); // the holding page scrolls to its 交易记录 row
        ((ScrollView) trades.getParent().getParent()).scrollTo(0, trades.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trades.getGlobalVisibleRect(new Rect()));
        TextView tab = holding.findViewById(R.id.radioW); // a chart tab reads what it draws: 万份收益（元）
        Thread.sleep(600);
        tab.performClick();
        // After the tab is tapped, the chart label must read the tab's own text followed by （元）.
        assertEquals(tab.getText() + "（元）", ((TextView) holding.findViewById(R.id.id_7f090a3c)).getText().toString());
        CurrencyBuyActivity page = buyPage(holding);

        // 1000 is above the minimum and 135790 is the password the backend accepts, so this trade
        // goes through.
        pay(page, "1000", "135790");
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertNotNull("no result page", result);
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        // LHB is the orderType the trade detail receives for this recharge.
        assertEquals("LHB", result.getStringExtra("orderType"));
        RechargeActivity again = holdingPage();
        // 3500.50 is 2500.50 plus the 1000 paid, read from a page built after the trade.
        assertEquals("3500.50", holding(again));
    }

    @Test
    public void belowTheMinimumOrAWrongPasswordChangesNothing() throws Exception {
        standIn.login("13800000001", "Test1234");
        CurrencyBuyActivity page = buyPage(holdingPage());

        // 0.5 is below the product's minimum, so submit shows a toast and never opens the password
        // dialog.
        page.viewBinding.amountEdit.setText("0.5");
        Thread.sleep(600);
        page.viewBinding.submitButton.performClick();
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast must equal the page's string resource, looked up by its numeric id.
        assertEquals(page.getString(2131755277), ShadowToast.getTextOfLatestToast());
        assertFalse(page.passwordDialog.isShowing());

        // The wrong password goes through the whole pay path, so the refusal comes from the
        // backend.
        pay(page, "1000", "000000");
        // The refusal shows in tipDialog rather than in a toast, with the backend's message as its
        // title.
        standIn.until(() -> page.tipDialog.isShowing());
        assertEquals("交易密码错误", ((TextView) page.tipDialog.findViewById(R.id.tv_title_title)).getText().toString());
        // Neither attempt changed anything: a new holding page still reads 2500.50.
        assertEquals("2500.50", holding(holdingPage()));
    }
}
