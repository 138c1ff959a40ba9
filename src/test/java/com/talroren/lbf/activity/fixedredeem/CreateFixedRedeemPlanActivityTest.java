/*
 * Sets up a scheduled redemption plan for held fund 000002, going through the set-up page, the
 * rename page, the password dialog and the result page. It then checks that the plan list holds
 * the new plan with its share and name. Last, it checks that the fund pickers start the fund
 * search and the set-up page. The rename page sends its name back to the still-open set-up page,
 * so that page is read again after the rename.
 */
package com.talroren.lbf.activity.fixedredeem;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.fixed.pub.FixedRedeemPlanBean;
import com.talroren.lbf.service.net.NetService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Scheduled redemption plans: set up for a held fund as the fund pickers open it (extra FUND_CODE): share each time, a
 * plan name from the rename page, the trade password; the result page shows the plan and opens its detail, and the
 * plan list holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFixedRedeemPlanActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Runs before each test, so every page opened here has a logged-in user, and the net service
     * has a queue for their requests.
     */
    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these pages' requests
    }

    @Test
    public void setsUpAPlanThatThePlanListHolds() throws Exception {
        CreateFixedRedeemPlanActivity page = open(CreateFixedRedeemPlanActivity.class, "FUND_CODE", "000002");
        // The name-and-code text only appears after the fund reply. It reads as name(code), so
        // waiting on it shows the page loaded the fund from the FUND_CODE extra.
        standIn.until(() -> "示例稳健债券A(000002)".equals(page.binding.tvProductName.getText().toString()));
        page.binding.etPrice.setText("200");
        WealthPages.tap(WealthPages.find(page, "定赎计划名称")); // the name row's words open the rename page
        UpdatePlanNameActivity rename = next(page, UpdatePlanNameActivity.class);
        rename.binding.editName.setText("示例：养老定赎");
        tap(WealthPages.find(rename, "确定"));
        // The name typed on the rename page must come back to the set-up page. The wait covers
        // that hand-back before submit is pressed.
        standIn.until(() -> "示例：养老定赎".equals(page.binding.tvRedeemPlanName.getText().toString()));
        tap(page.binding.ivCheck); // submit stays off until the risk box is ticked
        tap(page.binding.btnOk);
        payWith("135790");
        // peekNextStartedActivity leaves the intent queued, so next() below can still take the
        // result page.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        FixedRedeemTransResultActivity result = next(page, FixedRedeemTransResultActivity.class);
        // The 200 entered on the set-up page shows with two decimals and the 份 unit, as 200.00份.
        standIn.until(() -> texts(result.getWindow().getDecorView()).contains("200.00份"));
        assertTrue(texts(result.getWindow().getDecorView()).contains("示例稳健债券A(000002)"));
        tap(WealthPages.find(result, "确定")); // 确定 opens the plan's detail
        FixedPlanDetailActivity detail = next(result, FixedPlanDetailActivity.class);
        standIn.until(() -> "示例：养老定赎".equals(detail.binding.tvPlanName.getText().toString()));

        MyFixedRedeemPlanActivity plans = open(MyFixedRedeemPlanActivity.class);
        // Two in-progress plans: the one just set up and one the user already had. The test
        // expects the new one at index 0.
        standIn.until(() -> plans.getInProgressPlanList().size() == 2);
        FixedRedeemPlanBean added = plans.getInProgressPlanList().get(0);
        assertEquals("示例：养老定赎", added.getPlanName());
        // The share is kept as "200.00", the same two-decimal form the result page showed.
        assertEquals("200.00", added.getSingleRedeemShare());
        tap(WealthPages.find(open(SelectRedeemFundActivity.class), "添加基金")); // the fund picker's 添加基金 opens the fund search
        // The fund picker is not kept in a variable, so the search start is read from the
        // application's shadow.
        assertEquals("com.talroren.lbf.activity.search.SearchActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        SelectFixedRedeemFundActivity picker = open(SelectFixedRedeemFundActivity.class); // the plan picker (no extras): a held fund without a plan opens the set-up
        // The row for 000005 only exists after the held-fund reply, so find must return non-null
        // before the touch.
        standIn.until(() -> WealthPages.find(picker, "000005") != null);
        StandIn.touch(WealthPages.find(picker, "000005"));
        // The set-up page started from the picker carries the chosen fund in FUND_CODE, as the
        // first test's open call did by hand.
        assertEquals("000005", next(picker, CreateFixedRedeemPlanActivity.class).getIntent().getStringExtra("FUND_CODE"));
    }
}
