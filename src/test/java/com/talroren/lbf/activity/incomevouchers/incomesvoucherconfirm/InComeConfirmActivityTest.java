/*
 * Takes an income voucher through its whole flow, building each page from the Intent the previous
 * page started. The path runs from list to detail, buy, confirm, trade password and trade detail,
 * then to the voucher assets and the holding page. At each step the test waits through
 * `standIn.until` for the page's reply, checks the shown texts or layout, and clicks on. The
 * recursive `texts` helper flattens a view tree into one string for those text checks. A second
 * test loads eleven orders into the user data and drives the holding page's load-more listener to
 * check its paging.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomeschicang.InComeChiCangActivity;
import com.talroren.lbf.activity.fund.trade.TradePages;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.lbf.bean.inComeVoucher.IcAssetBean;
import com.talroren.lbf.activity.incomevouchers.incomeszichang.InComeZiChanActivity;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An income voucher from list to result: the list (H5 /product.revenue.voucher.list) -> detail -> buy:
 * amount, agreement -> confirm -> trade password; the trade detail page opens and the voucher assets list
 * the position, whose page shows the product's row.
 */
@RunWith(RobolectricTestRunner.class)
public class InComeConfirmActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Walks the tree depth first and appends each TextView's text followed by '|'. Buttons and
     * other TextView subclasses are included, other leaves add nothing, and an empty group gives
     * "". The trailing '|' lets a check such as "投资期限 182天|" match the end of one view's text.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void voucherGoesFromTheListToTheResult() throws Exception {
        standIn.login("13800000001", "Test1234");
        // buildActivity().setup() runs the list through create, start and resume before the
        // checks.
        InComeVoucherActivity list = Robolectric.buildActivity(InComeVoucherActivity.class).setup().get();
        RecyclerView vouchers = list.findViewById(R.id.recycleView);
        // The list is filled from a reply, so the test waits for both an adapter and a voucher
        // row.
        standIn.until(() -> vouchers.getAdapter() != null && vouchers.findViewById(R.id.ll_voucher_detail) != null);
        View row = vouchers.findViewById(R.id.ll_voucher_detail);
        assertTrue(row.getGlobalVisibleRect(new Rect())); // the row holds the product's name and rate
        assertNull(((View) row.getParent()).findViewById(R.id.tv_other_title)); // the list's 其他 title is the header's, not each row's
        assertTrue(((TextView) row.findViewById(R.id.tv_expected_term)).getText().toString().startsWith("182天 |")); // its term in days
        row.performClick();

        // Built from the Intent that the row's click recorded, so the detail gets the list's
        // extras.
        InComeDetailActivity detail = Robolectric.buildActivity(InComeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Button buy = detail.findViewById(R.id.proBuyButton);
        // getText returns a CharSequence, hence contentEquals.
        standIn.until(() -> "立即购买".contentEquals(buy.getText()));
        assertEquals("SY001", ((TextView) detail.findViewById(R.id.productCodeView)).getText().toString());
        // the product's name heads the scrolling page, 立即购买 stays at its foot
        assertTrue(detail.findViewById(R.id.productNameView).getGlobalVisibleRect(new Rect()) && buy.getGlobalVisibleRect(new Rect()));
        buy.performClick();

        InComeVoucherBuyActivity page = Robolectric.buildActivity(InComeVoucherBuyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View back = detail.findViewById(R.id.backImageView); // the detail's bar: a finger on its back closes it
        touch(back);
        // The touch on the back image finishes the detail.
        assertTrue(detail.isFinishing());
        TextView amount = page.findViewById(R.id.id_7f0901b0);
        // The card's 尾号 text comes from the detail reply, so the buy page has loaded once it
        // shows.
        standIn.until(() -> texts(page.getWindow().getDecorView()).contains("尾号")); // the detail reply's card, which the confirm page pays with
        assertTrue(page.findViewById(R.id.bigIV).getHeight() > 0); // the agreement row reads 同意条款, and the page scrolls to 立即购买
        page.findViewById(R.id.bigIV).performClick();
        amount.setText("50000");
        View buyButton = page.findViewById(R.id.buy_button);
        ((ScrollView) page.findViewById(R.id.id_7f09083b)).scrollTo(0, buyButton.getTop());
        // Runs the looper so the scroll is applied before the button's visibility is measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(buyButton.getGlobalVisibleRect(new Rect()));
        // Thread.sleep lets 600 ms of wall-clock time pass before the click; it does not advance
        // Robolectric's looper clock.
        Thread.sleep(600);
        page.findViewById(R.id.buy_button).performClick();

        InComeConfirmActivity confirm = Robolectric.buildActivity(InComeConfirmActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Thread.sleep(600);
        confirm.findViewById(R.id.confirmButton).performClick();
        // The password dialog is the latest one that holds R.id.pwd.
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pwd) != null);
        Dialog password = ShadowDialog.getLatestDialog();
        ((PwdEditText) password.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        password.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent result = shadowOf(confirm).getNextStartedActivity();
        // The started class is checked by its name string before the page is built from the same
        // Intent.
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        // SYPZ is the order type this flow passes to the trade detail.
        assertEquals("SYPZ", result.getStringExtra("orderType"));
        TradDetailActivity detailPage = Robolectric.buildActivity(TradDetailActivity.class, result).setup().get();
        standIn.until(() -> texts(detailPage.getWindow().getDecorView()).contains("示例收益凭证1号(SY001)"));
        assertTrue(texts(detailPage.getWindow().getDecorView()).contains("50000.00元"));
        Thread.sleep(600);
        // The link sits in the action bar's custom view, not in the content view.
        detailPage.getSupportActionBar().getCustomView().findViewById(R.id.title_detail_jump_all_tradings).performClick(); // the bar's link: the voucher assets
        assertEquals(InComeZiChanActivity.class.getName(), shadowOf(detailPage).getNextStartedActivity().getComponent().getClassName());

        // The assets page is built without the recorded Intent; the previous line already checked
        // its class.
        InComeZiChanActivity assets = Robolectric.buildActivity(InComeZiChanActivity.class).setup().get();
        ListView held = assets.findViewById(R.id.income_list_view);
        TextView total = assets.findViewById(R.id.income_total_asset_tv);
        // Waits until the total is a number made of digits, commas and points, i.e. filled from
        // the reply.
        standIn.until(() -> held.getAdapter() != null && held.getAdapter().getCount() > 0 && total.getText().toString().matches("[\\d,.]+"));
        IcAssetBean position = (IcAssetBean) held.getAdapter().getItem(0);
        assertEquals("50000.00", position.getInvAmt());
        assertEquals("4.80%", position.getGainYield()); // the voucher's yield, beside the amount
        assertEquals("51196.71", total.getText().toString());

        Thread.sleep(600); // the position's page: its product row holds the name and opens the product's detail
        // Clicks adapter position 0, the position checked above.
        held.performItemClick(held.getChildAt(0), 0, 0);
        InComeChiCangActivity holding = Robolectric.buildActivity(InComeChiCangActivity.class, shadowOf(assets).getNextStartedActivity()).setup().get();
        standIn.until(() -> ((TextView) holding.findViewById(R.id.tv_pro_name)).length() > 0);
        assertTrue(holding.findViewById(R.id.layout_detail).getGlobalVisibleRect(new Rect()));
        assertTrue(texts(holding.getWindow().getDecorView()).contains("投资期限 182天|"));
    }

    @Test
    public void theHoldingsOrderListPagesOn() throws Exception {
        standIn.login("13800000001", "Test1234");
        List<Object> orders = new ArrayList<>(); // eleven orders: ten on the first page, one on the second
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderId", "SYPZ90" + i);
            order.put("productCode", "SY001");
            order.put("productName", "示例收益凭证1号");
            order.put("transAmt", "1000.00");
            orders.add(order);
        }
        // Replaces the user's voucherOrders, so the holding page's replies page through exactly
        // these eleven orders.
        TradePages.user(standIn, "13800000001").put("voucherOrders", orders);

        // Opens the holding page directly, with only the product code as extra.
        InComeChiCangActivity holding = Robolectric.buildActivity(InComeChiCangActivity.class, new Intent().putExtra("code", "SY001")).setup().get();
        ListView rows = holding.findViewById(R.id.list_order);
        // The first page holds ten orders.
        standIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        java.lang.reflect.Field listener = InComeChiCangActivity.class.getDeclaredField("refreshListener"); // the user pulls up for more
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(holding)).onLoadMore(holding.findViewById(R.id.pull_refresh_order_list));
        standIn.until(() -> rows.getAdapter().getCount() > 10);
        // Exactly 11 rows: the second page adds the one remaining order.
        assertEquals(11, rows.getAdapter().getCount());
    }
}
