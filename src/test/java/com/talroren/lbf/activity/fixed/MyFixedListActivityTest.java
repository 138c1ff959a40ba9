/*
 * Walks one auto-invest plan through its life using the newer plan pages: list, detail, pause with
 * the trade password, back to the list, then stop. Success is judged in two places: the plan's
 * state in the user record read through user(standIn, USER), and the texts the pages show. The
 * same detail instance is used before and after the second list is opened. Its stop step therefore
 * runs against a plan that is already paused.
 */
package com.talroren.lbf.activity.fixed;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.tapInDialog;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * The newer plan list (JS jumpFixedPosition): the user's plans with their sums; a plan's detail (the list row's extra
 * lead_order_No) pauses it after the confirm dialog and the trade password, and the list shows it paused; its add button
 * opens the fund search; once the plan is stopped, its detail drops the 终止 button and the next-date line, and the list's
 * 已终止定投(1) opens the stopped plans, whose row reads the day it was stopped with 终止.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFixedListActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Takes entry 0 of the user record's fundPlans list. The casts assume that list holds maps,
     * and an empty list would throw IndexOutOfBoundsException.
     */
    private static Map<?, ?> plan(StandIn standIn) throws Exception {
        return (Map<?, ?>) ((List<?>) user(standIn, USER).get("fundPlans")).get(0);
    }

    @Test
    public void listsThePlansAndPausesOneFromItsDetail() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these pages' requests
        MyFixedListActivity list = open(MyFixedListActivity.class);
        // The count text turning to "1" marks that the list reply has been drawn, so the amount on
        // the next line is read from the same reply.
        standIn.until(() -> "1".equals(list.binding.tvFixedNumber.getText().toString()));
        assertEquals("1000.00", list.binding.tvFixedAmount.getText().toString());
        assertFalse(WealthPages.find(list, "期限").isShown()); // a running plan's row shows no action button

        FixedDetailActivity detail = open(FixedDetailActivity.class, "lead_order_No", "FP0001");
        standIn.until(() -> "示例稳健债券A".equals(detail.binding.tvFundName.getText().toString()));
        RecyclerView records = detail.binding.recycleView; // its 定投记录: the plan's buys; a tap opens the buy's trade detail
        standIn.until(() -> records.getAdapter().getItemCount() == 2 && records.findViewHolderForAdapterPosition(0) != null); // both buys, the newest laid out
        tap(records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_layout_fixed));
        // The started intent is read from the detail's shadow, and its ORDER_ID belongs to the
        // newest buy, the row at adapter position 0.
        assertEquals("FO0005", shadowOf(detail).getNextStartedActivity().getStringExtra("ORDER_ID"));
        tap(detail.binding.tvFixedPause);
        tapInDialog("暂停定投");
        payWith("135790");
        // The pause is only sent after the password dialog accepts 135790. A state of "1" in the
        // record is how the test knows the pause took effect.
        standIn.until(() -> "1".equals(plan(standIn).get("state")));
        assertEquals("1", plan(standIn).get("state"));

        // A new list activity is opened rather than reusing list, so it loads the plans again and
        // can show the paused state.
        MyFixedListActivity again = open(MyFixedListActivity.class);
        standIn.until(() -> texts(again.getWindow().getDecorView()).contains("已暂停"));
        assertTrue(texts(again.getWindow().getDecorView()).contains("示例稳健债券A"));
        WealthPages.tap(WealthPages.find(again, "示例稳健债券A")); // the row's words open the plan's detail
        assertEquals("FP0001", shadowOf(again).getNextStartedActivity().getStringExtra("lead_order_No"));
        // submitButton is the list's add button. Its started search page is checked right after,
        // before another start can queue behind it.
        tap(again.binding.submitButton);
        assertEquals("com.talroren.lbf.activity.search.SearchActivity", shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // detail is still the activity opened earlier. Its stop button moves the record's state
        // from "1" to "2".
        tap(detail.binding.tvFixedEnd);
        tapInDialog("终止定投");
        payWith("135790");
        standIn.until(() -> "2".equals(plan(standIn).get("state")));
        // The bottom bar turns GONE once the detail redraws a stopped plan. Waiting on it makes
        // the two isShown checks test the redrawn page rather than the old one.
        standIn.until(() -> detail.binding.llBottom.getVisibility() == View.GONE);
        assertFalse(detail.binding.tvFixedEnd.isShown());
        assertFalse(detail.binding.tvFixedDateDesc.isShown());
        MyFixedListActivity last = open(MyFixedListActivity.class);
        // The stopped-plan count is part of the button text, so "(1)" shows exactly one stopped
        // plan.
        standIn.until(() -> "已终止定投(1)".equals(last.binding.tvEndFixed.getText().toString()));
        tap(last.binding.tvEndFixed);
        EndFixedListActivity ended = next(last, EndFixedListActivity.class);
        standIn.until(() -> texts(ended.getWindow().getDecorView()).contains("示例稳健债券A"));
        // LocalDate.now() prints as yyyy-MM-dd, so the row must carry today's date followed
        // directly by 终止.
        assertTrue(texts(ended.getWindow().getDecorView()).contains(LocalDate.now() + "终止"));
    }
}
