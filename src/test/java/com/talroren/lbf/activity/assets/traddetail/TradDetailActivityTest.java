/*
 * Opens the buy result page with the extras a first fund-buy confirmation passes and checks what
 * it shows for a confirmed order. The page counts as loaded once its list layout is visible. The
 * test checks the floating image, the action bar's all-trades link, and the page links in a fixed
 * order: share dialog, the activity page, the buy page and the home page. Each tap is checked
 * against the latest dialog or the next started activity.
 */
package com.talroren.lbf.activity.assets.traddetail;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.share.dialog.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fund buy's result page (extras as the buy confirmation gives them: orderId, orderType LMF, sceneCode APP_PURCHASE,
 * intoType FIRST), for a buy already confirmed, shows the stand-in's after-buy activity: its floating image shares the
 * activity, its banner opens the activity's page; its 再买一次 opens the buy page and the footer's 首页 the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class TradDetailActivityTest {
    /**
     * A fresh StandIn per test holds the session and order FO0001.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aConfirmedBuysActivitySharesAndOpens() throws Exception {
        standIn.login(USER, "Test1234");
        // These are the extras the buy confirmation passes for a first-time purchase.
        TradDetailActivity page = open(TradDetailActivity.class, "orderId", "FO0001", "orderType", "LMF", "sceneCode", "APP_PURCHASE",
                "intoType", "FIRST");
        // listLayout turning visible marks the async load as done; the assertions that follow
        // depend on it.
        standIn.until(() -> page.binding.listLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.binding.topImage.getVisibility());
        assertNull("a confirmed buy reads 失败", WealthPages.find(page, "失败"));
        Rect bar = new Rect(); // the bar's 全部交易 reads whole beside 我的资产, and the page scrolls to the floating image
        View all = page.getSupportActionBar().getCustomView().findViewById(R.id.title_detail_jump_all_tradings);
        // The rect's height equals the view's height only when no part is clipped, which is how
        // "reads whole" is checked.
        assertTrue(all.getGlobalVisibleRect(bar) && bar.height() == all.getHeight());
        ((ScrollView) page.binding.topImage.getParent().getParent()).scrollTo(0, page.binding.topImage.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.topImage.getGlobalVisibleRect(new Rect()));

        tap(page.binding.topImage);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // Each getNextStartedActivity call takes the next intent off the queue, so every assertion
        // sees only the page the tap just before it started.
        tap(page.binding.listLayout);
        assertEquals(ManagerFixedTimeDepositActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        tap(page.binding.chartInfo.btnRevoke); // 再买一次: the fund's buy page
        assertEquals(BuyFundActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(WealthPages.find(page, "首页")); // the footer's 首页: the home page
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
