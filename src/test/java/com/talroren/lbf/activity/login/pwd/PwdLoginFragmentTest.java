package com.talroren.lbf.activity.login.pwd;

import static org.junit.Assert.assertTrue;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Password login through the login page: from the SMS form tap the password-login text, type account
 * and password, tap submit.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void logsInByPasswordFromThePage() throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        page.findViewById(R.id.hint_text).performClick();
        page.getFragmentManager().executePendingTransactions();
        PwdLoginFragment fragment = (PwdLoginFragment) page.getFragmentManager().findFragmentById(R.id.content);

        fragment.loginBinding.accountEdit.setText("13800000001");
        fragment.loginBinding.passwordEdit.setText("Test1234");
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        fragment.loginBinding.submitButton.performClick();
        standIn.until(page::isFinishing);

        assertTrue("login page still open", page.isFinishing());
    }
}
