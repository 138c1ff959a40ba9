/*
 * Opens portfolio ZH0001's detail with its FUND_GROUP_CODE extra, waits for its values and funds,
 * and checks the fixed bars and the 资金保障 note. It then follows each way out: the history arrow on
 * either tab, the header and the buy button. Each next() takes the start made by the tap just
 * before it, so the order of taps matters. Last, it opens ZH0002 with FUND_GROUP_SOURCE set to H5
 * and checks that 调仓明细 is hidden there.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupnetvalues.FundGroupNetValueActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupphaseincrease.FundGroupPhaseIncreaseActivity;
import com.talroren.lbf.activity.wealth.WealthPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The portfolio detail as its H5 link opens it (FUND_GROUP_CODE): its values and funds (at their weights) from the stand-in; the arrow opens
 * the phase increase or, on the net value tab, the net values (their rows with their dividers); the header the deal rules; the buy button the buy scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class FundGroupDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsThePortfolioAndLeadsToItsValuesRulesAndBuy() throws Exception {
        FundGroupDetailActivity detail = open(FundGroupDetailActivity.class, "FUND_GROUP_CODE", "ZH0001");
        // Waits for both a date and a fund name, so the test only goes on once the values and the
        // fund list both show.
        standIn.until(() -> shows(detail, "2024-03-01") && shows(detail, "示例稳健债券A"));
        assertTrue(shown(detail), shows(detail, "示例稳健债券A"));
        assertTrue(shown(detail), shows(detail, "40.00%")); // its weight in the portfolio
        for (int bar : new int[] {R.id.titleBackButton, R.id.shareButton, R.id.redeemButton}) { // 返回, 分享 and 购买 on the screen, the rest scrolls
            assertTrue(detail.findViewById(bar).getGlobalVisibleRect(new Rect()));
        }
        View guarantee = detail.findViewById(R.id.make_ensure_layout); // 资金保障 reads as a row, and opens its note above 确定
        // More than 10 pixels shows the row has real height and is not collapsed.
        assertTrue(guarantee.getHeight() > 10);
        tap(guarantee);
        assertTrue(WealthPages.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资金保障") != null);
        // Dismissed so the taps that follow reach the page and not the note.
        ShadowDialog.getLatestDialog().dismiss();

        tap(detail.findViewById(R.id.arrowHistoryNav));
        FundGroupPhaseIncreaseActivity phases = next(detail, FundGroupPhaseIncreaseActivity.class);
        standIn.until(() -> shows(phases, "近一月"));
        assertTrue(shown(phases), shows(phases, "近一月"));

        TabLayout incomeTabs = detail.findViewById(R.id.id_7f09086c);
        // Tab 1 is the net value tab; with it selected, the same arrow starts the net values page.
        incomeTabs.getTabAt(1).select();
        tap(detail.findViewById(R.id.arrowHistoryNav));
        FundGroupNetValueActivity values = next(detail, FundGroupNetValueActivity.class);
        RecyclerView rows = first(values.getWindow().getDecorView(), RecyclerView.class);
        // More than one child means several value rows are bound, not just one.
        standIn.until(() -> rows.getChildCount() > 1);
        assertTrue(shown(values), rows.getChildCount() > 1);

        tap(detail.findViewById(R.id.headerLayout));
        FundGroupDealRulesActivity rules = next(detail, FundGroupDealRulesActivity.class);
        standIn.until(() -> shows(rules, "+2天开始计算收益"));
        assertTrue(shown(rules), shows(rules, "+2天开始计算收益"));

        tap(detail.findViewById(R.id.redeemButton));
        FundGroupBuySchemeActivity scheme = next(detail, FundGroupBuySchemeActivity.class);
        standIn.until(() -> shows(scheme, "40.00%"));
        assertTrue(shown(scheme), shows(scheme, "40.00%"));

        FundGroupDetailActivity plan = open(FundGroupDetailActivity.class, "FUND_GROUP_CODE", "ZH0002", "FUND_GROUP_SOURCE", "H5"); // as 查看我的专属方案 opens it
        standIn.until(() -> shows(plan, "2023-09-15"));
        assertFalse(shown(plan), shows(plan, "调仓明细")); // hidden with 调仓, the entry that takes its tap
    }
}
