/*
 * Runs the VIP purchase page by page. Robolectric builds each next activity from the intent the
 * previous one recorded, so the test controls the order and the lifecycle of every page. After
 * paying, it reads the account through MyMainPresenterImpl, using a MyMainView from standIn.view.
 * The calls made on that view are awaited by name and read from standIn.calls. It then opens the
 * trade list from the still-running main page and builds the member centre on its own. Two
 * recursive helpers search view trees depth first, one for the first EditText and one for the
 * first TextView with an exact text.
 */
package com.talroren.lbf.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainPresenterImpl;
import com.talroren.lbf.activity.tabpage.oldmy.MyMainView;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.activity.vip.buy.confirm.VipConfirmActivity;
import com.talroren.lbf.activity.vip.main.VipMainActivity;
import com.talroren.lbf.activity.vip.main.item.VipMemberRightsItem;
import com.talroren.lbf.activity.vip.result.VipResultActivity;
import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.lbf.bean.RespQryCustInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * VIP main -> its "buy" right -> buy page -> confirm with the trade password (a wrong one first) -> result;
 * the user is then a platinum member, the trade list holds the order and the member centre opens on the new level, whose
 * right's word lies on the row that takes its tap.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuyTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void buyingMakesTheUserAPlatinumMember() throws Exception {
        standIn.login("13800000001", "Test1234");
        // The router's start is recorded on the application's shadow, and the intent is taken from
        // there to build VipMainActivity.
        PageRouter.startPage(RuntimeEnvironment.getApplication(), VipMainActivity.class.getName());
        VipMainActivity main = Robolectric.buildActivity(VipMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Once the rights list has loaded, the first right's listener is called directly with a
        // null view instead of through a tap on its row.
        standIn.until(() -> !main.memberRights.isEmpty());
        assertTrue("visitor state", !main.platinumMember.get());
        ((VipMemberRightsItem) main.memberRights.get(0)).clickListener.onClick(null);

        VipBuyActivity buy = Robolectric.buildActivity(VipBuyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View content = buy.findViewById(R.id.layout_content);
        standIn.until(() -> content.getVisibility() == View.VISIBLE);
        // LocalDate prints as yyyy-MM-dd, and textWith needs an exact match. So one TextView must
        // read exactly that date one year ahead followed by 到期.
        assertTrue("a card bought today lasts a year", textWith(buy.getWindow().getDecorView(), java.time.LocalDate.now().plusYears(1) + "到期") != null);
        View card = buy.findViewById(R.id.id_7f09043c); // the card row holds the card and offers the user's cards
        // A positive height shows the card row was laid out and is not collapsed.
        assertTrue(card.getHeight() > 0);
        card.performClick();
        assertTrue(textWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择银行卡") != null);
        ShadowDialog.getLatestDialog().dismiss(); // and the page scrolls to the agreement
        View agreement = buy.findViewById(R.id.rbVipAgreenRead);
        ((ScrollView) buy.findViewById(R.id.scrollView)).scrollTo(0, agreement.getTop());
        // Idling runs the scroll work the main looper has queued before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agreement.getGlobalVisibleRect(new Rect()));
        View pay = buy.findViewById(R.id.btnVipPay);
        assertTrue("pays before the agreement is read", !pay.isEnabled());
        buy.findViewById(R.id.rbVipAgreenRead).performClick();
        assertTrue(pay.isEnabled());
        pay.performClick();

        VipConfirmActivity confirm = Robolectric.buildActivity(VipConfirmActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.btnVipPay).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // No button is pressed after the entry. The wait below relies on entering the password
        // being enough to start the check.
        editText(password.getWindow().getDecorView()).setText("111111");
        // The wait reads whatever dialog is now the latest, which may be a different dialog from
        // the password one.
        standIn.until(() -> textWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交易密码错误") != null);
        assertTrue("no wrong-password tip", ShadowDialog.getLatestDialog().isShowing()
                && textWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交易密码错误") != null); // nothing bought
        // A wrong password records no started activity, so no result page opens.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());

        confirm.findViewById(R.id.btnVipPay).performClick();
        // The same password dialog reference is reused. The second click must bring back that
        // dialog, whose first EditText takes the right password.
        editText(password.getWindow().getDecorView()).setText("135790");
        // peek leaves the intent in the queue, so the getNextStartedActivity call below can still
        // take it.
        standIn.until(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent done = shadowOf(confirm).getNextStartedActivity();
        assertEquals(VipResultActivity.class.getName(), done.getComponent().getClassName());
        VipResultActivity result = Robolectric.buildActivity(VipResultActivity.class, done).setup().get();
        assertEquals("查看我的会员", ((TextView) result.findViewById(R.id.id_7f090090)).getText().toString());
        assertEquals(null, textWith(result.getWindow().getDecorView(), "暂无数据")); // a bought membership reads no empty-data word

        // standIn.await blocks until the recording view gets showCustInfo. The first element of
        // that call's argument array is the RespQryCustInfo.
        new MyMainPresenterImpl(standIn.view(MyMainView.class)).requestCustInfo();
        standIn.await("showCustInfo");
        RespQryCustInfo me = (RespQryCustInfo) standIn.calls.get("showCustInfo")[0];
        assertEquals("Y", me.getIsPlatinumMember());
        assertEquals("白金会员", me.getMemberLevelName());

        // main is the activity built at the start of the test. Its trade-record entry is clicked
        // again after the purchase.
        main.findViewById(R.id.id_7f090084).performClick(); // the main page's trade-record entry
        VipTradeListActivity trades = Robolectric.buildActivity(VipTradeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        standIn.until(() -> trades.items.size() == 1);
        assertEquals(1, trades.items.size());

        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        standIn.until(() -> "白金会员权益".equals(centre.databinding.levelText.getText().toString()));
        assertEquals("白金会员权益", centre.databinding.levelText.getText().toString()); // the pager opens on the user's level
        assertEquals("小张", centre.databinding.pointsText.getText().toString());
        assertTrue("the level card's figures", textWith(centre.getWindow().getDecorView(), "下月预估成长值1200") != null);
        // Each banner page is checked in turn, and |= lets any one of them pass. A page passes
        // only if its growth line has height and its visible rect is exactly as tall, meaning it
        // is not clipped.
        boolean growthShows = false; // and the shown card holds its growth line whole
        for (int i = 0; i < centre.databinding.bannerPager.getChildCount(); i++) {
            View growth = centre.databinding.bannerPager.getChildAt(i).findViewById(R.id.tvMonthEstimate);
            Rect shown = new Rect();
            growthShows |= growth.getHeight() > 0 && growth.getGlobalVisibleRect(shown) && shown.height() == growth.getHeight();
        }
        assertTrue("the level card's growth line", growthShows);
        centre.databinding.nameText.performClick(); // member news: the stand-in's rules page
        assertEquals(standIn.backend.baseUrl() + "/html5/member/rules", shadowOf(centre).getNextStartedActivity().getStringExtra("url"));
        standIn.until(() -> textWith(centre.databinding.recyclerView, "示例：白金专享") != null); // the level's right: its word lies on the row that takes the tap
        // The row the check looks at is the text's direct parent, and that parent must have a
        // click listener.
        assertTrue(((View) textWith(centre.databinding.recyclerView, "示例：白金专享").getParent()).hasOnClickListeners());
    }

    /**
     * Depth first in child order: returns the view itself if it is an EditText, otherwise the
     * first EditText found among its descendants, or null. The instanceof test in the loop
     * condition stops the loop at once for leaf views.
     */
    static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same walk as editText, matching the whole text exactly through toString. A null text
     * argument throws a NullPointerException at the first view.
     */
    static TextView textWith(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = textWith(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
