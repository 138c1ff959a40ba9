/*
 * Both tests start from passCode, which logs in, routes a bare activity to the change page by its
 * router name, requests a code and types the one the backend recorded. It then returns the second
 * page once that page has been started. enter fills both password boxes. The first test confirms
 * and expects the account page and a working new password; the second gives two different entries
 * and expects a toast, no next page and the old password still valid.
 */
package com.talroren.lbf.activity.my.loginpwd;

import static com.talroren.lbf.activity.login.AccountSteps.logsIn;
import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.my.account.AccountActivity;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Change login password, as the account page opens it ("loginpwd.UpdateLoginPwdActivity"): the code sent
 * to the user's mobile, then the new password twice. The new one logs in, the old one doesn't; two entries
 * that differ get the stand-in's message and change nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateLoginPwdActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private UpdateLoginPwdNextActivity passCode() throws Exception {
        standIn.login("13800000001", "Test1234");
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        // startPage takes the router's short name and starts the page on account, where next finds
        // the intent and builds the page.
        PageRouter.startPage(account, "loginpwd.UpdateLoginPwdActivity");
        UpdateLoginPwdActivity page = next(account, UpdateLoginPwdActivity.class);
        tap(page.findViewById(R.id.get_code_btn));
        // The code is sent asynchronously, so the helper polls the backend for it before typing
        // it.
        standIn.until(() -> standIn.backend.lastSmsCode("13800000001") != null);
        ((TextView) page.findViewById(R.id.identify_number_edt)).setText(standIn.backend.lastSmsCode("13800000001"));
        tap(page.findViewById(R.id.next_btn));
        // Checking the code is asynchronous; peeking leaves the intent for next to consume.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        return next(page, UpdateLoginPwdNextActivity.class);
    }

    private void enter(UpdateLoginPwdNextActivity page, String newPassword, String again) {
        ((PwdEditText) page.findViewById(R.id.first_pwd_edt)).setText(newPassword);
        ((PwdEditText) page.findViewById(R.id.confirm_pwd_edt)).setText(again);
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        UpdateLoginPwdNextActivity page = passCode();
        enter(page, "New12345", "New12345");
        tap(page.findViewById(R.id.confirm_btn));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // After a successful change the page starts AccountActivity; only the class name of that
        // intent is compared.
        assertEquals(AccountActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue("new password refused", logsIn(standIn, "13800000001", "New12345"));
        assertFalse("old password still logs in", logsIn(standIn, "13800000001", "Test1234"));
    }

    @Test
    public void twoDifferentEntriesAreRefused() throws Exception {
        UpdateLoginPwdNextActivity page = passCode();
        // New12346 against New12345 differ only in the last character, which is enough to trip the
        // mismatch check.
        enter(page, "New12346", "New12345");

        assertEquals("两次输入的密码不一致", toastOf(page.findViewById(R.id.confirm_btn)));
        assertNull("went on", shadowOf(page).getNextStartedActivity());
        assertTrue(logsIn(standIn, "13800000001", "Test1234"));
    }
}
