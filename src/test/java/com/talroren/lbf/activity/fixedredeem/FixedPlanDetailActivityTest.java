/*
 * Drives a scheduled redemption plan's detail in two ways. One opens it from the plan list, checks
 * its redemption record, pauses it with a wrong password and then a right one, and confirms the
 * paused list. The other opens it directly by lead_order_No, edits share and name on the set-up
 * page, and checks the detail after it resumes. Both read the plan's true state from the user
 * record through plan().
 */
package com.talroren.lbf.activity.fixedredeem;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.tapInDialog;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.trade.FundTradDetailActivity;
import com.talroren.lbf.service.net.NetService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * A scheduled redemption plan's detail, opened from a row of my plans (extra lead_order_No): the plan and the
 * redemptions it made (a redemption opens its trade detail); pausing it takes the trade password (a wrong one changes
 * nothing), and the list shows it paused; its modify entry opens the set-up page in edit mode, where a new share and
 * name are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedPlanDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these pages' requests
    }

    /**
     * Takes entry 0 of the user record's redeemPlans list. Both tests act on that single plan,
     * FR0001.
     */
    private Map<?, ?> plan() throws Exception {
        return (Map<?, ?>) ((List<?>) user(standIn, USER).get("redeemPlans")).get(0);
    }

    /** Row i of a list, bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    @Test
    public void showsThePlanWithItsRedemptionsAndPausesIt() throws Exception {
        MyFixedRedeemPlanActivity plans = open(MyFixedRedeemPlanActivity.class);
        RecyclerView rows = plans.findViewById(R.id.recycle_view_fixed_plan);
        standIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The adapter can count one item before layout adds its view. getChildAt(0) needs the
        // laid-out child, so the two waits are separate.
        standIn.until(() -> rows.getChildCount() == 1);
        touch(rows.getChildAt(0).findViewById(R.id.container)); // a finger on the plan's row
        FixedPlanDetailActivity detail = next(plans, FixedPlanDetailActivity.class);
        standIn.until(() -> "示例：月度零花".equals(detail.binding.tvPlanName.getText().toString()));
        assertEquals("正常", detail.binding.tvPlanStatus.getText().toString());
        List<String> record = texts(row(detail.binding.recycleView, 0));
        // record.toString() as the message prints every text of the row when the check fails.
        assertTrue(record.toString(), record.contains("100.00份") && record.contains("定赎成功"));
        tap(row(detail.binding.recycleView, 0).findViewById(R.id.container));
        FundTradDetailActivity trade = next(detail, FundTradDetailActivity.class);
        standIn.until(() -> texts(trade.getWindow().getDecorView()).contains("卖出 | 示例稳健债券A(000002)"));

        tap(detail.binding.tvFixedPause);
        tapInDialog("暂停定赎");
        // The wrong password gets the dialog's 交易密码错误 message, and the record's status stays "0".
        // The next payWith follows without a new tap on the pause button.
        payWith("000000");
        standIn.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交易密码错误"));
        assertEquals("0", plan().get("status"));
        payWith("135790");
        standIn.until(() -> "已暂停".equals(detail.binding.tvPlanStatus.getText().toString()));
        assertEquals("1", plan().get("status"));
        // Once paused, the plan's restore entry becomes visible.
        assertEquals(View.VISIBLE, detail.binding.tvFixedRestore.getVisibility());

        MyFixedRedeemPlanActivity again = open(MyFixedRedeemPlanActivity.class);
        // The paused tab holds just the one plan. Its protocol FR0001 is the same value the second
        // test passes as lead_order_No.
        standIn.until(() -> again.getPausedPlanList().size() == 1);
        assertEquals("FR0001", again.getPausedPlanList().get(0).getProtocolNo());
    }

    @Test
    public void itsModifyEntryChangesTheShareAndName() throws Exception {
        Intent intent = new Intent().putExtra("lead_order_No", "FR0001");
        // The activity is built here rather than through open, so its controller is kept for the
        // pause and resume at the end.
        ActivityController<FixedPlanDetailActivity> controller = Robolectric.buildActivity(FixedPlanDetailActivity.class, intent).setup();
        FixedPlanDetailActivity detail = controller.get();
        // The modify tap needs both the visible entry and the loaded plan. Tapping before the plan
        // arrives would start the edit page without the plan.
        standIn.until(() -> detail.binding.tvFixedUpdate.getVisibility() == View.VISIBLE && detail.getPlan() != null);
        tap(detail.binding.tvFixedUpdate);
        CreateFixedRedeemPlanActivity edit = next(detail, CreateFixedRedeemPlanActivity.class);
        // In edit mode the share field is filled from the plan, here 100.00, before any change is
        // typed.
        standIn.until(() -> "100.00".equals(edit.binding.etPrice.getText().toString()));
        edit.binding.etPrice.setText("150");
        tap(edit.binding.llPlanName);
        UpdatePlanNameActivity rename = next(edit, UpdatePlanNameActivity.class);
        rename.binding.editName.setText("示例：教育定赎");
        tap(rename.binding.btnConfirm);
        standIn.until(() -> "示例：教育定赎".equals(edit.binding.tvRedeemPlanName.getText().toString()));
        tap(edit.binding.ivCheck); // submit stays off until the risk box is ticked
        tap(edit.binding.btnOk);
        // The password must go into a dialog that is already showing. The submit request shows it
        // only after some delay, hence the wait.
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        payWith("135790");
        // The typed 150 is kept as "150.00" in the record, and the name change lands in the same
        // save.
        standIn.until(() -> "150.00".equals(plan().get("share")));
        assertEquals("示例：教育定赎", plan().get("planName"));

        // pause().resume() runs onResume again, which makes the detail load the plan anew and show
        // the edited share and name.
        controller.pause().resume(); // back on the detail from the set-up page
        standIn.until(() -> "示例：教育定赎".equals(detail.binding.tvPlanName.getText().toString()));
        // The share line puts the record's two-decimal share inside 每次赎回…份.
        assertEquals("每次赎回150.00份", detail.binding.tvFixedRedeemPoint.getText().toString());
    }
}
