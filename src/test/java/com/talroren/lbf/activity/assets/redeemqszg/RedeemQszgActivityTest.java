/*
 * Runs the broker asset-management flow from the holdings list to a redemption and back. The
 * position helper clicks row 1, builds the detail from the started intent and returns its
 * controller, so the caller can end that page and later open a fresh one. The test adds cards to
 * the user's data before opening the redeem page, so the page loads four cards. It checks the
 * target and agreement switches, pays with the trade password, and then checks the result intent,
 * the stored balances, the trade detail page, the smaller position and the all-trades row.
 */
package com.talroren.lbf.activity.assets.redeemqszg;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.alltradingqszg.AllTradingQSZGActivity;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.activity.assets.qszgpositiondetail.QszgPositionDetailActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.bean.net.FiAssetBean;
import com.talroren.lbf.bean.net.FundOrderInfoBean;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Broker asset-management holdings (H5 /product.broker.asset): the list -> a position's detail -> redeem
 * part of the shares into the user's 利活宝 with the trade password; the trade detail page opens with the shares
 * sold, the money is in the 利活宝 holding, the position shows fewer shares and all trades list the redemption
 * by its shares.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemQszgActivityTest {
    /**
     * A fresh StandIn per test holds the session and the user data that the test both changes and
     * reads back.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Row 1 is clicked because the test first waits for that row to be a FiAssetBean; the detail
     * counts as loaded once its share figure is numeric.
     */
    private ActivityController<QszgPositionDetailActivity> position(AssetsQszgActivity holdings, ListView list) throws Exception {
        list.performItemClick(null, 1, 0);
        ActivityController<QszgPositionDetailActivity> page = Robolectric.buildActivity(QszgPositionDetailActivity.class,
                shadowOf(holdings).getNextStartedActivity()).setup();
        QszgPositionDetailActivity detail = page.get();
        standIn.until(() -> ((TextView) detail.findViewById(R.id.sevenDaysRateTextView)).getText().toString().matches("[\\d.]+"));
        return page;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void redeemLowersTheBrokerPosition() throws Exception {
        standIn.login("13800000001", "Test1234");
        AssetsQszgActivity holdings = Robolectric.buildActivity(AssetsQszgActivity.class).setup().get();
        ListView list = holdings.findViewById(R.id.pullabelLv);
        // Waits until the adapter has a second row and that row is a holding bean, since row 1 is
        // the one clicked.
        standIn.until(() -> list.getAdapter().getCount() > 1 && list.getAdapter().getItem(1) instanceof FiAssetBean);
        assertEquals("9994.00", ((FiAssetBean) list.getAdapter().getItem(1)).getInvAmt());
        Thread.sleep(600);
        // Shares read 9500.00 here while the list's invAmt reads 9994.00; the two fields are
        // checked separately.
        ActivityController<QszgPositionDetailActivity> shown = position(holdings, list);
        QszgPositionDetailActivity detail = shown.get();
        assertEquals("9500.00", ((TextView) detail.findViewById(R.id.sevenDaysRateTextView)).getText().toString());
        assertEquals("4.36%", ((TextView) detail.findViewById(R.id.yearlyRose)).getText().toString()); // its 七天收益率: the product's benchmark

        // Adds three copies of the first card under new ids C1002 to C1004, so the user has four
        // cards when the redeem page loads them; the change is made before the redeem page opens.
        List<Object> cards = (List<Object>) user(standIn, USER).get("cards"); // four cards: three rows and the arrow show
        for (String id : new String[]{"C1002", "C1003", "C1004"}) {
            Map<String, Object> card = new HashMap<>((Map<String, Object>) cards.get(0));
            card.put("cardId", id);
            cards.add(card);
        }
        detail.findViewById(R.id.btnRight).performClick();
        RedeemQszgActivity page = Robolectric.buildActivity(RedeemQszgActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        standIn.until(() -> "示例券商稳健集合1号".contentEquals(page.binding.tvFundName.getText()));
        assertEquals("预计赎回到卡", page.binding.contentBinding.bespeakStatusText.getText().toString()); // the card row, and the first row checked
        // The arrow expands the list to all four rows; the second tap folds it again, so the later
        // steps run against the folded list.
        tap(page.binding.ivExpand); // the arrow shows the fourth card's row
        assertEquals(4, page.binding.listFund.getAdapter().getCount());
        tap(page.binding.ivExpand); // and folds it again
        // The subtitle must read as a two-digit month and day, for example 预计05-14到账.
        assertTrue(page.binding.contentBinding.subtitleText.getText().toString().matches("预计\\d\\d-\\d\\d到账")); // when the 利活宝 has it
        page.binding.etAmount.setText("3000");
        // The sequence shows that the agreement state survives a target switch: it is withdrawn,
        // then not needed for the card target, still withdrawn back on today's target, and only
        // giving it again enables confirm.
        tap(page.binding.contentBinding.toggleView); // the agreement withdrawn holds the confirm back
        assertFalse(page.binding.btnConfirm.isEnabled());
        tap(page.binding.contentBinding.bespeakButton); // to the card: no agreement asked
        assertTrue(page.binding.btnConfirm.isEnabled());
        tap(page.binding.contentBinding.todayButton); // back to today's target, whose agreement is still withdrawn
        assertFalse(page.binding.btnConfirm.isEnabled());
        tap(page.binding.contentBinding.toggleView); // the agreement given again: today's target, the user's 利活宝
        assertTrue(page.binding.btnConfirm.isEnabled());
        ((ScrollView) page.findViewById(R.id.sc)).scrollTo(0, page.binding.btnConfirm.getTop()); // the page scrolls to its 赎回
        // Idling lets the scroll apply before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.btnConfirm.getGlobalVisibleRect(new Rect()));
        // The tap goes to btn_exact_redeem, not btnConfirm; the password dialog that follows is
        // what the test waits for.
        tap(page.findViewById(R.id.btn_exact_redeem));
        standIn.until(() -> page.pwdDialog.isShowing());
        ((PwdEditText) page.pwdDialog.findViewById(R.id.pwd)).setText("135790");
        // Pauses 600 ms in real time between entering the password and pressing next.
        Thread.sleep(600);
        page.pwdDialog.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(TradDetailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("BROKER", result.getStringExtra("orderType"));
        // APP_CHANGE_INTO marks the money going into the cash fund, which fits today's target
        // having been chosen.
        assertEquals("APP_CHANGE_INTO", result.getStringExtra("sceneCode")); // changed into the cash fund, not to the card
        assertEquals("50000.00", balance(standIn));
        // The balance stays at 50000.00 while cash account 960001 reads 5656.50.
        assertEquals("5656.50", String.valueOf(((Map<?, ?>) ((Map<?, ?>) user(standIn, USER).get("cashAccount")).get("960001")).get("balance")));
        TradDetailActivity order = Robolectric.buildActivity(TradDetailActivity.class, result).setup().get();
        standIn.until(() -> texts(order.getWindow().getDecorView()).contains("卖出份额"));
        assertTrue(texts(order.getWindow().getDecorView()).contains("3000.00份"));
        assertTrue(texts(order.getWindow().getDecorView()).contains("利活宝(示例现金宝货币A)"));
        // Ends the first detail page in lifecycle order before a fresh one is opened from the same
        // list, so the next read comes from a new load.
        shown.pause().stop().destroy();
        Thread.sleep(600);
        // Worked number: 9500.00 − 3000 sold = 6500.00 shares left.
        assertEquals("6500.00", ((TextView) position(holdings, list).get().findViewById(R.id.sevenDaysRateTextView)).getText().toString());

        holdings.getSubtitleView().performClick(); // 全部交易: the redemption is listed by its shares
        AllTradingQSZGActivity trades = Robolectric.buildActivity(AllTradingQSZGActivity.class, shadowOf(holdings).getNextStartedActivity()).setup().get();
        ListView orders = trades.findViewById(R.id.listview);
        // Waits until row 0 is an order bean; getView with a null convertView inflates a fresh
        // row, so its fields can be read without the list being laid out.
        standIn.until(() -> orders.getAdapter().getCount() > 1 && orders.getAdapter().getItem(0) instanceof FundOrderInfoBean);
        View redemption = orders.getAdapter().getView(0, null, orders);
        assertEquals("赎回", ((TextView) redemption.findViewById(R.id.tv_trade_type)).getText().toString());
        assertEquals("3000.00份", ((TextView) redemption.findViewById(R.id.tv_exchange_amt)).getText().toString());
    }
}
