/*
 * Redeems part of a current-account holding under Robolectric. detail opens CurProDetailActivity
 * for product 970001 and waits for its holding, and a click on redeem starts CurRedeemActivity,
 * whose form is filled, agreed and confirmed with the trade password. A second detail page, built
 * after the trade, reads the holding from the backend again, which is how the drop is seen.
 */
package com.talroren.lbf.activity.cur.curredeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.cur.CurProDetailActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Redeeming part of a current-account policy: the product's page (H5 /product.current) -> redeem ->
 * amount, agreement, trade password; the trade detail page opens and the holding falls.
 */
@RunWith(RobolectricTestRunner.class)
public class CurRedeemActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Builds the detail page with the product code in the persFinaProCode extra and returns it
     * once the holding reads as a number, such as "+5000.00".
     */
    private CurProDetailActivity detail() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CurProDetailActivity.class).putExtra("persFinaProCode", "970001");
        CurProDetailActivity page = Robolectric.buildActivity(CurProDetailActivity.class, start).setup().get();
        standIn.until(() -> holding(page).matches("\\+?[\\d.]+"));
        return page;
    }

    private static String holding(CurProDetailActivity page) {
        return ((TextView) page.findViewById(R.id.holding_amount)).getText().toString();
    }

    @Test
    public void redeemLowersTheHolding() throws Exception {
        standIn.login("13800000001", "Test1234");
        CurProDetailActivity detail = detail();
        Thread.sleep(600);
        detail.findViewById(R.id.redeem_button).performClick();
        // The redeem page is built from the intent the detail's redeem button started.
        CurRedeemActivity page = Robolectric.buildActivity(CurRedeemActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The form is ready once the binding shows the policy number the backend returns for this
        // product.
        standIn.until(() -> "P970001-S1".equals(page.binding.tvPolicyNo.getText().toString()));
        assertTrue(page.binding.layoutPolicy.getHeight() > 0 && page.binding.layoutAgreement.getHeight() > 0); // the policy row holds its number, the agreement row its toggle

        page.binding.etAmount.setText("1500");
        Thread.sleep(600);
        page.findViewById(R.id.agreement_checkbox).performClick();
        Thread.sleep(600);
        page.findViewById(R.id.redeem_button).performClick();
        // Submitting with the agreement ticked opens the password dialog, and until waits for it
        // to show.
        standIn.until(() -> page.passwordDialog.isShowing());
        ((PwdEditText) page.passwordDialog.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        page.passwordDialog.findViewById(R.id.btnNext).performClick();
        // Waits until the page has started another activity after the password is confirmed.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        // ZYF is the orderType the trade detail must receive for this redemption.
        assertEquals("ZYF", result.getStringExtra("orderType"));
        // A fresh detail page reads +3500.00, which is the 5000 held before less the 1500
        // redeemed.
        assertEquals("+3500.00", holding(detail()));
    }
}
