/*
 * Checks the cash product page for an account that holds none of it. RechargeActivity is started
 * without a product code, and the test waits until RechargeDetailFragment in R.id.content has
 * loaded. It then reads the product name and rate the fragment shows and follows its confirm
 * button to CurrencyBuyActivity with the product's code.
 */
package com.talroren.lbf.activity.currency.recharge.lhb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.currency.buy.CurrencyBuyActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cash product's page for a user who holds none yet (H5 /product.t0.list opens RechargeActivity): it
 * shows the product from the stand-in, and its recharge button opens the buy page for that product.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDetailFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void firstRechargePageLeadsToTheBuyPage() throws Exception {
        // This account holds none of the cash product, which is the case in which the page shows
        // RechargeDetailFragment.
        standIn.login("13900000002", "Demo5678");
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)).setup().get();
        // Waits for two things: the fragment in R.id.content, found through the platform
        // FragmentManager, and that fragment's productPopup being set.
        standIn.until(() -> page.getFragmentManager().findFragmentById(R.id.content) instanceof RechargeDetailFragment
                && ((RechargeDetailFragment) page.getFragmentManager().findFragmentById(R.id.content)).productPopup != null);
        RechargeDetailFragment first = (RechargeDetailFragment) page.getFragmentManager().findFragmentById(R.id.content);
        // fundCode must reach 960001, the product the buy page must then receive.
        standIn.until(() -> "960001".equals(first.fundCode));

        assertEquals("示例现金宝货币A 七日年化", first.rechargeBinding.limitText.getText().toString());
        // startsWith lets text follow the rate.
        assertTrue(first.rechargeBinding.rateText.getText().toString().startsWith("2.150%年化"));
        View confirm = first.rechargeBinding.confirmButton; // the page scrolls to 确认充值
        ((ScrollView) confirm.getParent().getParent()).scrollTo(0, confirm.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.getGlobalVisibleRect(new Rect()));
        Thread.sleep(600);
        first.rechargeBinding.confirmButton.performClick();
        // The fragment starts the buy page through its host, so the host activity's shadow holds
        // the intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CurrencyBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("960001", next.getStringExtra("productCode"));
    }
}
