/*
 * Exercises the trade-password reset from two entry points under the StandIn rule. The first test
 * opens the reset from a PwdInputDialog shown on a bare activity, types the SMS code the backend
 * recorded, and passes the identity and new-password pages in order. The second calls the
 * JumpForgetDealPassword bridge handler, which lands straight on the identity page. Both read the
 * outcome from the backend's user record, so a refused step must leave the trade password as it
 * was.
 */
package com.talroren.lbf.activity.my.forgetpasstrad;

import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static com.talroren.lbf.activity.login.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.forgetconfirmtrad.ForgetConfirmTradActivity;
import com.talroren.lbf.activity.my.forgetmsgtrad.ForgetMsgTradActivity;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.JumpForgetDealPassword;
import com.talroren.lbf.widget.PwdInputDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot trade password, from the buy pages' password dialog: the code sent to the user's mobile, name
 * and ID number, the new trade password, which the stand-in then checks payments against. From the H5
 * page's jumpForgetDealPassword the identity page opens directly; a wrong ID number is refused there.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTradActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Both tests fill the same name; only the ID number differs between the accepted and the
     * refused case.
     */
    private void fillIdentity(ForgetMsgTradActivity page, String idNo) {
        ((TextView) page.findViewById(R.id.id_7f0901b6)).setText("张三");
        ((TextView) page.findViewById(R.id.id_7f0901b9)).setText(idNo);
    }

    @Test
    public void setsANewTradePasswordFromTheBuyDialog() throws Exception {
        String mobile = "13800000001";
        standIn.login(mobile, "Test1234");
        // A bare Activity hosts the dialog; the reset page is then looked for among the activities
        // started on it.
        Activity buyPage = Robolectric.buildActivity(Activity.class).setup().get();
        PwdInputDialog dialog = new PwdInputDialog(buyPage);
        dialog.show();
        // The dialog's btn_feedback view starts the reset page on its host activity.
        dialog.findViewById(R.id.btn_feedback).performClick();
        ForgetPassTradActivity page = next(buyPage, ForgetPassTradActivity.class);
        TextView voice = page.findViewById(R.id.id_7f0900cd); // before any code is sent, the voice-code link reads what it does
        assertTrue(voice.getText().toString().equals("获取语音验证码") && voice.hasOnClickListeners());

        tap(page.findViewById(R.id.id_7f0900af));
        // The code is sent asynchronously, so the test polls the backend until it holds one for
        // this mobile and then types exactly that code.
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null);
        ((TextView) page.findViewById(R.id.etPass)).setText(standIn.backend.lastSmsCode(mobile));
        tap(page.findViewById(R.id.btnOk));
        // Checking the code is asynchronous too; peek leaves the started intent in place for next
        // to take.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        ForgetMsgTradActivity identity = next(page, ForgetMsgTradActivity.class);
        fillIdentity(identity, "110105199001014011");
        tap(identity.findViewById(R.id.btnOk));
        standIn.until(() -> shadowOf(identity).peekNextStartedActivity() != null);

        ForgetConfirmTradActivity confirm = next(identity, ForgetConfirmTradActivity.class);
        ((PwdEditText) confirm.findViewById(R.id.id_7f0901ac)).setText("246810");
        assertEquals("交易密码已重置", toastOf(confirm.findViewById(R.id.btnOk)));
        // The backend's user record now holds the new trade password as typed, which shows the
        // save reached it.
        assertEquals("246810", user(standIn, mobile).get("tradePassword"));
    }

    @Test
    public void aWrongIdNumberIsRefused() throws Exception {
        standIn.login("13800000001", "Test1234");
        Activity h5 = Robolectric.buildActivity(Activity.class).setup().get();
        Thread.sleep(600);
        // The handler is called directly with an empty JSON object and a null callback, and it
        // starts the identity page on h5.
        new JumpForgetDealPassword().handler(h5, "{}", null);
        ForgetMsgTradActivity identity = next(h5, ForgetMsgTradActivity.class);
        fillIdentity(identity, "110105199001022011");

        assertEquals("姓名或身份证号码不正确", toastOf(identity.findViewById(R.id.btnOk)));
        // getNextStartedActivity returns null when nothing was started, so the refused number
        // keeps the user on the identity page.
        assertNull("went on", shadowOf(identity).getNextStartedActivity());
        // The trade password is still the value the backend began with for this user.
        assertEquals("135790", user(standIn, "13800000001").get("tradePassword"));
    }
}
