package com.talroren.lbf.activity.investmentadvice;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.balance;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.investmentadvice.fragment.InvestHomeFragment;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.widget.dialog.RiskDisclosureDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Investment advice in the home page's host: the advice home shows the strategies by risk level; a strategy's detail, its
 * buy with the risk disclosure, the agreement and the trade password; the result; the strategy in the positions and its
 * order in all trades; the position's row opens its detail with its trend chart; its sell, refused with a wrong trade
 * password, then accepted: the card credited, the position halved and the sale in the records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvestAdviceTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aStrategyBoughtFromTheAdviceHomeShowsInThePositions() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries the advice requests
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_page, new InvestHomeFragment()).commitNow();
        standIn.until(() -> shows(home, "示例稳健投顾策略"));
        assertTrue(shown(home), shows(home, "稳健型策略"));

        RecyclerView strategies = home.findViewById(R.id.strategy_list);
        standIn.until(() -> { // a finger on the strategy's product row, which holds its name and rates; the list is built anew for each
            touch(strategies.getChildAt(0).findViewById(R.id.product1Layout)); // of the page's replies, and a row let go drops the tap: again
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        StrategyDetailActivity detail = next(home, StrategyDetailActivity.class);
        standIn.until(() -> shows(detail, "示例投顾"));
        assertTrue(shown(detail), shows(detail, "示例稳健投顾策略"));
        assertTrue(detail.findViewById(R.id.layout_invest_modify).getGlobalVisibleRect(new Rect())); // the row reads 阶段涨幅
        tap(detail.findViewById(R.id.layout_invest_modify));
        assertEquals(InvestStageIncreaseActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.findViewById(R.id.btn_invest));
        standIn.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        standIn.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        InvestBuyActivity buy = next(detail, InvestBuyActivity.class);
        standIn.until(() -> shows(buy, "示例稳健投顾策略"));
        assertTrue(buy.findViewById(R.id.lloutChangeBank).getGlobalVisibleRect(new Rect())); // the card row holds the card's name and limit
        View icon = buy.findViewById(R.id.img_bank_icon); // the card's icon is a small square, not the page's width
        assertTrue(icon.getHeight() > 0 && icon.getHeight() == icon.getWidth() && icon.getWidth() < buy.getWindow().getDecorView().getWidth() / 4);

        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof RiskDisclosureDialog);
        Dialog risk = ShadowDialog.getLatestDialog();
        tap(first(risk.getWindow().getDecorView(), android.widget.Button.class));
        first(buy.getWindow().getDecorView(), EditText.class).setText("3000");
        tap(buy.findViewById(R.id.imgCheckBox));
        tap(buy.findViewById(R.id.btnInvestBuy));
        standIn.until(() -> ShadowDialog.getLatestDialog() != risk && ShadowDialog.getLatestDialog().isShowing());
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("135790");
        standIn.until(() -> user(standIn, USER).get("strategyOrders") != null);
        standIn.until(() -> { // the page opens the result two seconds after the reply, which may come after the order is kept
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return shadowOf(buy).peekNextStartedActivity() != null;
        });
        TradingResultStatusActivity result = next(buy, TradingResultStatusActivity.class);
        standIn.until(() -> shows(result, "转入申请已受理"));
        assertEquals("47000.00", balance(standIn));

        InvestPositionActivity positions = open(InvestPositionActivity.class);
        standIn.until(() -> shows(positions, "示例稳健投顾策略"));
        assertTrue(shown(positions), shows(positions, "示例稳健投顾策略"));
        tap(positions.getSubtitleView());
        InvestAllTransactionActivity trades = next(positions, InvestAllTransactionActivity.class);
        standIn.until(() -> shows(trades, "3000.00元"));
        assertTrue(shown(trades), shows(trades, "转入"));
        assertTrue(shown(trades), shows(trades, "3000.00元")); // the row's amount
        touch(WealthPages.find(trades, "3000.00元")); // a finger on the row opens the trade's funds
        next(trades, InvestTradeHisFundActivity.class);

        // a row of the positions opens its detail with the row's code: its trend chart in its container
        ListView rows = positions.findViewById(R.id.position_lv);
        tap(rows.getChildAt(rows.getHeaderViewsCount()));
        InvestPositionDetailActivity position = next(positions, InvestPositionDetailActivity.class);
        standIn.until(() -> shows(position, "示例稳健投顾策略") && shows(position, "近一年"));
        assertTrue(shown(position), ((ViewGroup) position.findViewById(R.id.rl_view_trend)).getChildCount() > 0);
        RecyclerView funds = position.findViewById(R.id.lv_fund_list); // the page scrolls to its funds' rows
        assertTrue(shown(position), funds.getChildCount() > 0 && funds.getHeight() > 0);
        assertTrue(shown(position), ((TextView) funds.getChildAt(0).findViewById(R.id.textViewRose)).getText().toString().matches("-?\\d+\\.\\d\\d%")); // each fund's 涨幅
        assertTrue(shown(position), shows(position, "买入待确认3000.00元")); // its summary: the buy waiting for confirmation

        // its 转出 sells half to the card: a wrong trade password is refused in the password dialog and nothing changes
        tap(position.findViewById(R.id.tv_settlement_btn));
        InvestSellActivity sell = next(position, InvestSellActivity.class);
        standIn.until(() -> shows(sell, "示例稳健投顾策略"));
        assertTrue(shown(sell), shows(sell, "预计T+2日\u3000到账"));
        tap(sell.findViewById(R.id.btn_50));
        tap(sell.findViewById(R.id.btn_submit));
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        first(password.getWindow().getDecorView(), EditText.class).setText("111111");
        standIn.until(() -> texts(password.getWindow().getDecorView()).contains("交易密码错误"));
        assertEquals("47000.00", balance(standIn));
        assertEquals(1, ((List<?>) user(standIn, USER).get("strategyOrders")).size());

        // the right one: the result, the card credited, half the position left, and the sale in the records
        first(password.getWindow().getDecorView(), EditText.class).setText("135790");
        standIn.until(() -> shadowOf(sell).peekNextStartedActivity() != null);
        TradingResultStatusActivity sold = next(sell, TradingResultStatusActivity.class);
        standIn.until(() -> shows(sold, "转出申请已受理"));
        assertTrue(shown(sold), shows(sold, "50%"));
        assertEquals("48492.50", balance(standIn));
        InvestPositionActivity left = open(InvestPositionActivity.class);
        standIn.until(() -> shows(left, "1500.00"));
        tap(sold.findViewById(R.id.submitButton));
        InvestAllTransactionActivity records = next(sold, InvestAllTransactionActivity.class);
        standIn.until(() -> shows(records, "50%"));
        assertTrue(shown(records), shows(records, "转出"));
    }

    @Test
    public void aSellPageWhoseShareInfoIsRefusedStaysOpen() throws Exception {
        standIn.login(USER, "Test1234"); // who holds no part of the strategy
        Robolectric.buildService(NetService.class).create();
        InvestSellActivity sell = open(InvestSellActivity.class, "jump_data", "TG0001");
        Dialog loading = ShadowDialog.getLatestDialog();
        standIn.until(() -> !loading.isShowing()); // the refusal came

        assertTrue(!sell.isFinishing() && sell.binding.etAmount.isShown());
    }

    @Test
    public void aLonePointTypedInTheSellRatioBecomesZeroPoint() throws Exception {
        InvestSellActivity sell = Robolectric.buildActivity(InvestSellActivity.class).setup().get(); // no product: the field alone
        sell.binding.etAmount.setText("."); // typed into the empty field

        assertEquals("0.", sell.binding.etAmount.getText().toString());
    }

    @Test
    public void theAdviceHomeTakesAReplyThatComesAfterThePageIsLeft() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create();
        ActivityController<HomeActivity> page = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = page.get();
        InvestHomeFragment advice = new InvestHomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_page, advice).commitNow();
        standIn.until(() -> shows(home, "示例稳健投顾策略"));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        page.pause().stop(); // the page is left, then a reload's reply comes
        advice.showMainView((RespInvestMain) shown.getArguments().getSerializable("jump_data"));
        page.start().resume();
        standIn.until(() -> shows(home, "示例稳健投顾策略"));
        assertSame(shown, home.getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }
}
