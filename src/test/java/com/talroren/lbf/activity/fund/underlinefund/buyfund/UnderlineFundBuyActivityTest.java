/*
 * One logged-in run of the offline purchase of fund 000001, started from the buy page's
 * large-payment entry. On the offline page it checks that touching the card row opens the card
 * list and that its 添加银行卡 entry starts card binding. It then enters 60000, confirms, pays with the
 * trade password and reaches the particulars page. The checks cover the seller and account texts
 * shown there and the card balance kept in the Backend, which stays at 50000.00.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.widget.GeneralBankListDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline (large transfer) buy from the buy page's large-payment entry: amount, the confirm page, the trade password;
 * the particulars page shows the account to transfer to and the code; the card is not debited.
 */
@RunWith(RobolectricTestRunner.class)
public class UnderlineFundBuyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void ordersAnOfflineBuyAndShowsTheTransferParticulars() throws Exception {
        standIn.login(USER, "Test1234");
        BuyFundActivity buy = open(BuyFundActivity.class, "productCode", "000001");
        // The entry is shown only once the buy page has loaded; a tap before that would hit a
        // hidden view.
        standIn.until(() -> buy.findViewById(R.id.tv_more_fund).isShown());
        tap(buy.findViewById(R.id.tv_more_fund));
        // peek leaves the intent in place, so next() can still take it.
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        UnderlineFundBuyActivity page = next(buy, UnderlineFundBuyActivity.class);
        // Waits for the product's name and a fee ending in 元, so the page's data is in before the
        // card row is touched.
        standIn.until(() -> "示例成长混合A".equals(page.binding.labelFive.getText().toString())
                && page.binding.feeAmt.getText().toString().endsWith("元"));
        View cardRow = page.findViewById(R.id.labelTwo); // a finger on the card row opens the card list, whose 添加银行卡 opens a card's binding
        // Scrolls the row into view and runs the main looper until the row has a visible rect on
        // screen, because touch() needs it on screen. The rect is in the row's own coordinates.
        standIn.until(() -> {
            cardRow.requestRectangleOnScreen(new Rect(0, 0, cardRow.getWidth(), cardRow.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            return cardRow.getGlobalVisibleRect(new Rect());
        });
        touch(cardRow);
        Dialog cards = ShadowDialog.getLatestDialog();
        assertTrue(cards instanceof GeneralBankListDialog && cards.isShowing());
        touch(WealthPages.find(cards.getWindow().getDecorView(), "添加银行卡"));
        // Taking this intent with getNextStartedActivity means the peek below only sees the start
        // made by 确定.
        assertEquals(BindBankActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // 60000 is more than the 50000.00 the last line reads on the card.
        page.binding.edtMoney.setText("60000");
        tap(page.binding.btnOk);
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        UnderlineLdbConfirmbuyActivity confirm = next(page, UnderlineLdbConfirmbuyActivity.class);
        tap(confirm.findViewById(R.id.button_confirm));
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        LdbTradingParticularsActivity particulars = next(confirm, LdbTradingParticularsActivity.class);
        // The seller's name appearing marks the particulars as loaded.
        standIn.until(() -> texts(particulars.getWindow().getDecorView()).contains("示例基金销售有限公司"));

        // This number is checked as the account the transfer goes to.
        assertTrue(texts(particulars.getWindow().getDecorView()).contains("1100000000000000001"));
        assertEquals("50000.00", balance(standIn));
    }
}
