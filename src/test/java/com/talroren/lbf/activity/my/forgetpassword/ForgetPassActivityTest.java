/*
 * Enters the login-password reset the way a user does. openFromLogin switches the login page to
 * its password form and taps the form's forget link, and sendCode fills the mobile and waits until
 * the backend has recorded a code. The success test then passes the confirm page and checks both
 * passwords through logsIn. The refusal test types a code that cannot match the recorded one and
 * checks that nothing started and the old password still works.
 */
package com.talroren.lbf.activity.my.forgetpassword;

import static com.talroren.lbf.activity.login.AccountSteps.logsIn;
import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.my.forgetconfirm.ForgetConfirmActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot login password, from the password login form's link: the code sent to the mobile, then the new
 * password; the old one stops working and the new one logs in. A wrong code gets the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ForgetPassActivity openFromLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // hint_text switches the login page to its password form, a fragment in R.id.content;
        // executing pending transactions attaches it at once so its view can be searched.
        login.findViewById(R.id.hint_text).performClick();
        login.getFragmentManager().executePendingTransactions();
        View form = login.getFragmentManager().findFragmentById(R.id.content).getView();
        tap(form.findViewById(R.id.forgetText));
        return next(login, ForgetPassActivity.class);
    }

    private void sendCode(ForgetPassActivity page, String mobile) throws Exception {
        ((TextView) page.findViewById(R.id.etPhone)).setText(mobile);
        tap(page.findViewById(R.id.id_7f0900af));
        // The code arrives later, so the helper waits until the backend has one for this mobile;
        // callers read it again with lastSmsCode.
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null);
    }

    @Test
    public void setsANewLoginPassword() throws Exception {
        String mobile = "13800000001";
        ForgetPassActivity page = openFromLogin();
        sendCode(page, mobile);
        ((TextView) page.findViewById(R.id.etPass)).setText(standIn.backend.lastSmsCode(mobile));
        tap(page.findViewById(R.id.btnOk));
        // Peeking keeps the started intent for next, which builds the confirm page from it.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        ForgetConfirmActivity confirm = next(page, ForgetConfirmActivity.class);
        ((PwdEditText) confirm.findViewById(R.id.id_7f0901ac)).setText("New12345");
        assertEquals("登录密码已重置", toastOf(confirm.findViewById(R.id.btnOk)));

        assertTrue("new password refused", logsIn(standIn, mobile, "New12345"));
        assertFalse("old password still logs in", logsIn(standIn, mobile, "Test1234"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String mobile = "13800000001";
        ForgetPassActivity page = openFromLogin();
        sendCode(page, mobile);
        String code = standIn.backend.lastSmsCode(mobile);
        ((TextView) page.findViewById(R.id.etPass)).setText("000000".equals(code) ? "111111" : "000000");

        assertEquals("短信验证码错误或已失效", toastOf(page.findViewById(R.id.btnOk)));
        // Null means the wrong code started no page, so the user stays on the reset page.
        assertNull("went on", shadowOf(page).getNextStartedActivity());
        assertTrue(logsIn(standIn, mobile, "Test1234"));
    }
}
