/*
 * Opens the login page, switches to the password form, fills in only the mobile and submits. The
 * test then expects the form's own toast, with the page still open and no session. The page's
 * toast carries its words in a custom layout, which is read through tv_message.
 */
package com.talroren.lbf.activity.login.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The password login form checks its fields before it sends anything: an empty password gets the page's own message. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginMessageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void emptyPasswordIsToldAboutThePassword() throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // hint_text switches the page from its SMS form to the password form;
        // executePendingTransactions applies the switch so findFragmentById returns the password
        // fragment.
        page.findViewById(R.id.hint_text).performClick();
        page.getFragmentManager().executePendingTransactions();
        View form = page.getFragmentManager().findFragmentById(R.id.content).getView();
        ((TextView) form.findViewById(R.id.etPhone)).setText("13800000001");
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        form.findViewById(R.id.submitButton).performClick();
        // The toast is polled rather than read at once; any toast ends the wait, and the assertion
        // below checks its words.
        standIn.until(() -> ShadowToast.getLatestToast() != null);

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertEquals("请输入登录密码", message.getText().toString());
        // The page stays open and no session exists, which shows that the empty password stopped
        // the login.
        assertFalse(page.isFinishing());
        assertFalse(UserSession.isLogin());
    }
}
