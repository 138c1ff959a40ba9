/*
 * Each test logs in, opens portfolio ZH0001's buy scheme and moves to its amount page in @Before.
 * confirmPage, confirm and pay chain the amount entry, the submit and the confirm tap up to the
 * password dialog, and payWith takes it from there. The tests cover a paid buy split over four
 * funds and then revoked, and an offline buy stored as an order without touching the card. They
 * also cover the scheme's fund name list, an amount below the minimum, and a wrong trade password.
 * Results are read from the Backend as well as from the screen, and the card starts each test at
 * 50000.00.
 */
package com.talroren.lbf.activity.fundgroups.buy;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.holding;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fundgroups.buy.buyMoney.FundGroupBuyActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.activity.fundgroups.buy.confirmbuy.ConFirmBuyActivity;
import com.talroren.lbf.activity.fund.trade.TradePages;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.fundgroups.underlinefundgroup.buyfundgroup.UnderlineFundGroupBuyActivity;
import com.talroren.lbf.activity.ldb.underlineldb.confirmbuy.UnderlineLdbConfirmbuyActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PasswordHintDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Buying a portfolio from its buy scheme (as the detail's buy button opens it): the amount page, the confirm page, the trade
 * password; the stand-in splits the amount over the portfolio's funds and the trade detail shows the order, which its revoke
 * button cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class FundGroupBuyTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private FundGroupBuyActivity buy;

    @Before
    public void openBuyPage() throws Exception {
        standIn.login(USER, "Test1234");
        FundGroupBuySchemeActivity scheme = open(FundGroupBuySchemeActivity.class, "FUND_GROUP_CODE", "ZH0001");
        // Four detail items, one per fund, must be present before the layout check.
        standIn.until(() -> scheme.detailItems.size() == 4);
        View lists = ((ViewGroup) scheme.findViewById(R.id.sc)).getChildAt(0); // the scheme's lists scroll together
        // A first row with nonzero height shows the scrolling lists have been laid out.
        assertTrue(lists instanceof ViewGroup && ((ViewGroup) lists).getChildAt(0).getHeight() > 0);
        tap(scheme.findViewById(R.id.btnOk));
        buy = next(scheme, FundGroupBuyActivity.class);
        // bankName is filled once the card data arrives; belowTheMinimumGetsThePagesMessage looks
        // for it on screen.
        standIn.until(() -> buy.bankName.get() != null);
    }

    /** The amount field (the page's only edit text). */
    private EditText amount() {
        // Relies on first() returning the only visible EditText.
        return first(buy.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Stops on the confirm page without paying, so a test can inspect that page first.
     */
    private ConFirmBuyActivity confirmPage(String amount) throws Exception {
        amount().setText(amount);
        tap(buy.findViewById(R.id.btn_submit));
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        return next(buy, ConFirmBuyActivity.class);
    }

    private ConFirmBuyActivity confirm(String amount) throws Exception {
        return pay(confirmPage(amount));
    }

    /**
     * Ends with the password dialog showing; the caller decides which password to type.
     */
    private ConFirmBuyActivity pay(ConFirmBuyActivity confirm) throws Exception {
        tap(confirm.findViewById(R.id.confirmButton));
        standIn.until(() -> showing(PwdInputDialog.class));
        return confirm;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splitsTheAmountOverThePortfoliosFunds() throws Exception {
        ConFirmBuyActivity confirm = confirmPage("2000");
        // the voucher row, under a finger, tells how the amount paid is made
        touch(confirm.findViewById(R.id.voucherLayout));
        standIn.until(() -> showing(ConfirmDialog.class));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("实付金额＝投资金额－福利券抵扣"));
        pay(confirm);
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        FundGroupTransactionDetailActivity result = next(confirm, FundGroupTransactionDetailActivity.class);
        standIn.until(() -> texts(result.getWindow().getDecorView()).contains("待确认"));

        assertTrue(texts(result.getWindow().getDecorView()).toString(), texts(result.getWindow().getDecorView()).contains("待确认"));
        // Walks forward to the next weekday. getValue runs from 1 (Monday) to 7 (Sunday), so from
        // a Friday, Saturday (6) and Sunday (7) are skipped and Monday is the result.
        LocalDate confirmed = LocalDate.now(); // 确认份额: the trading day after the buy
        do {
            confirmed = confirmed.plusDays(1);
        } while (confirmed.getDayOfWeek().getValue() > 5);
        assertTrue(texts(result.getWindow().getDecorView()).toString(), texts(result.getWindow().getDecorView()).contains(confirmed.toString()));
        View help = result.findViewById(R.id.imageView0); // the detail scrolls to its 联系客服 row
        ((View) help.getParent().getParent()).scrollTo(0, help.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.getGlobalVisibleRect(new Rect()));
        // 50000.00 less the 2000 paid.
        assertEquals("48000.00", balance(standIn));
        List<Map<String, Object>> funds = (List<Map<String, Object>>) holding(standIn, "ZH0001").get("funds");
        assertEquals(4, funds.size());
        assertEquals("000002", funds.get(0).get("fundCode"));
        // 40% of 2000 less its 0.15% fee (taken out of it), at the fund's value 2.0178
        assertEquals("395.88", funds.get(0).get("shares"));

        // the waiting buy revoked from its detail with the trade password: the money back on the card, the shares away
        tap(result.findViewById(R.id.orderButton));
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");
        // funds was read before the revoke. Seeing 0.00 in it below means the Backend updates the
        // holding's maps in place.
        standIn.until(() -> "50000.00".equals(balance(standIn)));
        assertEquals("50000.00", balance(standIn));
        assertEquals("0.00", funds.get(0).get("shares"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOfflineBuyWaitsForTheTransfer() throws Exception {
        // btn_next on the amount page opens the offline buy page.
        tap(buy.findViewById(R.id.btn_next));
        standIn.until(() -> shadowOf(buy).peekNextStartedActivity() != null);
        UnderlineFundGroupBuyActivity offline = next(buy, UnderlineFundGroupBuyActivity.class);
        // The offline page's data must be loaded before an amount is entered.
        standIn.until(() -> offline.data != null);
        first(offline.getWindow().getDecorView(), EditText.class).setText("2000");
        // amt is waited for after the text is set, before the page is tapped on.
        standIn.until(() -> offline.amt != null);
        tap(offline.findViewById(R.id.layout_b));
        tap(offline.findViewById(R.id.btn_ok));
        standIn.until(() -> shadowOf(offline).peekNextStartedActivity() != null);
        UnderlineLdbConfirmbuyActivity confirm = next(offline, UnderlineLdbConfirmbuyActivity.class);
        tap(confirm.findViewById(R.id.button_confirm));
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        LdbTradingParticularsActivity particulars = next(confirm, LdbTradingParticularsActivity.class);
        standIn.until(() -> texts(particulars.getWindow().getDecorView()).contains("2000.00")); // the transfer's amount (the page words 订单提交成功，等待打款 for a 利得宝 order only)
        assertTrue(texts(particulars.getWindow().getDecorView()).toString(), texts(particulars.getWindow().getDecorView()).contains("2000.00"));

        // This test places no other portfolio order, so the first one is this buy.
        Map<String, Object> order = ((List<Map<String, Object>>) TradePages.user(standIn, USER).get("portfolioOrders")).get(0);
        assertEquals("FL", order.get("transBuyType"));
        assertEquals("2000.00", order.get("amount"));
        // An offline buy leaves the card untouched.
        assertEquals("50000.00", balance(standIn));
    }

    @Test
    public void theSchemesNameListNamesEachFund() throws Exception {
        FundGroupBuySchemeActivity scheme = open(FundGroupBuySchemeActivity.class, "FUND_GROUP_CODE", "ZH0001");
        standIn.until(() -> scheme.nameItems.size() == 4);
        tap(scheme.findViewById(R.id.id_7f09017e)); // 配置比例's arrow opens the list of the funds' names
        standIn.until(() -> texts(scheme.findViewById(R.id.id_7f090202)).contains("示例稳健债券A"));
    }

    @Test
    public void belowTheMinimumGetsThePagesMessage() throws Exception {
        // the card row holds the card's name, and 下一步 stays on the screen below the scrolling form
        assertTrue(buy.findViewById(R.id.first_layout).getGlobalVisibleRect(new Rect()) && shows(buy, buy.bankName.get()));
        assertTrue(buy.findViewById(R.id.btn_submit).getGlobalVisibleRect(new Rect()));
        // 500 is below the portfolio's minimum.
        amount().setText("500");
        tap(buy.findViewById(R.id.btn_submit));

        assertEquals("低于起投金额", toast(standIn));
        // The page stays put and the card keeps its balance.
        assertNull(shadowOf(buy).peekNextStartedActivity());
        assertEquals("50000.00", balance(standIn));
    }

    @Test
    public void aWrongTradePasswordChangesNothing() throws Exception {
        // Goes as far as the password dialog; the wrong password is typed next.
        confirm("2000");
        payWith("111111");
        // The hint dialog appears in place of a result page.
        standIn.until(() -> showing(PasswordHintDialog.class));

        assertTrue(showing(PasswordHintDialog.class));
        assertEquals("50000.00", balance(standIn));
        // No position is created at all.
        assertNull(holding(standIn, "ZH0001"));
    }
}
