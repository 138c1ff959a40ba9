/*
 * Registers through the register page itself, driving its views through the binding. The code
 * button sends an SMS code; advancing the main looper past the count-down brings up the voice
 * prompt, which asks the backend for a new code. That latest code and a password are then
 * submitted. Success means the session is logged in and the register success page was started.
 */
package com.talroren.lbf.activity.my.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Registering through the page itself: type the mobile, tap the code button, after its count-down tap 语音验证码,
 * type the code the stand-in sent last and a password, tap submit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void registersFromThePage() throws Exception {
        String mobile = "13912345678";
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // the page's own naming: codeEdit holds the mobile, phoneEdit the code
        page.binding.codeEdit.setText(mobile);
        assertEquals("获取验证码", page.binding.codeButton.getText().toString());
        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        page.binding.codeButton.performClick();
        // Both the backend's code and the page's verifyId must exist before submitting, since
        // registering uses both.
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null && page.verifyId != null);
        assertNotNull("no code sent", standIn.backend.lastSmsCode(mobile));
        // no SMS came: when the count-down ends, 语音验证码 asks for the code again, by a call
        String sms = standIn.backend.lastSmsCode(mobile);
        // idleFor moves the main looper's clock forward 61 seconds and runs the count-down's
        // posted steps without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView voice = page.findViewById(R.id.voice_prompt_button);
        assertEquals("语音验证码", voice.getText().toString());
        Thread.sleep(600);
        voice.performClick();
        // The voice request must change the backend's last code for this mobile.
        standIn.until(() -> !sms.equals(standIn.backend.lastSmsCode(mobile)));
        assertNotEquals("no voice code sent", sms, standIn.backend.lastSmsCode(mobile));

        page.binding.phoneEdit.setText(standIn.backend.lastSmsCode(mobile));
        page.binding.passwordEdit.setText("Abc12345");
        Thread.sleep(600);
        page.binding.submitButton.performClick();
        // Login is set asynchronously after submit, so the test waits on UserSession.isLogin.
        standIn.until(UserSession::isLogin);

        assertTrue("not logged in", UserSession.isLogin());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("no page started", next);
        // Only the class name's ending is checked.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("RegisterSuccessActivity"));
    }
}
