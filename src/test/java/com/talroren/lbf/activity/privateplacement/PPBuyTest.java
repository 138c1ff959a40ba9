/*
 * Drives a private-fund add-on buy end to end through the app's activities in Robolectric, against
 * the StandIn backend rule. Each step taps a view on the current page, takes the intent it started
 * with awaitStarted and builds that page with open, then waits with standIn.until for a text from
 * the backend data. The login and the NetService come first, because every page's requests need
 * both. Earlier activities stay alive, so the position detail opened near the start is tapped
 * again at the end for its records.
 */
package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.activity.privateplacement.PPPages.awaitPassword;
import static com.talroren.lbf.activity.privateplacement.PPPages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.tradresult.PPFundTradResultActivity;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.view.button.ViewButtonNobg;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

/**
 * A private fund held by the seed user (a qualified investor): the holdings list opens its position detail, whose add
 * button (after the trade confirmation) opens the buy page; an added buy with the trade password debits the card and
 * reaches the result page, whose holdings link shows the grown holding; the position's records list the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPBuyTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void addedBuyDebitsTheCardAndShowsInTheHolding() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; the PP requests go through its queue
        PPPositionActivity holdings = Robolectric.buildActivity(PPPositionActivity.class, new Intent()).setup().get(); // as the result pages open it
        standIn.until(() -> find(holdings, "示例阳光私募一号") != null);
        // texts(...) is the failure message, so a missing figure prints everything the holdings
        // page does show.
        assertNotNull(texts(holdings.getWindow().getDecorView()), find(holdings, "987,600.00"));

        // The name's parent bounds the lookup, so the ll_item tapped belongs to this fund's row
        // and not to another row with the same id.
        tap(((View) find(holdings, "示例阳光私募一号").getParent()).findViewById(R.id.ll_item)); // the row
        Activity detail = open(awaitStarted(standIn));
        standIn.until(() -> find(detail, "800,000.00") != null);
        tap(detail.findViewById(R.id.Iv_buy));
        standIn.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The add button only shows a confirmation dialog; its positive button is what starts the
        // buy page, so the intent is awaited after this click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent buyIntent = awaitStarted(standIn);
        // The buy intent carries the fund's code, PF0001.
        assertEquals("PF0001", buyIntent.getStringExtra("PRODUCT_CODE"));
        PPlacementBuyActivity buy = open(buyIntent);
        standIn.until(() -> find(buy, "示例阳光私募一号") != null);

        ((EditText) buy.findViewById(2131362228)).setText("20000"); // the amount field (binding etAmount)
        tap(buy.findViewById(2131362759)); // the agreement tick
        assertEquals("买入", ((ViewButtonNobg) buy.findViewById(2131361956)).getBtnLable().getText().toString());
        // PPPages.tap sleeps 600 ms before each tap, so the tick and this buy tap both get past
        // the pages' 500 ms guard.
        tap(buy.findViewById(2131361956)); // buy
        awaitPassword(standIn);
        // payWith types the trade password into the dialog that awaitPassword found showing.
        payWith("135790");
        Intent resultIntent = awaitStarted(standIn);
        assertEquals(PPFundTradResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        // The full 20000 leaves the card before the result page is built: the seed card's 50000.00
        // (the balance the offline buy test keeps when nothing is debited) less 20000 is 30000.00.
        assertEquals("30000.00", balance(standIn));
        PPFundTradResultActivity result = open(resultIntent);
        standIn.until(() -> find(result, "扣款成功 交易待处理") != null);
        LocalDate confirmed = LocalDate.now(); // the confirmation it waits for: the next trading day
        // Steps one day and repeats while the day is Saturday (6) or Sunday (7): from a Friday it
        // goes Saturday, Sunday, Monday; from a Tuesday it stops at Wednesday. Holidays are not
        // skipped.
        do {
            confirmed = confirmed.plusDays(1);
        } while (confirmed.getDayOfWeek().getValue() > 5);
        // LocalDate prints as yyyy-MM-dd, the form expected inside the sentence.
        assertNotNull(texts(result.getWindow().getDecorView()), find(result, "预计" + confirmed + "前交易确认，届时请前往持仓页面查看！"));

        // btn_finish reads 交易详情 and btn_cancel reads 查看持仓, so the holdings link is btn_cancel
        // despite its id.
        assertEquals("交易详情", ((TextView) result.findViewById(R.id.btn_finish)).getText().toString());
        assertEquals("查看持仓", ((TextView) result.findViewById(R.id.btn_cancel)).getText().toString());
        tap(result.findViewById(R.id.btn_cancel)); // the holdings
        Activity after = open(awaitStarted(standIn));
        // The holding goes from 987,600.00 to 1,007,401.98, up by 19,801.98, which is less than
        // the 20,000 the card paid.
        standIn.until(() -> find(after, "1,007,401.98") != null);
        assertNotNull(texts(after.getWindow().getDecorView()), find(after, "1,007,401.98"));

        // detail is the position page opened before the buy; it is still alive, so its topAddicon
        // still starts the records page.
        tap(detail.findViewById(R.id.topAddicon)); // the position's records
        Activity records = open(awaitStarted(standIn));
        standIn.until(() -> find(records, "20,000.00元") != null);
        assertNotNull(texts(records.getWindow().getDecorView()), find(records, "20,000.00元"));
    }
}
