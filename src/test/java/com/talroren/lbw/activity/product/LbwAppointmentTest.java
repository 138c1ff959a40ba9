/*
 * Walks the LBW high-end fixed-income pages with the WealthPages helpers (open, started,
 * awaitStarted, find, tap) and the standIn rule's login and until. The first test logs in as a
 * user who must pass the qualified-investor dialog and then meets the information-collection
 * dialog. It then logs in as a second user and goes list → detail → appointment form → result →
 * appointment list. The other tests check a private equity detail's top and bottom bars, and check
 * that the recheck icon's risk dialog places the product's tag under its level. readsAcross and
 * touchIcon are shared view checks; openList opens the list by URL and waits until the product
 * shows.
 */
package com.talroren.lbw.activity.product;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.activity.product.appointment.result.LbwAppointmentResultActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.lbwealth.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.risk.dialog.GetInfoDialog;
import app.risk.dialog.QualifiedInvestorDialog;
import app.risk.dialog.RiskLayoutDialog;

import java.time.Duration;

/**
 * The LBW high-end fixed-income list (H5 /product.fixed.index) shows the stand-in's products. An unqualified user
 * who taps one is asked to confirm being a qualified investor first, as the code does; a qualified investor opens
 * the product, appoints it, reaches the result page and sees the appointment in the appointment list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LbwAppointmentTest {
    /**
     * The rule provides logins, the until wait and the backend the pages load from.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void qualifiedInvestorAppointsAProduct() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the application starts it; the appointment list goes through its queue
        // The first account, as this test uses it, is not yet a qualified investor, which is what
        // brings up QualifiedInvestorDialog.
        standIn.login("13900000002", "Demo5678");
        LbwSolidActivity list = openList();
        TextView title = list.getSupportActionBar().getCustomView().findViewById(R.id.tv_text);
        // The failure message prints the title text and its width, so a collapsed or empty title
        // bar is easy to read from the report.
        assertTrue(title.getText() + " " + title.getWidth(), title.length() > 0 && title.getWidth() > 0); // the bar shows its title
        tap(find(list, "示例高端固收一号"));
        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof QualifiedInvestorDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The wait's condition is repeated as an assertion, so the test fails at this line when
        // the dialog never appeared.
        assertTrue(confirm instanceof QualifiedInvestorDialog);
        assertTrue("dialog is a strip", readsAcross(confirm));
        tap(find(confirm.getWindow().getDecorView(), "我是合格投资者"));
        // confirmed on the stand-in: the next check is the information collection this user still lacks
        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof GetInfoDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetInfoDialog);
        assertTrue("dialog is a strip", readsAcross(ShadowDialog.getLatestDialog()));
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "补充投资者信息") != null); // it says what its 确定 leads to

        // The second account is qualified, so tapping the product opens its detail page without
        // the dialog; the list is reopened under the new login.
        standIn.login("13800000001", "Test1234");
        list = openList();
        tap(find(list, "示例高端固收一号"));
        // started() returns the intent the tap launched, and open builds that activity.
        LbwSolidDetailActivity detail = open(started());
        standIn.until(() -> find(detail, "示例高端固收一号") != null);
        assertNotNull(find(detail, "6.50"));
        for (int bar : new int[] {R.id.lbw_back, R.id.lbw_appointment}) { // 返回 at the top and 预约 at the foot show, the details scroll between
            assertTrue(detail.findViewById(bar).getGlobalVisibleRect(new Rect()));
        }
        // The 预约 button leads to the form, which is started through awaitStarted because it may
        // begin only after the page has waited on something.
        detail.findViewById(R.id.lbw_appointment).performClick();
        LbwAppointmentActivity form = open(awaitStarted(standIn));
        // find returning null means no view shows the word "说明".
        assertEquals(null, find(form, "说明")); // no lone word over the form
        form.findViewById(R.id.lbw_tv_submit).performClick();
        assertEquals(LbwAppointmentResultActivity.class.getName(), awaitStarted(standIn).getComponent().getClassName());

        UrlOpener.open(RuntimeEnvironment.getApplication(), "com.talroren.lbf.activity.my.account.PPAppointListActivity");
        Activity appointments = open(started());
        standIn.until(() -> find(appointments, "示例高端固收一号") != null);
        assertNotNull(find(appointments, "示例高端固收一号"));
    }

    @Test
    public void aPrivateEquityDetailShowsItsBarAndAppointment() throws Exception {
        standIn.login("13800000001", "Test1234");
        UrlOpener.open(RuntimeEnvironment.getApplication(), "talroren://page/product.private.equity.detail?id=PE0001");
        LbwStockDetailActivity detail = open(started());
        standIn.until(() -> find(detail, "示例私募股权一号") != null);
        for (int bar : new int[] {R.id.lbw_back, R.id.lbw_appointment}) { // 返回 at the top and 预约 at the foot show
            assertTrue(detail.findViewById(bar).getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void theRecheckIconOpensTheRiskLevels() throws Exception {
        standIn.login("13800000001", "Test1234");
        tap(find(openList(), "示例高端固收一号"));
        LbwSolidDetailActivity detail = open(started());
        standIn.until(() -> find(detail, "示例高端固收一号") != null);
        // The recheck action sits on the view's right compound drawable, so the touch must land on
        // that icon; performClick on the view would not tell the icon apart.
        touchIcon(detail.findViewById(R.id.lbw_recheck));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RiskLayoutDialog);
        View risk = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it sets its levels 100 ms after it shows
        // The level label in the dialog is found by the text the detail page shows for the
        // product's risk.
        TextView product = find(risk, ((TextView) detail.findViewById(R.id.lbw_risk)).getText().toString());
        View tag = risk.findViewById(R.id.lbw_product_base_level);
        for (String level : new String[] {"低风险", "中低风险", "中风险", "中高风险", "高风险"}) { // one row, left to right
            // Every level shares the product label's top, which shows the five labels sit in one
            // row.
            assertEquals(level, product.getTop(), find(risk, level).getTop());
        }
        assertTrue(((ProgressBar) risk.findViewById(R.id.lbw_progress_bar)).getProgress() > 0);
        assertEquals(View.VISIBLE, tag.getVisibility()); // the product's tag, under its level's label
        // Centres are compared with 1 px tolerance because width / 2 is integer division; for left
        // 100 and width 51 the centre is 125.
        assertEquals(product.getLeft() + product.getWidth() / 2, tag.getLeft() + tag.getWidth() / 2, 1);
    }

    /** A finger on the icon at the right end of view, as the screen gives it to the window's root. */
    private static void touchIcon(TextView view) {
        // Scrolls the view fully onto the screen first, so that its location in the window is
        // where a finger could reach it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The x coordinate is the centre of the right drawable: for at[0] 0, width 300, right
        // padding 10 and a 40 px drawable, x = 300 − 10 − 20 = 270.
        float x = at[0] + view.getWidth() - view.getPaddingRight() - view.getCompoundDrawables()[2].getBounds().width() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, so hit-testing finds the view the way a real touch
        // would, instead of the event being delivered straight to it.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog's layout spans half the screen or more, on a background of its own. */
    private static boolean readsAcross(Dialog dialog) {
        // Reads the first child of the dialog's content frame, which is the dialog's own layout.
        View layout = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // At w360dp xhdpi widthPixels is 720, so the layout must be at least 360 px wide and have
        // a background.
        return layout.getBackground() != null && layout.getWidth() >= layout.getResources().getDisplayMetrics().widthPixels / 2;
    }

    private LbwSolidActivity openList() throws Exception {
        // The list is opened by its page link, as the app's other pages open it.
        UrlOpener.open(RuntimeEnvironment.getApplication(), "talroren://page/product.fixed.index");
        LbwSolidActivity list = open(started());
        // The list fills after loading, so the helper returns only once the product name is on
        // screen.
        standIn.until(() -> find(list, "示例高端固收一号") != null);
        return list;
    }
}
