/*
 * Walks the coupon pages in one test. The router starts the my-coupons page by name, and each
 * following activity is built from the intent its predecessor started, so it gets the extras that
 * page set. Lists are read through the activities' own fields (equities, listView) or through row,
 * which binds a RecyclerView row off screen. Every asynchronous load is polled with standIn.until,
 * and two sleeps space the taps on pages that drop taps within 500 ms of the last one.
 */
package com.talroren.lbf.activity.my.equity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.kotlin.productusecard.ProductUseCardActivity;
import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;
import com.talroren.lbf.activity.my.equityremind.EquityRemindActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Welfare coupons from the my tab: the usable coupon leads through its products to a fund's page; the history lists
 * the used and expired ones; the coupon reminder opens the coupon's detail, whose use button leads to its products.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void couponsLeadToTheirProducts() throws Exception {
        standIn.login("13800000001", "Test1234");
        // startPage only queues an intent on the application; the coupons page is built from that
        // intent, not started by Robolectric itself.
        PageRouter.startPage(RuntimeEnvironment.getApplication(), "equity.MyEquityActivity");
        MyEquityActivity coupons = Robolectric.buildActivity(MyEquityActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The usable coupons arrive in a later reply, so the test polls the activity's list until
        // it holds exactly the one expected.
        standIn.until(() -> coupons.equities.size() == 1);
        assertEquals("示例：基金申购代金券", coupons.equities.get(0).get("equityName"));
        // performItemClick with a null view and id 0 still runs the list's item listener for
        // position 0.
        coupons.listView.performItemClick(null, 0, 0);
        ProductUseCardActivity products = Robolectric.buildActivity(ProductUseCardActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        RecyclerView rows = products.findViewById(R.id.viewRecyclerView);
        // The product rows come in a later reply; the test waits for exactly two before binding
        // the first through row.
        standIn.until(() -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("示例成长混合A", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        first.findViewById(R.id.layoutContainer).performClick();
        Intent fund = shadowOf(products).getNextStartedActivity();
        // The fund page's intent carries the product's code as the proId extra.
        assertEquals("000001", fund.getStringExtra("proId"));

        // The page's subtitle is what opens the coupon history.
        coupons.getSubtitleView().performClick();
        MyEquityHisActivity history = Robolectric.buildActivity(MyEquityHisActivity.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        standIn.until(() -> history.equities.size() == 2);
        assertEquals(2, history.equities.size());

        MessagesListActivity messages = Robolectric.buildActivity(MessagesListActivity.class).setup().get();
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        messages.findViewById(R.id.item_equity_remind).performClick();
        EquityRemindActivity remind = Robolectric.buildActivity(EquityRemindActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        ListView reminders = remind.findViewById(R.id.discount_msg_listv);
        standIn.until(() -> reminders.getAdapter().getCount() > 0);
        // The test waits again before tapping the reminder list, as it did before tapping the
        // messages page.
        Thread.sleep(600);
        reminders.performItemClick(null, 0, 0);
        EquityDetailActivity detail = Robolectric.buildActivity(EquityDetailActivity.class,
                shadowOf(remind).getNextStartedActivity()).setup().get();
        TextView use = detail.findViewById(R.id.btn_loading_error);
        // The detail's button shows 立即使用 only once the coupon detail has loaded, so it is clicked
        // after that text appears.
        standIn.until(() -> "立即使用".equals(use.getText().toString()));
        use.performClick();
        // Only the class of the started page is compared; the products page is not built a second
        // time.
        assertEquals(ProductUseCardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds one row without the RecyclerView laying it out: createViewHolder and bindViewHolder
     * run the adapter's own code for the position's view type. The row's views therefore hold
     * their data even when the list has no children yet. The raw adapter type is why the unchecked
     * warnings are suppressed. Each call makes a fresh holder, and the returned view is not
     * attached to rows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rows, int position) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
