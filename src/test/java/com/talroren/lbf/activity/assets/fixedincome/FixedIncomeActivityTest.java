package com.talroren.lbf.activity.assets.fixedincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradingldb.AllTradingLDBActivity;
import com.talroren.lbf.activity.assets.gushoupositiondetail.GushouPositonDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Fixed-income holdings (H5 /product.fixed.asset): the total at maturity, the position's detail with its
 * amount and income at maturity, and all trades.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedIncomeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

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
        standIn.until(() -> list.getAdapter().getCount() > 2 && total.getText().toString().matches("[\\d.]+"));
        assertEquals("31480.00", total.getText().toString()); // both positions with their income at maturity

        Thread.sleep(600);
        list.performItemClick(null, 1, 0);
        GushouPositonDetailActivity detail = Robolectric.buildActivity(GushouPositonDetailActivity.class,
                shadowOf(holdings).getNextStartedActivity()).setup().get();
        TextView amount = detail.findViewById(R.id.hasgained_text);
        standIn.until(() -> amount != null && amount.getText().toString().contains("20"));
        assertEquals("示例稳盈365天A", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());
        assertTrue("list squeezed", detail.findViewById(R.id.view).getHeight() * 2 > detail.getWindow().getDecorView().getHeight());

        holdings.getSubtitleView().performClick();
        AllTradingLDBActivity trades = Robolectric.buildActivity(AllTradingLDBActivity.class, shadowOf(holdings).getNextStartedActivity()).setup().get();
        ListView rows = trades.findViewById(R.id.alltradingfund);
        standIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1 && first(rows) != null);
        Map<?, ?> order = first(rows);
        assertEquals("LDB-S1", order.get("orderId"));
        assertEquals("20000.00", order.get("transAmt"));
        View voucher = rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.layout_fund_tradlist_benefit_file);
        assertTrue(voucher.getHeight() > 0); // the order's row reads 受益凭证
        Thread.sleep(600);
        voucher.performClick(); // its voucher opens in a dialog
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.web_fd_benefit_file) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.web_fd_benefit_file);
        assertEquals(standIn.backend.baseUrl() + "/cash/benefit-file/LDB-S1", shadowOf(page).getLastLoadedUrl());
    }
}
