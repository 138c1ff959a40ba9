/*
 * Covers the older auto-invest pages in two tests. One sets up a plan for fund 000001 and reaches
 * the result page, then checks the management page lists it beside an existing plan and opens a
 * detail. The other stops plan FP0001 from its detail, then checks the management page shows no
 * running plans. plans() reads the management adapter's own plan list once its item count settles.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestPlanBean;
import com.talroren.lbf.databinding.FixedDepositBinding;
import com.talroren.lbf.fixeddeposit.FixedDepositAdapter;
import com.talroren.lbf.view.leadwheelpicker.CycleSelectDialog;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Auto-invest plans: set up from the fund (H5 /product.set.auto.invest, JS jumpCreatFixed: extra fundCode) to the result
 * page, listed in the plan management page (H5 /product.auto.inves.manage.list); a plan stopped from its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedTimeDepositActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
    }

    /**
     * Collects every text under the page's decor view, so assertions see all shown words, dialogs
     * excepted.
     */
    private static List<String> shown(android.app.Activity page) {
        return texts(page.getWindow().getDecorView());
    }

    /** The plans the management page's running tab lists, once count of them arrived. */
    private List<FixInvestPlanBean> plans(ManagerFixedTimeDepositActivity manager, int count) throws Exception {
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        // The adapter holds two more items than there are plans, so zero plans still means a count
        // of 2. The returned list's size is then the plan count.
        standIn.until(() -> list.getAdapter().getItemCount() == count + 2);
        // The adapter's plans field is read directly instead of matching row texts.
        return ((FixedDepositAdapter) list.getAdapter()).plans;
    }

    @Test
    public void setsUpAPlanThatTheManagementPageLists() throws Exception {
        FixedTimeDepositActivity page = open(FixedTimeDepositActivity.class, "fundCode", "000001");
        // The page does not expose its binding, so it is fetched from the content view's first
        // child, the root the layout inflated.
        FixedDepositBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        standIn.until(() -> "示例成长混合A".equals(binding.tvFundName.getText().toString()));
        // getGlobalVisibleRect is true only if part of the button lies on screen. This is how the
        // test shows 确定 is not pushed out of view.
        assertTrue(binding.btnNext.getGlobalVisibleRect(new Rect())); // 确定 shows below the form
        // The lambda taps again on each poll until the picker shows, since the cycle text may not
        // react before the fund reply has set it up.
        standIn.until(() -> { WealthPages.tap(binding.tvCycleType); return showing(CycleSelectDialog.class); }); // the cycle's words open its picker
        assertTrue(showing(CycleSelectDialog.class));
        binding.etAmount.setText("500");
        tap(binding.btnNext);
        // The password dialog is expected right after the tap, with no wait, so the amount check
        // and the dialog come in the same pass.
        assertTrue(showing(PwdInputDialog.class));
        payWith("135790");
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        FixedTimeDepositResultActivity result = next(page, FixedTimeDepositResultActivity.class);
        assertTrue(shown(result).toString(), shown(result).contains("定投计划设置成功"));

        ManagerFixedTimeDepositActivity manager = open(ManagerFixedTimeDepositActivity.class);
        // Two plans: the one just set up at index 0, with its 500 kept as "500.00", and the user's
        // existing 示例稳健债券A plan.
        List<FixInvestPlanBean> plans = plans(manager, 2);
        assertFalse(shown(manager).contains("暂无定投计划"));
        assertEquals("示例成长混合A", plans.get(0).getFundName());
        assertEquals("500.00", plans.get(0).getBalance());
        assertEquals("示例稳健债券A", plans.get(1).getFundName());
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a row not laid out, which would throw
        // here rather than fail an assertion.
        WealthPages.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.balance_text)); // a plan's words open its detail
        assertEquals(FixedTimeDepositDetailActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopsAPlanFromItsDetail() throws Exception {
        // The detail needs the protocol, trade account and fund code as extras to load the plan.
        FixedTimeDepositDetailActivity detail = open(FixedTimeDepositDetailActivity.class, "protocol", "FP0001", "tradeAcco", "TA100001",
                "fundCode", "000002");
        // The stop view is taken before its text loads. Tapping it only after 终止 shows means the
        // plan reply has bound it.
        View stop = detail.findViewById(R.id.summary_text);
        standIn.until(() -> shown(detail).contains("终止"));
        tap(stop);
        // The id is named btn_comfirm as it stands in the app's resources.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comfirm));
        assertTrue(showing(PwdInputDialog.class));
        payWith("135790");
        // State "2" on fundPlans entry 0 is what a stopped plan reads, the same value the newer
        // list test waits on.
        standIn.until(() -> "2".equals(((java.util.Map<?, ?>) ((List<?>) user(standIn, USER).get("fundPlans")).get(0)).get("state")));

        ManagerFixedTimeDepositActivity manager = open(ManagerFixedTimeDepositActivity.class);
        // With no plans, the wait ends when the adapter holds only its two extra items.
        assertEquals(0, plans(manager, 0).size());
        View empty = manager.findViewById(R.id.rl_empty_view); // the list starts empty too: wait for the reply that shows this
        standIn.until(() -> empty.isShown());
        assertTrue(WealthPages.find(empty, "暂无定投计划").getGlobalVisibleRect(new Rect())); // where the plans were
    }
}
