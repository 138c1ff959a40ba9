/*
 * Drives the fund-redemption page from login through the server-side holding it changes, using the
 * StandIn rule for the session, for waiting and for reading the user's data back. A shared setup
 * opens the page for fund 000002 and waits for its name. The tests then go one of three ways: a
 * full redeem-and-revoke cycle checked against shares, the 960001 cash balance and the records
 * pages; the target and agreement switches that enable or hold back the confirm; and an amount
 * below the minimum. The helpers shares and cash read the StandIn's user data after each step, so
 * every assertion checks stored state, not only what the screen shows.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.databinding.RedeemFundBinding;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.PdfViewReaderActivity;
import com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjActivity;
import com.talroren.lbf.activity.assets.alltradingfund.LHBAllTransactionActivity;
import com.talroren.lbf.activity.assets.redeemconfirm.TranscationActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Redeeming part of a holding as from its position detail (PageRouter "redeemfund.RedeemFundActivity", extra fundCode):
 * the agreement line links the fund's redemption agreement (the PDF page); shares, the confirm page, the trade password;
 * the share goes down, the money goes into the user's 利活宝 (today's target, listed in its records) and the order shows as
 * the result; its 撤单 takes the money back out of the 利活宝.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemFundActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh StandIn; login, until,
     * toast and the user-data helpers all go through it.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    private RedeemFundActivity page;
    private RedeemFundBinding binding;

    /**
     * Runs before every test, so each test starts logged in as USER with the redeem page loaded
     * and bound.
     */
    @Before
    public void openRedeemPage() throws Exception {
        standIn.login(USER, "Test1234");
        page = open(RedeemFundActivity.class, "fundCode", "000002");
        // The activity's content root is the view its data binding inflated, so getBinding on the
        // first child returns that binding and gives the tests typed fields for every view.
        binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // The fund name arrives asynchronously; until polls until it matches, so no test touches
        // the form before the page has loaded.
        standIn.until(() -> "示例稳健债券A".equals(binding.fundNameText.getText().toString()));
        assertEquals("", binding.includedBinding.todayRateText.getText().toString()); // no lone 状态 in the target block
    }

    /**
     * Scans the user's fundPositions for code 000002 and returns its shares as text; if no
     * position carries that code it returns null, which no assertion here expects.
     */
    private static String shares(StandIn standIn) throws Exception {
        for (Object p : (List<?>) user(standIn, USER).get("fundPositions")) {
            if ("000002".equals(((Map<?, ?>) p).get("fundCode"))) {
                return String.valueOf(((Map<?, ?>) p).get("shares"));
            }
        }
        return null;
    }

    /**
     * Reads the balance of cash account 960001 as text, so it can be compared with strings like
     * "4508.21".
     */
    private static String cash(StandIn standIn) throws Exception {
        return String.valueOf(((Map<?, ?>) ((Map<?, ?>) user(standIn, USER).get("cashAccount")).get("960001")).get("balance"));
    }

    @Test
    public void redeemsPartOfTheShare() throws Exception {
        TextView agreement = binding.includedBinding.protocolText;
        assertTrue(agreement.getText().toString().contains("《示例基金赎回协议》"));
        // The agreement line can hold several links; the last ClickableSpan is the one this test
        // expects to open the PDF viewer.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[links.length - 1].onClick(agreement);
        assertEquals(PdfViewReaderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The amount goes in before the scroll, so the confirm button is checked in the state it
        // has with a valid amount.
        binding.amountEdit.setText("1000");
        ((ScrollView) page.findViewById(R.id.sc)).scrollTo(0, binding.confirmButton.getTop()); // the page scrolls to its confirm
        // Idling the main looper lets the scroll and layout settle; without it
        // getGlobalVisibleRect could read the position before the scroll.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.confirmButton.getGlobalVisibleRect(new Rect()));
        tap(binding.confirmButton);
        TranscationActivity confirm = next(page, TranscationActivity.class);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("1000份"));
        tap(confirm.findViewById(R.id.btn_confirm));
        standIn.until(() -> showing(PwdInputDialog.class));
        // 135790 is the password the StandIn accepts here; the next step waits until the confirm
        // page has started its result page.
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        TradDetailActivity result = next(confirm, TradDetailActivity.class);
        standIn.until(() -> texts(result.getWindow().getDecorView()).contains("1000.00份"));

        // Worked number: the holding starts at 4856.93 shares (the same figure the last test
        // checks is left untouched), and 4856.93 − 1000 = 3856.93.
        assertEquals("3856.93", shares(standIn));
        assertEquals("50000.00", balance(standIn)); // today's target: the user's 利活宝, not the card
        // The 960001 cash account reads 4508.21 after the redemption and 2500.50 after the revoke,
        // so the redemption credited 2007.71, the same amount the records row shows.
        assertEquals("4508.21", cash(standIn));
        assertTrue(texts(result.getWindow().getDecorView()).contains("利活宝(示例现金宝货币A)")); // the detail names where the money went
        Robolectric.buildService(NetService.class).create(); // the 利活宝's 全部交易 lists the money coming in
        LHBAllTransactionActivity records = open(LHBAllTransactionActivity.class, "ASSET_TYPE", "4");
        // Waits until exactly 10 records have loaded, so row 0 is read only after the list is
        // complete.
        standIn.until(() -> records.getAdapter().getItemCount() == 10);
        List<String> row = texts(records.binding.transactionList.findViewHolderForAdapterPosition(0).itemView);
        // The row's text goes in as the failure message, so a failing match shows what the row
        // actually held.
        assertTrue(row.toString(), row.containsAll(List.of("示例现金宝货币A", "2007.71元")));
        AllTradingJjActivity funds = open(AllTradingJjActivity.class); // the fund holdings' 全部交易 names the 利活宝 it went to
        standIn.until(() -> texts(funds.getWindow().getDecorView()).contains("利活宝(示例工商银行 尾号1234)"));
        assertTrue(texts(funds.getWindow().getDecorView()).contains("利活宝(示例工商银行 尾号1234)"));

        // The revoke is tapped on the result page that is still held, and it needs the trade
        // password again before it runs.
        tap(result.findViewById(R.id.trad_detail_revoked_secondary_linear)); // 撤单: the money leaves the 利活宝 it went to
        payWith("135790");
        // Revoking puts the 1000 shares back (3856.93 + 1000 = 4856.93) and takes the 2007.71 back
        // out of cash (4508.21 − 2007.71 = 2500.50); the balance stays at 50000.00.
        standIn.until(() -> "4856.93".equals(shares(standIn)));
        assertEquals("2500.50", cash(standIn));
        assertEquals("50000.00", balance(standIn));
    }

    @Test
    public void theCardChosenAsTargetIsWhereTheRedemptionGoes() throws Exception {
        // The amount is set first, so from here on only the agreement toggle and the chosen target
        // decide whether confirm is enabled.
        binding.amountEdit.setText("1000");
        tap(binding.includedBinding.toggleView); // the agreement withdrawn holds the confirm back
        assertFalse(binding.confirmButton.isEnabled());
        tap(binding.includedBinding.bespeakButton); // to the card: no agreement asked
        assertTrue(binding.confirmButton.isEnabled());
        // Switching back does not reset the agreement: the withdrawal made under today's target
        // still holds once that target is chosen again.
        tap(binding.includedBinding.todayButton); // back to today's target, whose agreement is still withdrawn
        assertFalse(binding.confirmButton.isEnabled());
        tap(binding.includedBinding.bespeakButton);
        tap(binding.confirmButton);

        List<String> confirm = texts(next(page, TranscationActivity.class).getWindow().getDecorView());
        // With the card target, the confirm page names the card's bank and its last digits instead
        // of the 利活宝.
        assertTrue(confirm.toString(), confirm.contains("示例工商银行") && confirm.contains("(尾号1234)"));
    }

    @Test
    public void belowTheLeastShareGetsThePagesMessage() throws Exception {
        // An amount of 5 falls below the minimum, so the page stops at its own message: the toast
        // matches below_min_redeem, no page starts and the shares stay at 4856.93.
        binding.amountEdit.setText("5");
        tap(binding.confirmButton);

        assertEquals(page.getString(R.string.below_min_redeem), toast(standIn));
        assertNull(shadowOf(page).peekNextStartedActivity());
        assertEquals("4856.93", shares(standIn));
    }
}
