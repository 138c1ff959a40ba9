/*
 * Calls the register presenter directly with requests built as the register page builds them, then
 * reads the result off a recorded view. The code request has to succeed first, because its
 * verifyId goes into the register request. Registering a mobile that already has an account must
 * end in showRegisterError, never onLogin.
 */
package com.talroren.lbf.activity.my.register;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.bean.RegisterBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.net.RespQryValidateCode;
import com.talroren.lbf.util.ResourceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering a number that already has an account, with the requests built as the register page builds
 * them, is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterPresenterImplTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private void register(String mobile, String code) throws InterruptedException {
        // The view from standIn.view records each call by method name in standIn.calls, which is
        // where both steps read their results.
        RegisterPresenterImpl presenter = new RegisterPresenterImpl(standIn.view(RegisterView.class));
        ReqGetAuthCodeBean request = new ReqGetAuthCodeBean("qryValidateCode", ResourceUtils.getString2(R.string.tip_verify));
        request.setCustMobile(mobile);
        request.setVerifyType("1");
        request.setBusinessType("10001");
        presenter.getAuthCode(request);
        // await returns on whichever of the two calls comes first.
        standIn.await("onValidateCode", "showCodeError");
        // If the code request failed, calls.get returns null and indexing it throws, so the test
        // stops here.
        RespQryValidateCode sent = (RespQryValidateCode) standIn.calls.get("onValidateCode")[0];

        RegisterBean bean = new RegisterBean("fuserRegedit", ResourceUtils.getString2(R.string.tip_loading_register));
        bean.setCustMobile(mobile);
        bean.setCustLoginPsw("Abc12345");
        bean.setVerifyId(sent.getVerifyId());
        bean.setBusinessType("10001");
        // A null code means the latest code the backend sent to this mobile.
        bean.setVerifyCode(code == null ? standIn.backend.lastSmsCode(mobile) : code);
        presenter.register(bean);
        // Either a login or an error ends the wait; the test then checks which one arrived.
        standIn.await("onLogin", "showRegisterError");
    }

    @Test
    public void aTakenNumberIsRefused() throws Exception {
        register("13800000001", null);

        assertNull(standIn.calls.get("onLogin"));
        assertNotNull("no error shown: " + standIn.calls.keySet(), standIn.calls.get("showRegisterError"));
    }
}
