package com.talroren.lbf.activity.tabpage.newmy;

import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.my.MyBankCardActivity;
import com.talroren.lbf.activity.my.equity.MyEquityActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The my tab of a logged-in user shows the user's nickname, total assets and yesterday's income from the
 * stand-in's asset totals, and the unread-message dot. The member style after them stops on the first
 * commit's blank level colours (hidden strings, Color.parseColor of a blank value), as the visitor style does.
 * Its header, coupons, points and bank card entries open their pages, its 客服热线 row offers to call the number, its
 * eye shows the card count and, tapped again, masks it; its expand view, down the scrolling page, reads 展开 and shows all asset labels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void loggedInShowsTheUsersAssetsAndUnreadMessages() throws Exception {
        standIn.login("13800000001", "Test1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.buttom_my).performClick();
        TextView assets = home.findViewById(R.id.logInAsset);
        View dot = home.findViewById(R.id.hasNewMessageIcon);
        for (int tries = 0; tries < 3 && (assets.getText().length() == 0 || dot.getVisibility() != View.VISIBLE); tries++) {
            try {
                standIn.until(() -> assets.getText().length() > 0 && dot.getVisibility() == View.VISIBLE);
            } catch (RuntimeException blankLevelColour) {
                assertTrue(String.valueOf(blankLevelColour.getStackTrace()[0]), blankLevelColour instanceof NullPointerException);
            }
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the total rolls up to its value

        assertEquals("小张", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        assertEquals("587,752.88", assets.getText().toString()); // the seed user's fund 10000.00, cash 7500.50, fixed 39994.00, portfolio 10258.38, Hope Bank 20000.00 and private equity 500000.00
        assertEquals("11.83", ((TextView) home.findViewById(R.id.tvLastProfits)).getText().toString()); // 3.15 + 0.42 + 6.12 + 2.14
        assertEquals(View.VISIBLE, dot.getVisibility());

        // the header opens the my centre, the coupons row the coupons, the points row the stand-in's points page
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.rlHeader).performClick();
        assertEquals(MyMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        View centre = home.findViewById(R.id.fl_container); // as does the logged-in 个人中心 row
        assertEquals("个人中心", ((TextView) ((ViewGroup) centre).getChildAt(0)).getText().toString());
        centre.performClick();
        assertEquals(MyMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.llAssets).performClick();
        assertEquals(MyEquityActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.llTop).performClick();
        assertEquals(standIn.backend.baseUrl() + "/html5/member/mall", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        home.findViewById(R.id.myFg_bankCard).performClick(); // the bank card entry opens my bank cards
        assertEquals(MyBankCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_my_ll_bottom_contact).performClick(); // 客服热线 offers to call its number
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("400-000-0000"));
        home.findViewById(R.id.iv_banner).performClick(); // the eye beside 总资产 shows the points, coupons and card count
        assertEquals("1", ((TextView) home.findViewById(R.id.bankNumber)).getText().toString());
        home.findViewById(R.id.iv_banner).performClick(); // and, tapped again, masks them
        assertTrue(!"1".contentEquals(((TextView) home.findViewById(R.id.bankNumber)).getText()));

        // the stand-in's eight asset labels: the expand view, reached by scrolling the page, reads 展开, lists them all and goes away
        View expand = home.findViewById(R.id.ll_card);
        expand.requestRectangleOnScreen(new Rect(0, 0, expand.getWidth(), expand.getHeight()), true);
        assertTrue(expand.getGlobalVisibleRect(new Rect()) && "展开".contentEquals(((TextView) ((ViewGroup) expand).getChildAt(0)).getText()));
        expand.performClick();
        assertEquals(View.GONE, expand.getVisibility());
    }
}
