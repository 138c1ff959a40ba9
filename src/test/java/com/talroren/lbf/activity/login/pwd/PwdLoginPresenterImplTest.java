/*
 * Calls PwdLoginPresenterImpl directly with a PwdLoginView from standIn.view, then waits on
 * whichever of its callbacks comes first. The right password must deliver the user to onUserInfo.
 * The wrong one must deliver the server's BaseResponse to showResponseError and never reach
 * onUserInfo.
 */
package com.talroren.lbf.activity.login.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.bean.base.BaseResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password login through the app's own stack (PwdLoginPresenterImpl -> RequestDispatcher ->
 * ApiRequest, RSA-encrypted) against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void loginReturnsTheUser() throws Exception {
        new PwdLoginPresenterImpl(standIn.view(PwdLoginView.class)).login("13800000001", "Test1234");
        standIn.await("onUserInfo", "showResponseError", "showMessage");

        // calls maps each view method's name to the arguments of its call, so a missing key means
        // that method was never called.
        Object[] args = standIn.calls.get("onUserInfo");
        assertNotNull("no user delivered: " + standIn.calls.keySet(), args);
        Object user = args[0];
        // The user's fields are read through its getters by reflection.
        assertEquals("13800000001", user.getClass().getMethod("getCustMobile").invoke(user));
        assertEquals("100001", user.getClass().getMethod("getMemberId").invoke(user));
        // The token's value is not fixed; it only has to be present.
        assertNotNull(user.getClass().getMethod("getToken").invoke(user));
    }

    @Test
    public void wrongPasswordGivesTheServersError() throws Exception {
        new PwdLoginPresenterImpl(standIn.view(PwdLoginView.class)).login("13800000001", "wrong");
        standIn.await("onUserInfo", "showResponseError", "showMessage");

        assertNull(standIn.calls.get("onUserInfo"));
        Object[] args = standIn.calls.get("showResponseError");
        assertNotNull("no error delivered: " + standIn.calls.keySet(), args);
        // The error arrives as the first argument of showResponseError, and its code, sub-code and
        // message are checked as the view received them.
        BaseResponse error = (BaseResponse) args[0];
        assertEquals("999", error.getRespCode());
        assertEquals("10001", error.getSubSysRepCode());
        assertEquals("手机号或登录密码错误", error.getRespMessage());
    }
}
