/*
 * Sends a code with QuickLoginPresenterImpl and then logs in with a different one, expecting
 * showError55 and no onLoginSuccess.
 */
package com.talroren.lbf.activity.login.quick;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talroren.lbf.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in by SMS code through the app's own stack: a code other than the one the stand-in "sent" is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Requests a code for the mobile and fails the test at once if onSmsSent did not arrive. It
     * returns the presenter so that the same one does the login.
     */
    private QuickLoginPresenterImpl sendCode() throws InterruptedException {
        QuickLoginPresenterImpl presenter = new QuickLoginPresenterImpl(standIn.view(QuickLoginView.class));
        presenter.sendSms("13800000001");
        standIn.await("onSmsSent", "showSmsError", "showError55");
        assertNotNull("no code sent: " + standIn.calls.keySet(), standIn.calls.get("onSmsSent"));
        return presenter;
    }

    @Test
    public void anotherCodeIsRefused() throws Exception {
        QuickLoginPresenterImpl presenter = sendCode();
        String code = standIn.backend.lastSmsCode("13800000001");
        // The code used is whichever of 000000 and 111111 was not sent: if the backend sent 000000
        // the test uses 111111, otherwise 000000, so the two can never match.
        presenter.quickLogin("13800000001", "000000".equals(code) ? "111111" : "000000");
        standIn.await("onLoginSuccess", "showError55");

        assertNull(standIn.calls.get("onLoginSuccess"));
        assertNotNull("no error shown: " + standIn.calls.keySet(), standIn.calls.get("showError55"));
    }
}
