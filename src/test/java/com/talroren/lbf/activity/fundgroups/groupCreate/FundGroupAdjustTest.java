/*
 * Both tests run logged in. The first edits portfolio ZH0005 as its creator: it sets new weights,
 * submits them with a reason and confirms, then opens the detail again to see the rebalance and
 * its history. The second follows portfolio ZH0002's changed weights from the position detail with
 * the trade password. It then compares the Backend's shares of one fund before and after.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.holding;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shares;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static com.talroren.lbf.activity.fundgroups.GroupPages.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodify.FundPositionModifyActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory.FundPositionModifyHistoryActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adjusting a portfolio: its creator sets new weights from the detail page, with a reason, and the rebalance shows in its
 * detail and history; a holder of a portfolio whose weights moved follows them from the position detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FundGroupAdjustTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
    }

    @Test
    public void theCreatorsNewWeightsShowInTheRebalanceDetailAndHistory() throws Exception {
        FundGroupDetailActivity detail = open(FundGroupDetailActivity.class, "FUND_GROUP_CODE", "ZH0005");
        // The name shows once the detail has loaded; iv_description then opens the weight editor.
        standIn.until(() -> shows(detail, "示例自建组合(ZH0005)"));
        tap(detail.findViewById(R.id.iv_description));
        FundGroupCreateOneActivity one = next(detail, FundGroupCreateOneActivity.class);
        // Weights are handed out in item order, so the editor must hold exactly two
        // GroupDetailCell items; a third would run past the array.
        String[] weights = {"30", "70"};
        int i = 0;
        for (ViewTypeItem item : one.items) {
            if (item instanceof GroupDetailCell) {
                ((GroupDetailCell) item).detail.get().percent.set(weights[i++]);
            }
        }
        tap(one.findViewById(R.id.next_button));
        FundGroupCreateTwoActivity two = next(one, FundGroupCreateTwoActivity.class);
        tap(two.findViewById(R.id.submit_button));
        FundGroupAdjustThreeActivity three = next(two, FundGroupAdjustThreeActivity.class);
        // The reason goes into the page's only visible EditText.
        first(three.getWindow().getDecorView(), EditText.class).setText("示例：加仓债券");
        tap(three.findViewById(R.id.confirmButton));
        standIn.until(() -> showing(ConfirmDialog.class));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_comfirm));
        standIn.until(() -> shadowOf(three).peekNextStartedActivity() != null);
        // Only checks that the detail is started again after the confirm.
        next(three, FundGroupDetailActivity.class);

        // A new detail page loads the portfolio as it stands after the rebalance.
        FundGroupDetailActivity again = open(FundGroupDetailActivity.class, "FUND_GROUP_CODE", "ZH0005");
        standIn.until(() -> shows(again, "示例自建组合(ZH0005)"));
        tap(again.findViewById(R.id.adjustButton));
        FundPositionModifyActivity change = next(again, FundPositionModifyActivity.class);
        standIn.until(() -> shows(change, "示例：加仓债券"));
        // The second fund moved from 50.00% to the 70 entered for it.
        assertTrue(shown(change), shows(change, "50.00% → 70.00%"));
        tap(change.getSubtitleView());
        FundPositionModifyHistoryActivity history = next(change, FundPositionModifyHistoryActivity.class);
        // The history dates the rebalance with today() as formatted by GroupPages.
        standIn.until(() -> shows(history, today()));
        assertTrue(shown(history), shows(history, today()));
    }

    @Test
    public void aHolderFollowsThePortfoliosWeights() throws Exception {
        FundGroupPositionDetailActivity position = open(FundGroupPositionDetailActivity.class, "proCode", "ZH0002");
        standIn.until(() -> shows(position, "示例成长混合A"));
        tap(position.findViewById(R.id.noteText));
        MyFundGroupModifyActivity follow = next(position, MyFundGroupModifyActivity.class);
        standIn.until(() -> shows(follow, "示例成长混合A")); // the first of its funds' new weights
        // Shares are read before the follow so they can be compared afterwards.
        String before = shares(standIn, "ZH0002", "000001");
        tap(follow.findViewById(R.id.submitTv));
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");
        standIn.until(() -> shadowOf(follow).peekNextStartedActivity() != null);
        FundGroupResultActivity result = next(follow, FundGroupResultActivity.class);

        assertTrue(shown(result), shows(result, "调仓申请已受理"));
        // A change in the shares of fund 000001 shows the follow reached the holding.
        assertNotEquals(before, shares(standIn, "ZH0002", "000001"));
        // The holding still lists all four funds after the follow.
        assertEquals(4, ((java.util.List<?>) holding(standIn, "ZH0002").get("funds")).size());
    }
}
