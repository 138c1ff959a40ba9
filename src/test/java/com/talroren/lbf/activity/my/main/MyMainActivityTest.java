/*
 * Runs the my centre for a logged-in user and then after logout in one long test, keeping one
 * ActivityController so the same page can be paused and resumed to reload. Rows are opened through
 * tap, which sleeps past the centre's tap guard, clicks and returns the intent that was started.
 * The settings, about and account pages are built from those intents. Logout is checked from three
 * sides: the app session, the backend through customerInfo under the old token, and the centre's
 * own label after a resume. A second user is then logged in on the same page to check the
 * risk-test row.
 */
package com.talroren.lbf.activity.my.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.kotlin.setting.NormalSettingActivity;
import com.talroren.lbf.activity.my.AboutAsActivity;
import com.talroren.lbf.activity.my.account.AccountActivity;
import com.talroren.lbf.activity.my.open.Pages;
import com.talroren.lbf.databinding.AccountBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * My centre shows the user; its invite, settings and about rows open their pages; logging out ends the session on the
 * stand-in and leaves the visitor state; a user who has not taken the risk test is asked to, and the row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void myCentreShowsTheUserAndLogsOut() throws Exception {
        standIn.login("13800000001", "Test1234");
        Pages.startServices(); // the plain-JSON requests (logout) go through NetService's queue
        ActivityController<MyMainActivity> page = Robolectric.buildActivity(MyMainActivity.class).setup();
        MyMainActivity centre = page.get();
        TextView nickname = centre.findViewById(R.id.txt_my_nick_name);
        // The user data comes in a later reply, so the test waits for the nickname before it
        // checks the other labels.
        standIn.until(() -> "小张".equals(nickname.getText().toString()));
        assertEquals("小张", nickname.getText().toString());
        assertEquals("1张", ((TextView) centre.findViewById(R.id.tv_bank_status)).getText().toString());
        assertEquals("我的银行卡", ((TextView) ((ViewGroup) centre.findViewById(R.id.rl_bank_card)).getChildAt(0)).getText().toString()); // the row's name before its status
        assertEquals("已实名认证", ((TextView) centre.findViewById(R.id.tv_auth_status)).getText().toString());
        assertEquals("手机号已认证", ((TextView) centre.findViewById(R.id.tv_phone_status)).getText().toString());
        assertEquals("普通会员", ((TextView) centre.findViewById(R.id.tv_member_level)).getText().toString());
        // Each row must have been laid out with some height, so none of them is collapsed or
        // hidden.
        for (int row : new int[]{R.id.rl_bank_card, R.id.rl_account_manager, R.id.rl_about, R.id.rl_setting}) {
            assertTrue("a row of no height", centre.findViewById(row).getHeight() > 0);
        }

        NormalSettingActivity settings = Robolectric.buildActivity(NormalSettingActivity.class, tap(centre, R.id.rl_setting)).setup().get();
        CheckBox wifiDownload = settings.findViewById(R.id.id_7f09012a);
        assertEquals("Wi-Fi下自动下载新版本", wifiDownload.getText().toString());
        // The setting is read through AnalyticsUtil under its key before and after the click; only
        // a change is required, not a particular value.
        String before = AnalyticsUtil.getValue("at wifi status download apk");
        wifiDownload.performClick();
        assertNotEquals(before, AnalyticsUtil.getValue("at wifi status download apk"));

        // The invite page's url extra is built from the backend's base URL and the user's
        // memberId.
        assertEquals(standIn.backend.baseUrl() + "/html5/invite/qrcode?memberId=100001", tap(centre, R.id.iv_invite).getStringExtra("url")); // the invite's page

        AboutAsActivity about = Robolectric.buildActivity(AboutAsActivity.class, tap(centre, R.id.rl_about)).setup().get();
        assertFalse(about.isFinishing());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, tap(centre, R.id.rl_account_manager)).setup().get();
        // The account page uses data binding, so the binding is fetched from the first child of
        // the content view to reach its logout row.
        AccountBinding binding = DataBindingUtil.getBinding(((ViewGroup) account.findViewById(android.R.id.content)).getChildAt(0));
        // The token is kept before logout so the backend can be asked about it afterwards.
        String token = UserSession.getToken();
        binding.logoutLayout.performClick();
        // The logout request runs asynchronously and the account page finishes once it is done, so
        // the test waits for isFinishing.
        standIn.until(account::isFinishing);
        assertFalse(UserSession.isLogin());
        assertTrue(customerInfo(token).contains("\"respCode\":\"777\"")); // the stand-in's session ended too
        // Pausing and resuming the same centre makes it refresh its labels for the logged-out
        // state.
        page.pause().resume();
        assertEquals("请登录", nickname.getText().toString());

        standIn.login("13900000002", "Demo5678"); // a user who has not taken the risk test is asked to
        // A second resume makes the centre load the newly logged-in user without building a new
        // page.
        page.pause().resume();
        TextView risk = centre.findViewById(R.id.tv_risk_status);
        standIn.until(() -> "立即测评".equals(risk.getText().toString()));
        String collect = standIn.backend.baseUrl() + "/html5/risk/collect"; // the information collection comes before the test
        // tap is retried inside until: each try sleeps 600 ms, taps the row again and compares the
        // started intent's url with the collection page's until they match.
        standIn.until(() -> collect.equals(tap(centre, R.id.rl_risk_evaluation).getStringExtra("url"))); // its address comes in a reply of its own
    }

    /** The stand-in's reply to a customer-info request under token. */
    private String customerInfo(String token) throws Exception {
        // Posts an empty JSON body straight to the backend with the token in a header, not through
        // the app's own network code.
        HttpURLConnection request = (HttpURLConnection) new URL(standIn.backend.baseUrl() + "/front-gateway-web/qryCustInfo.app").openConnection();
        request.setRequestMethod("POST");
        request.setRequestProperty("token", token);
        request.setDoOutput(true);
        request.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (Scanner reply = new Scanner(request.getInputStream(), "UTF-8")) {
            // The delimiter \A matches only at the start of input, so next returns the whole reply
            // as one string.
            return reply.useDelimiter("\\A").next();
        }
    }

    /** Taps a row of the centre (it ignores taps within 500 ms of the last one) and gives the page it starts. */
    static Intent tap(MyMainActivity centre, int row) throws InterruptedException {
        Thread.sleep(600);
        centre.findViewById(row).performClick();
        // Returns null if the click started no page.
        return shadowOf(centre).getNextStartedActivity();
    }
}
