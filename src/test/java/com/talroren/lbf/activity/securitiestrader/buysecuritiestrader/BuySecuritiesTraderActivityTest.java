package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import static com.talroren.lbf.activity.wealth.WealthPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.ldb.shortterm.ShortTermMainActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backendstandin.MemberState;

/**
 * A broker product from the product list (H5 /product.fixed.list) -> its detail (with its confirmation and arrival days) -> buy: amount,
 * agreement (given from the start) -> confirm -> trade password; the trade detail page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BuySecuritiesTraderActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Depth-first search for the first ListView in the tree, or null if there is none; the loop
     * condition tests instanceof on every pass, so a leaf that is not a list ends it at once.
     */
    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void brokerProductGoesFromTheListToTheResult() throws Exception {
        standIn.login("13800000001", "Test1234");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShortTermMainActivity.class).putExtra("period", "");
        ShortTermMainActivity list = Robolectric.buildActivity(ShortTermMainActivity.class, start).setup().get();
        ListView products = listView(list.getWindow().getDecorView());
        // Waits for at least eight rows, so the product expected at index 6 can be there.
        standIn.until(() -> products.getAdapter() != null && products.getAdapter().getCount() >= 8);
        ListAdapter adapter = products.getAdapter();
        int broker = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView builds a fresh row for position i outside the list, so rows beyond the
            // screen are read too; the click goes to that row's layout0.
            View row = adapter.getView(i, null, products);
            if ("示例券商稳健集合1号".contentEquals(((TextView) row.findViewById(R.id.productName)).getText())) {
                // There is no break: every row with this name is clicked and broker keeps the last
                // index, which must be 6.
                broker = i;
                row.findViewById(R.id.layout0).performClick();
            }
        }
        assertEquals(6, broker);

        // getNextStartedActivity takes the intent the row's click started and removes it, so later
        // reads see only later starts.
        SecuritiesTraderActivity detail = Robolectric.buildActivity(SecuritiesTraderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits both for the buy button to become focusable and for the working-day text of the
        // product's rules.
        standIn.until(() -> detail.findViewById(R.id.btn_next).isFocusable() && texts(detail.getWindow().getDecorView()).contains("个工作日]"));
        String rules = texts(detail.getWindow().getDecorView());
        assertTrue(rules, rules.contains("[1个工作日]") && rules.contains("[3个工作日]")); // buy confirmation and redemption arrival days
        assertTrue(detail.findViewById(R.id.btn_next).getGlobalVisibleRect(new Rect())); // its buy button and its bar's back are in reach
        assertTrue(detail.findViewById(R.id.actionbar_back).getGlobalVisibleRect(new Rect()));
        assertTrue(detail.findViewById(R.id.id_7f09040d).getHeight() > 0 && detail.findViewById(R.id.id_7f0904ea).getHeight() > 0); // 净值和分红 and 交易规则 rows
        // 600 ms passes the pages' 500 ms tap guard.
        Thread.sleep(600);
        detail.findViewById(R.id.btn_next).performClick();

        BuySecuritiesTraderActivity page = Robolectric.buildActivity(BuySecuritiesTraderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.id_7f090abf);
        standIn.until(() -> "示例券商稳健集合1号".contentEquals(name.getText()));
        ((TextView) page.findViewById(R.id.id_7f0901b7)).setText("20000");
        TextView fee = page.findViewById(R.id.id_7f090906); // the fee at the product's 0.50%, taken out of the amount
        // The fee is taken out of the amount: 20000 / 1.005 leaves about 19900.50 to invest and
        // 99.50 as fee, not the 100.00 that 0.50% of 20000 would be.
        standIn.until(() -> "99.50元".contentEquals(fee.getText()));
        assertEquals("99.50元", fee.getText().toString());
        assertTrue(page.findViewById(R.id.linear_agree).getHeight() > 0); // the agreement row holds its toggle and words
        assertEquals(R.mipmap.ic_checked_agree, shadowOf(page.findViewById(R.id.id_7f0903b3).getBackground()).getCreatedFromResId()); // the page starts agreed: a tap on the box withdraws it and greys the buy button
        View buyButton = page.findViewById(R.id.btn_buy); // and the page scrolls to its buy button
        // Idling first lets layout finish so getTop is final; idling again after the scroll makes
        // the visible rect reflect the new position.
        shadowOf(Looper.getMainLooper()).idle();
        ((ScrollView) page.findViewById(R.id.id_7f09083b)).scrollTo(0, buyButton.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buyButton.getGlobalVisibleRect(new Rect()));
        StandIn.touch(buyButton); // a finger
        // peek leaves the intent in place for getNextStartedActivity below.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.fund.confirmbuy.ConFirmBuyActivity", confirm.getComponent().getClassName());
        // The confirm page receives the product code and the typed amount as strings.
        assertEquals("BR001", confirm.getStringExtra("code"));
        assertEquals("20000", confirm.getStringExtra("price"));
        ConFirmBuyActivity pay = Robolectric.buildActivity(ConFirmBuyActivity.class, confirm).setup().get();
        Thread.sleep(600);
        pay.findViewById(R.id.confirmButton).performClick();
        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof PwdInputDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        ((PwdEditText) password.findViewById(R.id.pwd)).setText("135790");
        // The same 600 ms guard before the password dialog's next button.
        Thread.sleep(600);
        password.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        List<?> orders = (List<?>) MemberState.user(standIn.backend, "13800000001").get("brokerOrders");
        // The newest order is last in brokerOrders; its fee is stored as the string 99.50, the
        // same figure the buy form showed.
        assertEquals("99.50", ((Map<?, ?>) orders.get(orders.size() - 1)).get("fee")); // the fee taken is the fee the page showed
    }
}
