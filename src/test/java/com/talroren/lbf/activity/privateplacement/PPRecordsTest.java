package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.activity.fundgroups.GroupPages.first;
import static com.talroren.lbf.activity.privateplacement.PPPages.shows;
import static com.talroren.lbf.activity.privateplacement.PPPages.tap;
import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.LogoActivity;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.view.textview.CorlWhiteTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The private fund records of the seed user: from the holdings, the cleared products and a cleared product's income,
 * all trades and a trade's detail; from a position detail, its contracts, reports, income and qualified-investor page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PPRecordsTest {
    @Rule
    public final StandIn standIn = new StandIn();


    @Test
    public void holdingsAndPositionOpenTheirRecords() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; the PP requests go through its queue
        LogoActivity start = Robolectric.buildActivity(LogoActivity.class).setup().get(); // its settings name the qualified-investor page
        standIn.until(start::isFinishing);
        awaitStarted(standIn); // the page after the splash
        PPPositionActivity holdings = Robolectric.buildActivity(PPPositionActivity.class, new Intent()).setup().get(); // as the result pages open it
        shows(standIn, holdings, "示例阳光私募一号");
        View name = find(holdings, "示例阳光私募一号");
        int[] at = new int[2];
        name.getLocationInWindow(at);
        Thread.sleep(600);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a finger on the holding's name
            holdings.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + name.getWidth() / 2f, at[1] + name.getHeight() / 2f, 0));
        }
        assertEquals(PPPositionDetailActivity.class.getName(), awaitStarted(standIn).getComponent().getClassName());
        TextView gain = first(holdings.getWindow().getDecorView(), CorlWhiteTextView.class); // the header's light figures lie on its dark ground
        assertTrue(ColorUtils.calculateContrast(gain.getCurrentTextColor(), ((ColorDrawable) ((View) gain.getParent()).getBackground()).getColor()) > 2.5);
        TextView rowGain = ((View) name.getParent()).findViewById(R.id.tv_hold_profit); // and so do a holding's gains on its row's
        assertTrue(rowGain.getText() + "", ColorUtils.calculateContrast(rowGain.getCurrentTextColor(), ((ColorDrawable) ((View) rowGain.getParent()).getBackground()).getColor()) > 2.5);

        tap(find(holdings, "已清仓产品")); // the row's word opens the cleared products
        Activity cleared = open(awaitStarted(standIn));
        shows(standIn, cleared, "示例阳光私募三号");
        shows(standIn, cleared, "2026-09-15");
        tap(((View) find(cleared, "示例阳光私募三号").getParent()).findViewById(R.id.layout_name));
        Activity clearedIncome = open(awaitStarted(standIn));
        shows(standIn, clearedIncome, "+35,600.00"); // the income of the shares sold
        TextView sum = find(clearedIncome, "+35,600.00"); // on the header's dark ground
        assertTrue(ColorUtils.calculateContrast(sum.getCurrentTextColor(), ((ColorDrawable) ((View) sum.getParent()).getBackground()).getColor()) > 3);

        tap(holdings.findViewById(R.id.tvMoreTrade));
        Activity trades = open(awaitStarted(standIn));
        shows(standIn, trades, "示例阳光私募三号");
        assertTrue(find(trades, "交易类型").getGlobalVisibleRect(new Rect())); // the trade type filter shows its word
        TextView type = ((View) find(trades, "示例阳光私募三号").getParent()).findViewById(R.id.allTradeBusinessTypeText); // the trade type's words stand out from their tag's ground
        assertTrue(ColorUtils.calculateContrast(type.getCurrentTextColor(), ((BitmapDrawable) type.getBackground()).getBitmap().getPixel(0, 0)) > 1.5);
        tap(find(trades, "示例阳光私募三号"));
        Activity trade = open(awaitStarted(standIn));
        shows(standIn, trade, "PPO1004");

        Activity detail = Robolectric.buildActivity(PPPositionDetailActivity.class,
                new Intent().putExtra("INVEST_PRODUCT_CODE", "PF0001")).setup().get(); // as a holding's row opens it
        shows(standIn, detail, "800,000.00");
        tap(detail.findViewById(R.id.Ll_protocol_list));
        Activity contracts = open(awaitStarted(standIn));
        shows(standIn, contracts, "示例阳光私募一号私募基金合同");
        StandIn.touch(detail.findViewById(R.id.Bt_reports)); // a finger on 产品报告, below the first screen
        Activity reports = open(awaitStarted(standIn));
        shows(standIn, reports, "示例阳光私募一号2026年三季度报告");
        tap(detail.findViewById(R.id.Tv_details));
        Activity income = open(awaitStarted(standIn));
        shows(standIn, income, "2026-12-10");
        StandIn.touch(detail.findViewById(R.id.leftToRightIcon)); // a finger on 合格投资者认定, at the page's end, opens that page for the fund
        assertEquals(standIn.backend.baseUrl() + "/html5/pp/qualified-fund?fundCode=PF0001", awaitStarted(standIn).getStringExtra("url"));
    }

    @Test
    public void reportsFillThePageFromUnderItsTitle() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create();
        Activity detail = Robolectric.buildActivity(PPPositionDetailActivity.class,
                new Intent().putExtra("INVEST_PRODUCT_CODE", "PF0001")).setup().get();
        shows(standIn, detail, "800,000.00");
        StandIn.touch(detail.findViewById(R.id.Bt_reports));
        Activity reports = open(awaitStarted(standIn));
        shows(standIn, reports, "示例阳光私募一号2026年三季度报告");
        int[] at = new int[2];
        find(reports, "示例阳光私募一号2026年三季度报告").getLocationInWindow(at);
        assertTrue("first report at y=" + at[1], at[1] < reports.getWindow().getDecorView().getHeight() / 3); // not below an empty half
    }
}
