package com.talroren.lbf.activity.login.quick;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * SMS login through the login page: type the mobile, tap the countdown button, type the code the
 * stand-in sent, tap submit.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void logsInBySmsFromThePage() throws Exception {
        String mobile = "13800000001";
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        QuickLoginFragment fragment = (QuickLoginFragment) page.getFragmentManager().findFragmentById(R.id.content);
        // the page's own naming: codeInput holds the mobile, phoneInput the code
        fragment.binding.codeInput.setText(mobile);
        fragment.binding.countDownButton.performClick();
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null);
        assertNotNull("no code sent", standIn.backend.lastSmsCode(mobile));

        fragment.binding.phoneInput.setText(standIn.backend.lastSmsCode(mobile));
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        fragment.binding.submitButton.performClick();
        standIn.until(UserSession::isLogin);

        assertTrue("not logged in", UserSession.isLogin());
        assertTrue("login page still open", page.isFinishing());
    }

    @Test
    public void thePasswordFormSlidesInFromTheRight() throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        page.findViewById(R.id.hint_text).performClick(); // 密码登录, as StandIn.login takes it
        page.getFragmentManager().executePendingTransactions();
        View form = page.getFragmentManager().findFragmentById(R.id.content).getView();
        assertTrue("starts at " + form.getTranslationX(), form.getTranslationX() > 0); // as the quick form leaves to the left
    }
}
