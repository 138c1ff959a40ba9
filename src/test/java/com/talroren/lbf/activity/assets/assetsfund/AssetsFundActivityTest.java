/*
 * Robolectric tests of the fund holdings page against the StandIn backend, logged in as
 * TradePages.USER. The first test follows the position from the list to its detail page, checks
 * the detail's figures and labels, then opens daily gains and the record list. The second stops
 * the backend and checks that a failed load-more keeps both the page counter and the rows.
 */
package com.talroren.lbf.activity.assets.assetsfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist.AssetFundRecordListActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Fund holdings (PageRouter "assetsfund.AssetsFundActivity", H5 /product.fund.asset): the seed user's position valued at
 * the fund's latest nav, its detail page from the list, and the fund's trade records from the detail's 交易记录.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsFundActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsThePositionAtTheFundsValueAndOpensItsDetail() throws Exception {
        standIn.login(USER, "Test1234");
        AssetsFundActivity page = open(AssetsFundActivity.class);
        // Waits for the total's text as well as the rows, so the assertion below doesn't run
        // before that text is shown.
        standIn.until(() -> page.fundList.size() > 0 && texts(page.getWindow().getDecorView()).contains("10000.01"));

        assertTrue(texts(page.getWindow().getDecorView()).contains("10000.01"));
        standIn.until(() -> texts(page.getWindow().getDecorView()).contains("定投计划(1)"));
        assertTrue(page.findViewById(R.id.ll_left).getGlobalVisibleRect(new Rect())); // the plan row holds its words
        tap(page.findViewById(R.id.ll_left));
        // Only the started intent's target is checked; the plan page itself is never built.
        assertEquals(ManagerFixedTimeDepositActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ListView list = page.findViewById(R.id.lv_list);
        // Adapter position 1 is the bond fund's row; the click below passes the same position.
        List<String> row = texts(list.getAdapter().getView(1, null, list));
        assertTrue(row.toString(), row.contains("示例稳健债券A") && row.contains("(000002)债券型") && row.contains("9800.31"));
        Thread.sleep(600);
        list.performItemClick(null, 1, 1);
        FundPositionDetailActivity detail = next(page, FundPositionDetailActivity.class);
        // The detail fills from its own reply, and the share figure 4856.93 is the sign that it
        // has arrived.
        standIn.until(() -> detail.getBinding().viewContent.tvCurrshare.getText().toString().equals("4856.93"));
        assertTrue(detail.getBinding().btnBuy.getGlobalVisibleRect(new Rect())); // 买入 shows below the holding

        assertEquals("示例稳健债券A", detail.getBinding().viewContent.tvFundname.getText().toString());
        assertEquals("9800.31", detail.getBinding().viewContent.tvFundMarketVal.getText().toString());
        TextView worth = detail.getBinding().viewContent.tvFundMarketVal; // the figure under its own label
        ViewGroup figures = (ViewGroup) worth.getParent();
        // Finds the label as the sibling just before the value in the same parent, so reordering
        // those views breaks this check.
        assertEquals("持有金额", ((TextView) figures.getChildAt(figures.indexOfChild(worth) - 1)).getText().toString());
        assertTrue("name row of no height", detail.getBinding().viewContent.fundNameLayout.getHeight() > 0);
        assertEquals("现金分红", detail.getBinding().viewContent.bonus.getText().toString());

        tap(detail.getBinding().titleLayout); // 每日收益: the fund's daily gains
        assertEquals(DayGainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.getBinding().viewContent.tvAllRecord);
        AssetFundRecordListActivity records = next(detail, AssetFundRecordListActivity.class);
        ListView recordList = records.findViewById(R.id.listview_content);
        standIn.until(() -> recordList.getAdapter().getCount() == 5); // the header and the fund's four orders (two of them the plan's)
        List<String> shown = new ArrayList<>();
        // Collects the texts of every row, header included, so the assertion doesn't depend on the
        // order of the rows.
        for (int i = 0; i < 5; i++) {
            shown.addAll(texts(recordList.getAdapter().getView(i, null, recordList)));
        }
        assertTrue(shown.toString(), shown.contains("示例稳健债券A (000002)") && shown.contains("9700.00元"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        standIn.login(USER, "Test1234");
        AssetsFundActivity page = open(AssetsFundActivity.class);
        // Waiting for the plan row as well means no first-load request is still out when the
        // backend stops, so the toast counted next comes from the load-more.
        standIn.until(() -> page.fundList.size() > 0 && texts(page.getWindow().getDecorView()).contains("定投计划(1)")); // every first reply in

        int rows = page.fundList.size();
        standIn.backend.stop(); // the network is gone when the user pulls up for page 2
        int shown = ShadowToast.shownToastCount();
        // Called directly instead of through a pull-up gesture.
        page.refreshListener.onLoadmore(page.refreshLayout);
        standIn.until(() -> ShadowToast.shownToastCount() > shown);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the next pull-up asks for page 2 again", 1, page.pageIndex);
        // Every row counted before the failure is still there, and none was added.
        assertEquals(rows, page.fundList.size());
    }
}
