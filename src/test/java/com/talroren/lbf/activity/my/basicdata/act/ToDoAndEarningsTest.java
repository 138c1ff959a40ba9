/*
 * Covers the to-do and earnings pages reached from the my tab. Each test logs in, creates
 * NetService so its queue carries the plain-JSON requests, and asks for the message summary as the
 * tabs do. It then builds each page with the extras its caller passes. The to-do rows are checked
 * by the intents or extras their taps start, and the earnings list by its first page of days. The
 * monthly report is checked by the account name and by its toggle switching to the day view. The
 * two row helpers bind one row by hand, one for the androidx RecyclerView that the to-do pages use
 * and one for the support RecyclerView used by the earnings list.
 */
package com.talroren.lbf.activity.my.basicdata.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.allmessages.MessagesListPresenter;
import com.talroren.lbf.activity.allmessages.MessagesView;
import com.talroren.lbf.activity.kotlin.earnings.EarningsListActivity;
import com.talroren.lbf.activity.my.income.SunlightIncomeActivity;
import com.talroren.lbf.databinding.ActivitySunlightIncomeBinding;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * To-do lists: a to-do opens the flow that handles it, a pending large payment its order, a private fund's contract
 * its signing flow; the fixed-income earnings list pages the product's daily income; the monthly report shows the
 * user's month, and its toggle switches to the month's best or worst day.
 */
@RunWith(RobolectricTestRunner.class)
public class ToDoAndEarningsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void toDosOpenTheirFlows() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these requests
        // The summary request has to complete first, since these pages' requests go into the
        // session it opens.
        myTabShown();

        MyToDoListActivity todos = Robolectric.buildActivity(MyToDoListActivity.class,
                new Intent().putExtra("productCode", "")).setup().get(); // as the JS ToDoListJS starts it
        androidx.recyclerview.widget.RecyclerView rows = todos.findViewById(R.id.recycler_todo);
        standIn.until(() -> rows.getAdapter() != null);
        // standIn.backend holds two to-dos for this user.
        assertEquals(2, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.labelLayout).performClick();
        // peekNextStartedActivity waits without using up the intent, so getNextStartedActivity can
        // read the same intent after it.
        standIn.until(() -> shadowOf(todos).peekNextStartedActivity() != null);
        // The to-do opens a web flow, so the check is that its url carries the risk re-evaluation
        // flow code.
        assertTrue(shadowOf(todos).getNextStartedActivity().getStringExtra("url").contains("flowCode=RISK_REEVALUATE"));

        PaymentToDoActivity payments = Robolectric.buildActivity(PaymentToDoActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView paymentRows = payments.findViewById(R.id.recycler_todo);
        standIn.until(() -> paymentRows.getAdapter() != null);
        View payment = row(paymentRows, 0);
        assertEquals("示例私募一号", ((TextView) payment.findViewById(R.id.fundNameText)).getText().toString());
        payment.findViewById(R.id.actionContainer).performClick();
        // The payment row hands its order id to the next page under the ORDER_ID extra.
        assertEquals("LT1001", shadowOf(payments).getNextStartedActivity().getStringExtra("ORDER_ID"));

        PPToDoActivity contracts = Robolectric.buildActivity(PPToDoActivity.class,
                new Intent().putExtra("ToDoType", PPToDoActivity.ToDoType.SignContract)).setup().get();
        androidx.recyclerview.widget.RecyclerView contractRows = contracts.findViewById(R.id.recycler_todo);
        standIn.until(() -> contractRows.getAdapter() != null);
        row(contractRows, 0).findViewById(R.id.actionContainer).performClick();
        standIn.until(() -> shadowOf(contracts).peekNextStartedActivity() != null);
        assertTrue(shadowOf(contracts).getNextStartedActivity().getStringExtra("url").contains("flowCode=PP_SIGN"));
    }

    @Test
    public void earningsAndTheMonthlyReport() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create();
        myTabShown();

        EarningsListActivity earnings = Robolectric.buildActivity(EarningsListActivity.class,
                new Intent().putExtra("productCode", "LDB001")).setup().get(); // as the fixed-income holding opens it
        RecyclerView days = earnings.findViewById(R.id.recyclerView);
        // The earnings list starts out empty, so the wait is for the first page of days to arrive.
        standIn.until(() -> days.getAdapter().getItemCount() > 0);
        assertEquals(15, days.getAdapter().getItemCount()); // the first of two pages
        // Row 0 holds the newest day, showing that the list is ordered latest first.
        assertEquals("2026-12-20", ((TextView) row(days, 0).findViewById(R.id.date)).getText().toString());

        SunlightIncomeActivity report = Robolectric.buildActivity(SunlightIncomeActivity.class,
                new Intent().putExtra("month", "202611")).setup().get(); // as the JS MonthlyReportSharing opens it
        // The report's binding is taken from the first child of the content view, since the page
        // exposes no field for it.
        ActivitySunlightIncomeBinding shown = DataBindingUtil.getBinding(((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0));
        TextView name = shown.tvAccountName;
        standIn.until(() -> "小张".equals(name.getText().toString()));
        assertEquals("小张", name.getText().toString());
        assertTrue("share rows of no height", report.findViewById(R.id.btn_share_friend).getHeight() > 0);

        report.findViewById(R.id.i_hide_report).performClick(); // the toggle: the month's best day instead of its rate
        // After the toggle the day label reads the best-day wording, split over two lines with a
        // newline.
        assertEquals("最幸运交易日\n一天赚了", shown.tvDayLabel.getText().toString());
        assertEquals(View.VISIBLE, shown.layoutDay.getVisibility());
    }

    /** The home and my tabs, shown after login, ask for the message summary (these pages' plain-JSON requests go in that session). */
    void myTabShown() throws InterruptedException {
        // standIn.view supplies a MessagesView for the presenter, and await blocks until that
        // view's showTags is called, which marks the summary reply as handled.
        new MessagesListPresenter(standIn.view(MessagesView.class)).requestMessageSummary();
        standIn.await("showTags");
    }

    /**
     * The holder is made and bound directly for the given position, so the row's click listeners
     * are attached without a layout pass; the view returned is detached from the list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(androidx.recyclerview.widget.RecyclerView rows, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = rows.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Same steps as the androidx version, for the support RecyclerView that the earnings list
     * uses.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rows, int position) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
