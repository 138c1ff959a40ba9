/*
 * Drives the cash product's all-trades page, opened as the trade result page opens it with asset
 * type "4". After logging in and starting the network service, the test waits for the first page
 * of ten orders and the three filter choices. It checks the newest order's number and formatted
 * amount, then clicks the first row. It follows the started intent into the trade detail page,
 * whose amount, type name and state come from a reply of their own.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.currency.recharge.RechargeTradeDetailActivity;
import com.talroren.lbf.bean.publics.TransactionTradeBean;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cash product's all trades (asset type "4", as the trade result page opens it): the cash orders newest first, ten a page, with
 * the business types to filter by; a row opens its trade detail with the order's type, amount and state.
 */
@RunWith(RobolectricTestRunner.class)
public class LHBAllTransactionActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsTheCashOrdersAndOpensTheirDetail() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these plain-JSON requests
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LHBAllTransactionActivity.class).putExtra("ASSET_TYPE", "4");
        LHBAllTransactionActivity page = Robolectric.buildActivity(LHBAllTransactionActivity.class, start).setup().get();
        // The list and the filter types arrive on separate replies, so the wait needs both counts
        // before either is read. Ten is a full first page.
        standIn.until(() -> page.getAdapter().getItemCount() == 10 && page.getChoiceTypes().size() == 3);
        TransactionTradeBean first = page.getAdapter().getData().get(0);
        assertEquals("LHB-S11", first.getOrderNo());
        assertEquals("1500.00元", first.getValueFormat());
        assertEquals(3, page.getChoiceTypes().get(0).getShowList().size()); // all, 充值, 快速提现

        // The click goes to the row's allTradeLayout inside the holder at position 0, which the
        // RecyclerView must already have bound. The page starts the detail itself, so the test
        // only inspects the intent it sent.
        page.binding.transactionList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.allTradeLayout).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(RechargeTradeDetailActivity.class.getName(), open.getComponent().getClassName());
        // Building the detail from that same intent carries the extras the list put on it, so the
        // detail shows the clicked order.
        RechargeTradeDetailActivity detail = Robolectric.buildActivity(RechargeTradeDetailActivity.class, open).setup().get();
        TextView amount = detail.findViewById(R.id.tv_amount);
        // The amount stays empty until the detail's own reply lands, so waiting on non-empty text
        // avoids reading it early.
        standIn.until(() -> amount.getText().length() > 0);
        assertEquals("1500.00", amount.getText().toString());
        assertEquals("充值", ((TextView) detail.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("成功", ((TextView) detail.findViewById(R.id.tv_trade_type)).getText().toString());
        // For this successful recharge the action button is expected to stay gone.
        assertEquals(View.GONE, detail.findViewById(R.id.tvBtnAction).getVisibility());
    }
}
