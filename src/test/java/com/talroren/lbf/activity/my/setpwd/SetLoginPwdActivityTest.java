/*
 * Uses an SMS login with an unused number, which creates an account with no password and leads to
 * the register success page. The set-password page, opened by its class name through PageRouter,
 * then gives that account a password. The test first checks that submitting with no password is
 * refused, then that the page closes and the new password logs in.
 */
package com.talroren.lbf.activity.my.setpwd;

import static com.talroren.lbf.activity.login.AccountSteps.logsIn;
import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.smsLogin;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.my.RegisterSuccessActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Set login password: an SMS login with a new number makes an account without a password (the register
 * success page follows); the set-password page (PageRouter name = its class) gives it one, which then
 * logs in. An empty password gets the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SetLoginPwdActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void givesAnSmsAccountAPassword() throws Exception {
        String mobile = "13712345678";
        // The number must not belong to an existing account, so the SMS login creates one.
        LoginActivity login = smsLogin(standIn, mobile);
        next(login, RegisterSuccessActivity.class);
        // Before a password is set, an empty password must not log in.
        assertFalse("logs in without a password", logsIn(standIn, mobile, ""));

        // A plain activity serves as the host that PageRouter starts from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.startPage(host, SetLoginPwdActivity.class.getName());
        SetLoginPwdActivity page = next(host, SetLoginPwdActivity.class);
        // Submitting before any password is typed must be refused with this message.
        assertEquals("请设置登录密码", toastOf(page.findViewById(R.id.submitButton)));

        ((PwdEditText) page.findViewById(R.id.id_7f090190)).setText("Set12345");
        tap(page.findViewById(R.id.submitButton));
        // The page finishes only after the backend accepts the password, so finishing marks
        // success.
        standIn.until(page::isFinishing);

        assertTrue("page still open", page.isFinishing());
        // Logging in with the new password checks that the backend stored it against this mobile.
        assertTrue("the set password doesn't log in", logsIn(standIn, mobile, "Set12345"));
    }
}
