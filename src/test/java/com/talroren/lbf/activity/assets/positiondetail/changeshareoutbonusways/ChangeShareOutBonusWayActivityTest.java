/*
 * Changes a fund's dividend method from cash to reinvest and checks that the position detail
 * reflects it. The page opens with index 1 as the current choice. A tap on the other row raises a
 * ConfirmDialog, its confirm raises a PwdInputDialog, and payWith enters the trade password. The
 * success toast and the finishing page end the change. The detail, opened afresh for the same
 * fund, reads the new method, and a tap on its row answers with a toast.
 */
package com.talroren.lbf.activity.assets.positiondetail.changeshareoutbonusways;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.showing;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The dividend method, as the position detail's dividend row opens it (extras currentSelectedIndex, fundCode, tradeacco):
 * cash to reinvest after the confirm dialog and the trade password; the position detail shows the new method.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeShareOutBonusWayActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void changesCashToReinvestAndTheDetailShowsIt() throws Exception {
        standIn.login(USER, "Test1234");
        ChangeShareOutBonusWayActivity page = open(ChangeShareOutBonusWayActivity.class,
                "currentSelectedIndex", "1", "fundCode", "000002", "tradeacco", "TA100001");
        View tick = page.findViewById(R.id.top_check_one); // the chosen way, 现金分红, shows its tick
        assertTrue(tick.isShown() && tick.getBackground() != null);
        // Tapping the other option's row, not its tick, starts the change.
        tap(page.findViewById(R.id.rl_bottom_check_one));
        assertTrue(showing(ConfirmDialog.class));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_comfirm));
        assertTrue(showing(PwdInputDialog.class));
        // payWith types the trade password into the showing password dialog.
        payWith("135790");

        assertEquals("修改成功", toast(standIn));
        // The page finishes itself after success, so the detail below is opened directly rather
        // than returned to.
        assertTrue(page.isFinishing());
        FundPositionDetailActivity detail = open(FundPositionDetailActivity.class, "persFinaProCode", "000002");
        standIn.until(() -> detail.getBinding().viewContent.bonus.getText().length() > 0);
        assertEquals("红利再投资", detail.getBinding().viewContent.bonus.getText().toString());
        // Clearing the recorded toasts makes the next read return the row's answer, not the
        // earlier 修改成功.
        ShadowToast.reset();
        WealthPages.tap(detail.getBinding().viewContent.bonus); // the dividend row's words answer: the change waits for confirmation
        assertEquals("暂无法修改分红方式", toast(standIn));
    }
}
