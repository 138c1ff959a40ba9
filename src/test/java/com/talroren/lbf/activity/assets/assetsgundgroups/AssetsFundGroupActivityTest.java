package com.talroren.lbf.activity.assets.assetsgundgroups;

import static com.talroren.lbf.StandIn.touch;
import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shown;
import static com.talroren.lbf.activity.fundgroups.GroupPages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.assets.alltradingfund.AllTransactionActivity;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.widget.popwindow.BusinessTypePopWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Portfolio holdings as the my tab opens them: the user's portfolio with its value; its position detail with each fund's
 * shares, its 赎回 row in reach, its trades; all trades and a trade's detail, whose footer's 首页 opens the home page.
 * A finger reaches the rows: a fund's row shows its amount and gains, a trade's row opens its detail, and the all-trades
 * page's filters open their choices.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsFundGroupActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsThePortfolioItsFundsSharesAndTrades() throws Exception {
        standIn.login(USER, "Test1234");
        AssetsFundGroupActivity assets = open(AssetsFundGroupActivity.class);
        standIn.until(() -> shows(assets, "示例平衡组合"));
        assertTrue(shown(assets), shows(assets, "10,258.38"));

        assertTrue(assets.findViewById(R.id.detailLayout).getGlobalVisibleRect(new Rect())); // the row holds the portfolio's name and value
        tap(assets.findViewById(R.id.detailLayout));
        FundGroupPositionDetailActivity detail = next(assets, FundGroupPositionDetailActivity.class);
        standIn.until(() -> shows(detail, "示例成长混合A"));
        assertTrue(shown(detail), shows(detail, "1973.68"));
        assertTrue(shown(detail), shows(detail, "112.89")); // the fund's 持有收益: its value less the 3000.00 that went into it
        View redeem = detail.findViewById(R.id.redeemButton); // the page scrolls to its 赎回 row, once its later replies are laid out
        standIn.until(() -> {
            ((ScrollView) detail.findViewById(R.id.scrollView)).scrollTo(0, redeem.getTop());
            shadowOf(Looper.getMainLooper()).idle();
            return redeem.getGlobalVisibleRect(new Rect());
        });
        assertTrue(shown(detail), redeem.getGlobalVisibleRect(new Rect()));
        View name = WealthPages.find(detail, "示例成长混合A"); // a finger on a fund's row shows its amount and gains below it
        standIn.until(() -> {
            name.requestRectangleOnScreen(new Rect(0, 0, name.getWidth(), name.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            return name.getGlobalVisibleRect(new Rect());
        });
        touch(name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View row = name;
        while (row.findViewById(R.id.expand_layout) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.expand_layout).getHeight() > 0);

        tap(detail.findViewById(R.id.totalAmountText));
        FundGroupTradingListActivity trades = next(detail, FundGroupTradingListActivity.class);
        standIn.until(() -> shows(trades, "交易成功"));
        assertTrue(shown(trades), shows(trades, "买入"));
        assertFalse("暂无数据 under the rows", trades.findViewById(R.id.empty_txt).isShown());
        touch(WealthPages.find(trades, "买入")); // a finger on a trade's row opens its detail
        next(trades, FundGroupTransactionDetailActivity.class);

        tap(assets.getSubtitleView());
        AllTradingFundGroupActivity all = next(assets, AllTradingFundGroupActivity.class);
        standIn.until(() -> shows(all, "示例平衡组合"));
        ListView list = first(all.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        FundGroupTransactionDetailActivity order = next(all, FundGroupTransactionDetailActivity.class);
        standIn.until(() -> shows(order, "交易成功"));
        assertTrue(shown(order), shows(order, "交易成功"));
        assertEquals("交易详情", ((TextView) order.getSupportActionBar().getCustomView().findViewById(R.id.toolbar_title)).getText().toString());
        TextView fundLine = WealthPages.find(order, "买入金额"); // the order's fund rows
        assertTrue(shown(order), fundLine != null && fundLine.getHeight() > 0);
        tap(WealthPages.find(order, "首页")); // the footer's 首页: the home page
        assertEquals(HomeActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // all trades as the H5 handler jumpPublicPortfolioTradeList opens them (asset type 10)
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries this page's requests
        AllTransactionActivity h5 = open(AllTransactionActivity.class, "assetType", "10");
        standIn.until(() -> shows(h5, "示例平衡组合"));
        assertTrue(shown(h5), shows(h5, "示例平衡组合"));
        standIn.until(() -> shows(h5, "交易状态")); // the filters come with their own reply
        touch(WealthPages.find(h5, "交易状态")); // a finger on a filter opens its choices
        assertTrue(shadowOf(h5.getApplication()).getLatestPopupWindow() instanceof BusinessTypePopWindow
                && shadowOf(h5.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(h5.getApplication()).getLatestPopupWindow().dismiss();
        touch(((View) WealthPages.find(h5, "示例平衡组合").getParent()).findViewById(R.id.allTradeValueText)); // a finger on a trade's amount opens its detail
        assertEquals("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", shadowOf(h5).getNextStartedActivity().getComponent().getClassName()); // a buy's detail, not a conversion's
    }

    @Test
    public void eachFundTypeOfThePositionShowsItsNameAndTotal() throws Exception {
        standIn.login(USER, "Test1234");
        AssetsFundGroupActivity assets = open(AssetsFundGroupActivity.class);
        standIn.until(() -> shows(assets, "示例平衡组合"));
        tap(assets.findViewById(R.id.detailLayout));
        FundGroupPositionDetailActivity detail = next(assets, FundGroupPositionDetailActivity.class);
        standIn.until(() -> shows(detail, "示例成长混合A"));
        TextView mixed = WealthPages.find(detail, "混合类"); // each type's header: its name and its funds' 3112.89 + 2056.17
        assertNotNull(shown(detail), mixed);
        View header = (View) mixed.getParent();
        assertEquals("5169.06", ((TextView) header.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(detail.getResources().getColor(R.color.color_e0e0e0), ((ColorDrawable) header.findViewById(R.id.view_color).getBackground()).getColor()); // its slice's colour
    }
}
