/*
 * Buys an appointed private fund by offline transfer through the app in Robolectric against the
 * StandIn backend. The appointment list is opened by class name through UrlOpener, its row's
 * action button starts the buy page for the seeded appointment, and the buy page is switched to
 * transfer payment before the agreement tick and the buy button. After the trade password the app
 * goes to the transfer particulars, not a result page, and the card balance is unchanged. The
 * payment to-dos page, built afterwards, must list the same fund.
 */
package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.activity.privateplacement.PPPages.awaitPassword;
import static com.talroren.lbf.activity.privateplacement.PPPages.shows;
import static com.talroren.lbf.activity.privateplacement.PPPages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.basicdata.act.PaymentToDoActivity;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.util.link.UrlOpener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A private fund the seed user appointed (seeded) is bought from the appointment list: the first buy's minimum is
 * over the card's limit, so the page recommends paying by the user's own transfer; with the trade password the order
 * waits for the transfer (nothing debited), the transfer particulars show where to pay, and the payment to-dos list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPOfflineBuyTest {
    @Rule
    public final StandIn standIn = new StandIn();


    @Test
    public void appointedFundIsBoughtByTransfer() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; the PP requests go through its queue
        // UrlOpener is given the full class name of the page, as an in-app link would give it.
        UrlOpener.open(RuntimeEnvironment.getApplication(), "com.talroren.lbf.activity.my.account.PPAppointListActivity");
        // started() reads the started intent without waiting, so the page must already be started
        // when UrlOpener returns.
        Activity appointments = open(started());
        shows(standIn, appointments, "示例阳光私募三号");
        // actionButton is looked up inside the fund's own row, the parent of its name.
        tap(((View) find(appointments, "示例阳光私募三号").getParent()).findViewById(R.id.actionButton));
        Intent buyIntent = awaitStarted(standIn);
        // The seeded appointment's id travels in the buy intent as appoint_Id.
        assertEquals("APT9001", buyIntent.getStringExtra("appoint_Id"));
        PPlacementBuyActivity buy = open(buyIntent);
        shows(standIn, buy, "示例阳光私募三号");

        ((EditText) buy.findViewById(2131362228)).setText("1000000"); // the amount field (binding etAmount)
        tap(buy.findViewById(2131364216)); // switch to the recommended way: the user's own transfer
        // Waiting for 线下转账 不限额度 proves the switch took effect before the agreement and buy taps.
        shows(standIn, buy, "线下转账 不限额度");
        tap(buy.findViewById(2131362759)); // the agreement tick
        tap(buy.findViewById(2131361956)); // buy
        awaitPassword(standIn);
        payWith("135790");
        Intent particularsIntent = awaitStarted(standIn);
        // A transfer order leads to the large-trade particulars page, not to the trade result
        // page.
        assertEquals(PPLargeTradingParticularsActivity.class.getName(), particularsIntent.getComponent().getClassName());
        // Nothing is debited: the card stays at 50000.00 although the order is for 1,000,000.
        assertEquals("50000.00", balance(standIn));
        Activity particulars = open(particularsIntent);
        // The particulars show the receiving account and the full order amount.
        shows(standIn, particulars, "6216000000008888");
        shows(standIn, particulars, "1,000,000.00");
        tap(find(particulars, "大额转账规则")); // the rules row, below the scrolling transfer details, opens the rules
        // Only the started intent's class is checked; the rules page itself is not built.
        assertEquals(PPLargeTransferRulesActivity.class.getName(), awaitStarted(standIn).getComponent().getClassName());

        // Built with no intent after the order exists, so its load must already include the new
        // order.
        PaymentToDoActivity payments = Robolectric.buildActivity(PaymentToDoActivity.class).setup().get();
        shows(standIn, payments, "示例阳光私募三号");
    }
}
