/*
 * Covers the fixed-income holdings page, its position detail and its all-trades page. The total
 * and the list rows come on separate replies. The detail opens from a list click with the started
 * intent, and the trades page opens from the subtitle. The local first helper finds the first
 * order map among the adapter's items, and both the waits and the assertions use it.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradingldb.AllTradingLDBActivity;
import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;
import com.talroren.lbf.activity.kotlin.earnings.EarningsListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Fixed-income holdings (H5 /product.fixed.asset): the total at maturity, the position's detail with its
 * amount and income at maturity and its 收益明细 row to the earnings list, and all trades.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedIncomeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Returns the first adapter item that is a Map, skipping any items the adapter serves ahead of
     * the orders. It returns null when there is none, which the wait treats as not ready.
     */
    private static Map<?, ?> first(ListView rows) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof Map) {
                return (Map<?, ?>) rows.getAdapter().getItem(i);
            }
        }
        return null;
    }

    @Test
    public void showsThePositionItsDetailAndTheTrades() throws Exception {
        standIn.login("13800000001", "Test1234");
        FixedIncomeActivity holdings = Robolectric.buildActivity(FixedIncomeActivity.class).setup().get();
        ListView list = holdings.findViewById(R.id.pullabelLv);
        TextView total = holdings.findViewById(R.id.tv_fund_expec_total_asset);
        // The count must exceed two, and the total must be digits and points only, so a blank or
        // worded placeholder keeps the wait going.
        standIn.until(() -> list.getAdapter().getCount() > 2 && total.getText().toString().matches("[\\d.]+"));
        assertEquals("31480.00", total.getText().toString()); // both positions with their income at maturity

        Thread.sleep(600);
        // Position 1 is clicked; the page starts the detail, and the test builds it from that
        // intent.
        list.performItemClick(null, 1, 0);
        GushouPositonDetailActivity detail = Robolectric.buildActivity(GushouPositonDetailActivity.class,
                shadowOf(holdings).getNextStartedActivity()).setup().get();
        TextView amount = detail.findViewById(R.id.hasgained_text);
        // The wait ends once the amount text contains 20, which shows the detail's reply has
        // filled it.
        standIn.until(() -> amount != null && amount.getText().toString().contains("20"));
        assertEquals("示例稳盈365天A", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());
        assertEquals("365天", ((TextView) detail.findViewById(R.id.gainedmoney_text)).getText().toString()); // its term, in the list's header, not laid out yet
        ViewGroup steps = detail.findViewById(R.id.id_progressBar_listTips); // the progress's 起息日, 到期日 and 预计到账日 stand side by side, each with its width
        // The wait needs three tips with the last one measured, so the row has been laid out and
        // not only filled.
        standIn.until(() -> steps.getChildCount() == 3 && steps.getChildAt(2).getWidth() > 0);
        assertTrue(steps.getChildAt(2).getWidth() > 0);
        assertTrue(detail.getResources().getDrawable(R.drawable.ic_primary_dot, null) instanceof NinePatchDrawable); // the progress's tip bubble, drawn as a nine-patch
        View earnings = detail.findViewById(R.id.earningsLayout);
        standIn.until(() -> detail.findViewById(R.id.name_text).getHeight() > 0); // the header is laid out
        assertTrue(earnings.getHeight() > 0); // the row reads 收益明细
        Thread.sleep(600);
        earnings.performClick();
        assertEquals(EarningsListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The list view must take over half the window's height, so the header above cannot
        // squeeze it.
        assertTrue("list squeezed", detail.findViewById(R.id.view).getHeight() * 2 > detail.getWindow().getDecorView().getHeight());

        holdings.getSubtitleView().performClick();
        AllTradingLDBActivity trades = Robolectric.buildActivity(AllTradingLDBActivity.class, shadowOf(holdings).getNextStartedActivity()).setup().get();
        ListView rows = trades.findViewById(R.id.alltradingfund);
        // first(rows) needs an order map in the adapter, not only the count.
        standIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1 && first(rows) != null);
        Map<?, ?> order = first(rows);
        assertEquals("LDB-S1", order.get("orderId"));
        assertEquals("20000.00", order.get("transAmt"));
        // getChildAt counts header views too, so the first order row sits right after
        // getHeaderViewsCount children. This relies on the list having laid out its children.
        View orderRow = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("购买", ((TextView) orderRow.findViewById(R.id.my_list_text1)).getText().toString()); // its type and state, not 类别 and 状态
        assertEquals("成功", ((TextView) orderRow.findViewById(R.id.my_list_text5)).getText().toString());
        assertEquals("示例工商银行 尾号1234", ((TextView) orderRow.findViewById(R.id.tv_bank_account)).getText().toString());
        View voucher = orderRow.findViewById(R.id.layout_fund_tradlist_benefit_file);
        assertTrue(voucher.getHeight() > 0); // the order's row reads 受益凭证
        Thread.sleep(600);
        voucher.performClick(); // its voucher opens in a dialog
        // The dialog is created on the click and its WebView is found by id; waiting on both
        // avoids a null dialog or view.
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.web_fd_benefit_file) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.web_fd_benefit_file);
        // The loaded URL is the backend's base URL plus the row's order number, so the voucher
        // shown is the clicked order's.
        assertEquals(standIn.backend.baseUrl() + "/cash/benefit-file/LDB-S1", shadowOf(page).getLastLoadedUrl());
    }
}
