/*
 * Checks that StandIn.login, which drives the login page's password form, leaves UserSession
 * reporting a logged-in user.
 */
package com.talroren.lbf.activity.login.pwd;

import static org.junit.Assert.assertTrue;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password login through the login page: from the SMS form tap the password-login text, type account
 * and password, tap submit (StandIn.login); the page closes and keeps the session.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void logsInByPasswordFromThePage() throws Exception {
        standIn.login("13800000001", "Test1234");

        // UserSession holds the app-wide session, so true here means the login completed and was
        // not just attempted.
        assertTrue(UserSession.isLogin());
    }
}
