/*
 * Robolectric tests of the fund trade records page against the backend that the StandIn rule
 * starts, each run after logging in as TradePages.USER. One test waits for the five orders, checks
 * the list layout and a row, and follows a row to its detail. Another works the type filter
 * through open, tap, back and confirm. The last cancels a pending buy with the trade password and
 * checks the toast, status and balance that follow.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.fund.trade.FundTradDetailActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Fund trade records (PageRouter "alltradingfund.AllTradingJjActivity", the holdings page's "全部交易"): the user's orders,
 * newest first; a row opens its trade detail, where a buy still waiting for confirmation can be cancelled with the
 * trade password. The filter confirms the type that it shows marked, not one tapped and left unconfirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTradingJjActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() throws Exception {
        // JUnit runs the rule's before() ahead of this method, so the login goes to this test's
        // own backend.
        standIn.login(USER, "Test1234");
    }

    @Test
    public void listsTheOrdersAndOpensOneOfThem() throws Exception {
        AllTradingJjActivity page = open(AllTradingJjActivity.class);
        // Waiting on the count of five orders means the first reply has been bound before anything
        // is read.
        standIn.until(() -> page.dataList.size() == 5);

        ListView list = page.listView;
        View content = page.findViewById(android.R.id.content);
        standIn.until(() -> content.getHeight() > 0);
        // Integer arithmetic: with content 1000 px high, the list must be taller than 900 px.
        assertTrue(list.getHeight() + " of " + content.getHeight(), list.getHeight() > content.getHeight() * 9 / 10); // the list takes the page
        List<String> row = texts(list.getAdapter().getView(0, null, list));
        assertTrue(row.toString(), row.contains("示例灵活配置混合") && row.contains("200.00元") && row.contains("待确认"));
        Thread.sleep(600);
        // The sleep clears the page's 500 ms tap guard. The detail reached from list position 1 is
        // expected to be the succeeded bond order, not the pending one checked at adapter row 0.
        list.performItemClick(null, 1, 1);
        TradDetailActivity detail = next(page, TradDetailActivity.class);
        standIn.until(() -> texts(detail.getWindow().getDecorView()).contains("交易成功"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("示例稳健债券A(000002)"));
    }

    @Test
    public void theFilterConfirmsWhatItShowsNotATypeTappedAndLeft() throws Exception {
        AllTradingJjActivity page = open(AllTradingJjActivity.class);
        standIn.until(() -> page.dataList.size() == 5);
        StandIn.touch(page.getLeftImageView()); // the filter
        // The popup's content view is taken once and reused after reopening, so the test relies on
        // the page keeping a single filterPopup.
        View popup = page.filterPopup.getContentView();
        GridView types = popup.findViewById(R.id.grid_view_select);
        StandIn.touch(types.getChildAt(1)); // 赎回, then back: the popup closes unconfirmed
        View root = popup.getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Advances the main looper by a further second of its clock so that the dismissal
        // completes before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(page.filterPopup.isShowing());

        StandIn.touch(page.getLeftImageView()); // shown again with no type marked; its confirm keeps all types
        StandIn.touch(popup.findViewById(R.id.button_confirm));
        standIn.until(() -> !showing(LoadingDialog.class)); // the list's reply
        // Still five orders, none filtered down to 赎回, shows that the confirm kept all types.
        assertEquals(5, page.dataList.size());
    }

    @Test
    public void cancelsABuyWaitingForConfirmation() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries the newer detail's requests
        FundTradDetailActivity newer = open(FundTradDetailActivity.class, "ORDER_ID", "FO0002", "ASSET_TYPE", "1"); // the newer detail
        // A filled name marks that the newer detail's reply has been bound.
        standIn.until(() -> newer.binding.tvName.length() > 0);
        assertTrue(WealthPages.find(newer, "撤单").getGlobalVisibleRect(new Rect())); // its 撤单 shows below the order's rows
        // The older detail page opens on the same order, FO0002, with the extras it reads; the
        // wait below covers its reply making the cancel row visible.
        TradDetailActivity detail = open(TradDetailActivity.class, "orderId", "FO0002", "orderType", "LMF", "sceneCode", "APP_ORDER",
                "intoType", "NOT_FIRST");
        View cancel = detail.findViewById(R.id.trad_detail_revoked_secondary_linear);
        standIn.until(() -> cancel.getVisibility() == View.VISIBLE);
        tap(cancel);
        standIn.until(() -> showing(PwdInputDialog.class));
        payWith("135790");

        // After the cancel, the toast, the status text, the hidden row and the balance as
        // TradePages reads it from the backend must all agree.
        assertEquals("撤单成功", toast(standIn));
        standIn.until(() -> texts(detail.getWindow().getDecorView()).contains("已撤单"));
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals("50200.00", balance(standIn));
    }
}
