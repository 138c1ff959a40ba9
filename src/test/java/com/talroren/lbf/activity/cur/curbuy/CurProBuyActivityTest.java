package com.talroren.lbf.activity.cur.curbuy;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.cur.CurMainActivity;
import com.talroren.lbf.activity.cur.CurProDetailActivity;
import com.talroren.lbf.activity.cur.CurProDetailInfoActivity;
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying a current-account product: the list page (PR "CurMainActivity") -> the product's detail -> buy:
 * amount, agreement, trade password; the trade detail page opens and the product's page shows the holding. An amount
 * over the quota gets the page's message; 忘记交易密码 opens the password's reset. The detail's loading spinner closes
 * once its data has come, and a spinner closed while its page is stopped leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CurProBuyActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private CurProDetailActivity detailFromList() throws Exception {
        CurMainActivity list = Robolectric.buildActivity(CurMainActivity.class).setup().get();
        ListView products = list.findViewById(R.id.list_cur_project);
        standIn.until(() -> products.getAdapter().getCount() == 2);
        assertTrue(list.findViewById(R.id.rly_project).getGlobalVisibleRect(new Rect())); // the featured product's block holds its words
        TextView title = list.findViewById(R.id.center_text);
        assertTrue(title.getText() + "", "活期".contentEquals(title.getText()) && title.getGlobalVisibleRect(new Rect())); // the bar reads its title
        Thread.sleep(600);
        products.performItemClick(products.getChildAt(0), 0, 0);
        CurProDetailActivity detail = Robolectric.buildActivity(CurProDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        standIn.until(() -> holding(detail).matches("\\+?[\\d.]+"));
        View back = list.findViewById(R.id.back_image); // the list's bar: a finger on its back closes it
        touch(back);
        assertTrue(list.isFinishing()); // and opens the home tab in its place
        assertEquals("com.talroren.lbf.activity.HomeActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        return detail;
    }

    private static String holding(CurProDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.holding_amount)).getText().toString();
    }

    private CurProBuyActivity buyPage() throws Exception {
        CurProDetailActivity detail = detailFromList();
        assertTrue(detail.findViewById(R.id.back).getHeight() > 10); // 返回 reads at the top, where a 1 px line lay, above the scrolling page
        assertTrue(((TextView) detail.findViewById(R.id.center_text)).length() > 0); // beside it, the bar reads the product's name
        View rules = detail.findViewById(R.id.rules_layout); // its rules and info rows read and open
        ((ScrollView) rules.getParent().getParent()).scrollTo(0, rules.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rules.getGlobalVisibleRect(new Rect()));
        TextView sevenDays = detail.findViewById(R.id.day_7); // the chosen chart tab's white words lie on a dark ground
        assertTrue(ColorUtils.calculateContrast(sevenDays.getCurrentTextColor(), ((BitmapDrawable) sevenDays.getBackground()).getBitmap().getPixel(0, 0)) > 3);
        Thread.sleep(600);
        detail.findViewById(R.id.detail_info_layout).performClick();
        CurProDetailInfoActivity info = Robolectric.buildActivity(CurProDetailInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(info.findViewById(R.id.clauses_layout).getGlobalVisibleRect(new Rect()));
        Thread.sleep(600);
        detail.findViewById(R.id.buy_button).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("970001", next.getStringExtra("productCode"));
        CurProBuyActivity page = Robolectric.buildActivity(CurProBuyActivity.class, next).setup().get();
        standIn.until(() -> page.purchaseDetail != null);
        View agree = page.findViewById(R.id.iv_checkbox); // the page scrolls to its agreement
        ((ScrollView) agree.getParent().getParent()).scrollTo(0, agree.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agree.getGlobalVisibleRect(new Rect()));
        assertTrue(((ImageView) agree).getDrawable() != null); // the unticked box shows, and the card row holds the card
        assertTrue(page.findViewById(R.id.cardLayout).getHeight() > 0);
        return page;
    }

    private static void typeAmountAndAgree(CurProBuyActivity page, String amount) throws Exception {
        ((TextView) page.findViewById(R.id.buyAmount)).setText(amount);
        Thread.sleep(600);
        page.findViewById(R.id.iv_checkbox).performClick();
        Thread.sleep(600);
        page.findViewById(R.id.click_submit).performClick();
    }

    @Test
    public void buyRaisesTheHolding() throws Exception {
        standIn.login("13800000001", "Test1234");
        CurProBuyActivity page = buyPage();

        typeAmountAndAgree(page, "2000");
        standIn.until(() -> page.passwordDialog.isShowing());
        ((PwdEditText) page.passwordDialog.findViewById(R.id.pwd)).setText("135790");
        Thread.sleep(600);
        page.passwordDialog.findViewById(R.id.btnNext).performClick();
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.assets.traddetail.TradDetailActivity", result.getComponent().getClassName());
        assertEquals("APP_PURCHASE", result.getStringExtra("sceneCode"));
        assertEquals("+7000.00", holding(detailFromList()));
    }

    @Test
    public void theDetailsSpinnerClosesWithItsData() throws Exception {
        CurProDetailActivity detail = detailFromList();
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            assertFalse(shown.getClass().getName(), shown instanceof android.support.v4.app.DialogFragment);
        }
    }

    @Test
    public void aSpinnerClosedWhileItsPageIsStoppedLeavesThePage() throws Exception {
        ActivityController<CurMainActivity> controller = Robolectric.buildActivity(CurMainActivity.class).setup();
        CurMainActivity page = controller.get();
        DialogFragment spinner = LoadingDialogUtil.create(page, LoadingDialogUtil.FRAME_IDS, LoadingDialogUtil.TYPE_GENERAL);
        LoadingDialogUtil.show(spinner, page.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().saveInstanceState(new Bundle()).stop(); // the user went elsewhere before the reply came
        LoadingDialogUtil.dismiss(spinner);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSupportFragmentManager().getFragments().contains(spinner));
    }

    @Test
    public void anAmountOverTheQuotaGetsThePagesMessage() throws Exception {
        standIn.login("13800000001", "Test1234");
        CurProBuyActivity page = buyPage();

        typeAmountAndAgree(page, "300000");
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(page.getString(R.string.input_buy_amount), ShadowToast.getTextOfLatestToast());
        assertFalse(page.passwordDialog.isShowing());
        Thread.sleep(600);
        page.findViewById(R.id.forgetPass).performClick(); // 忘记交易密码 opens the trade password's reset
        assertEquals(ForgetPassTradActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
