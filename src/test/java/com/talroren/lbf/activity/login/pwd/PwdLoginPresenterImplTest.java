package com.talroren.lbf.activity.login.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.library.security.rsa.RsaEncryptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import backendstandin.Backend;

/**
 * Password login through the app's own stack (PwdLoginPresenterImpl -> RequestDispatcher ->
 * ApiRequest, RSA-encrypted) against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginPresenterImplTest {
    private Backend backend;
    private final Map<String, Object[]> calls = new HashMap<>();

    @Before
    public void pointAppAtStandIn() throws Exception {
        backend = Backend.start(0);
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_HOST, backend.baseUrl());
        ZApplication.getPreferenceHelper().putValue(Backend.SETTING_PUBLIC_KEY, backend.publicKey());
        RsaEncryptor.getInstance().loadPublicKey();
        if (VolleyQueueHolder.getQueue() == null) {
            new VolleyQueueHolder(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    private PwdLoginView recordingView() {
        return (PwdLoginView) Proxy.newProxyInstance(PwdLoginView.class.getClassLoader(),
                new Class<?>[]{PwdLoginView.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        calls.put(method.getName(), args == null ? new Object[0] : args);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    /** Runs the main looper until the view got one of the result calls. */
    private void awaitResult(String... names) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (String name : names) {
                    if (calls.containsKey(name)) {
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void loginReturnsTheUser() throws Exception {
        new PwdLoginPresenterImpl(recordingView()).login("13800000001", "Test1234");
        awaitResult("onUserInfo", "showResponseError", "showMessage");

        Object[] args = calls.get("onUserInfo");
        assertNotNull("no user delivered: " + calls.keySet(), args);
        Object user = args[0];
        assertEquals("13800000001", user.getClass().getMethod("getCustMobile").invoke(user));
        assertEquals("100001", user.getClass().getMethod("getMemberId").invoke(user));
        assertNotNull(user.getClass().getMethod("getToken").invoke(user));
    }

    @Test
    public void wrongPasswordGivesTheServersError() throws Exception {
        new PwdLoginPresenterImpl(recordingView()).login("13800000001", "wrong");
        awaitResult("onUserInfo", "showResponseError", "showMessage");

        assertNull(calls.get("onUserInfo"));
        Object[] args = calls.get("showResponseError");
        assertNotNull("no error delivered: " + calls.keySet(), args);
        BaseResponse error = (BaseResponse) args[0];
        assertEquals("999", error.getRespCode());
        assertEquals("10001", error.getSubSysRepCode());
        assertEquals("手机号或登录密码错误", error.getRespMessage());
    }
}
