/*
 * Covers the trade password change, opened by router name from a plain host activity. The SMS code
 * sent to the user's mobile passes the first page, and the next page takes the new password twice.
 * The backend's member record is then checked for the stored trade password. Refusals are checked
 * through toasts: an empty code on the first page, and entries that differ on the second, which
 * must leave the stored password unchanged.
 */
package com.talroren.lbf.activity.my.tradepwd;

import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static com.talroren.lbf.activity.login.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.my.account.AccountActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Change trade password, as the account page opens it ("tradepwd.UpdateTradingPwdActivity"): the code
 * sent to the user's mobile, then the new trade password twice, which the stand-in then checks payments
 * against. An empty code gets the page's own message; two entries that differ the stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTradingPwdActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Logs in with the mobile whose codes passCode reads back.
     */
    private UpdateTradingPwdActivity open() throws Exception {
        standIn.login("13800000001", "Test1234");
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.startPage(account, "tradepwd.UpdateTradingPwdActivity");
        return next(account, UpdateTradingPwdActivity.class);
    }

    /**
     * Waits for the backend to record the code before reading it, then peeks at the started page
     * so next can still take its intent.
     */
    private UpdateTradingPwdNextActivity passCode(UpdateTradingPwdActivity page) throws Exception {
        tap(page.findViewById(R.id.v_get_code));
        standIn.until(() -> standIn.backend.lastSmsCode("13800000001") != null);
        ((TextView) page.findViewById(R.id.v_code)).setText(standIn.backend.lastSmsCode("13800000001"));
        tap(page.findViewById(R.id.confirm_btn));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        return next(page, UpdateTradingPwdNextActivity.class);
    }

    /**
     * Only fills in the two fields; each test taps save itself.
     */
    private void enter(UpdateTradingPwdNextActivity page, String newPassword, String again) {
        ((PwdEditText) page.findViewById(R.id.v_new_pwd)).setText(newPassword);
        ((PwdEditText) page.findViewById(R.id.v_confirm_pwd)).setText(again);
    }

    @Test
    public void changesTheTradePassword() throws Exception {
        UpdateTradingPwdNextActivity page = passCode(open());
        enter(page, "246810", "246810");
        // id_7f0900c6 is the save button on this page; its label must be the expected word.
        assertEquals("确定", ((ViewSubmittButton) page.findViewById(R.id.id_7f0900c6)).getText()); // the save's word
        tap(page.findViewById(R.id.id_7f0900c6));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // A successful save returns to AccountActivity.
        assertEquals(AccountActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The backend's member record holds the trade password that payments are checked against.
        assertEquals("246810", user(standIn, "13800000001").get("tradePassword"));
    }

    @Test
    public void mistakesAreRefused() throws Exception {
        UpdateTradingPwdActivity first = open();
        // Confirming before any code is typed must show the page's captcha message.
        assertEquals(first.getString(R.string.please_enter_captcha), toastOf(first.findViewById(R.id.confirm_btn)));
        UpdateTradingPwdNextActivity page = passCode(first);
        // The entries differ only in the last digit, so only the mismatch check can refuse them.
        enter(page, "246811", "246810");

        assertEquals("两次输入的密码不一致", toastOf(page.findViewById(R.id.id_7f0900c6)));
        assertNull("went on", shadowOf(page).getNextStartedActivity());
        // The refused change must leave the stored trade password at 135790.
        assertEquals("135790", user(standIn, "13800000001").get("tradePassword"));
    }
}
