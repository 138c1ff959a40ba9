package com.talroren.lbf.activity.login.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.bean.net.RespQuickLogin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in by SMS code through the app's own stack: the stand-in "sends" the code, the user types it in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private QuickLoginPresenterImpl sendCode() throws InterruptedException {
        QuickLoginPresenterImpl presenter = new QuickLoginPresenterImpl(standIn.view(QuickLoginView.class));
        presenter.sendSms("13800000001");
        standIn.await("onSmsSent", "showSmsError", "showError55");
        assertNotNull("no code sent: " + standIn.calls.keySet(), standIn.calls.get("onSmsSent"));
        return presenter;
    }

    @Test
    public void theSentCodeLogsIn() throws Exception {
        sendCode().quickLogin("13800000001", standIn.backend.lastSmsCode("13800000001"));
        standIn.await("onLoginSuccess", "showError55");

        Object[] args = standIn.calls.get("onLoginSuccess");
        assertNotNull("no login: " + standIn.calls.keySet(), args);
        RespQuickLogin user = (RespQuickLogin) args[0];
        assertEquals("13800000001", user.getCustMobile());
        assertEquals("100001", user.getMemberId());
        assertNotNull(user.getToken());
    }

    @Test
    public void anotherCodeIsRefused() throws Exception {
        QuickLoginPresenterImpl presenter = sendCode();
        String code = standIn.backend.lastSmsCode("13800000001");
        presenter.quickLogin("13800000001", "000000".equals(code) ? "111111" : "000000");
        standIn.await("onLoginSuccess", "showError55");

        assertNull(standIn.calls.get("onLoginSuccess"));
        assertNotNull("no error shown: " + standIn.calls.keySet(), standIn.calls.get("showError55"));
    }
}
