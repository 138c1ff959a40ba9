package com.talroren.lbf.activity.my.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import com.talroren.lbf.databinding.AccountBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.analytics.AnalyticsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My centre shows the user; its settings and about rows open their pages; logging out leaves the visitor state. */
@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void myCentreShowsTheUserAndLogsOut() throws Exception {
        standIn.login("13800000001", "Test1234");
        ActivityController<MyMainActivity> page = Robolectric.buildActivity(MyMainActivity.class).setup();
        MyMainActivity centre = page.get();
        TextView nickname = centre.findViewById(R.id.txt_my_nick_name);
        standIn.until(() -> "小张".equals(nickname.getText().toString()));
        assertEquals("小张", nickname.getText().toString());
        assertEquals("1张", ((TextView) centre.findViewById(R.id.tv_bank_status)).getText().toString());
        assertEquals("普通会员", ((TextView) centre.findViewById(R.id.tv_member_level)).getText().toString());

        NormalSettingActivity settings = Robolectric.buildActivity(NormalSettingActivity.class, tap(centre, R.id.rl_setting)).setup().get();
        CheckBox wifiDownload = settings.findViewById(R.id.id_7f09012a);
        String before = AnalyticsUtil.getValue("at wifi status download apk");
        wifiDownload.performClick();
        assertNotEquals(before, AnalyticsUtil.getValue("at wifi status download apk"));

        AboutAsActivity about = Robolectric.buildActivity(AboutAsActivity.class, tap(centre, R.id.rl_about)).setup().get();
        assertFalse(about.isFinishing());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, tap(centre, R.id.rl_account_manager)).setup().get();
        AccountBinding binding = DataBindingUtil.getBinding(((ViewGroup) account.findViewById(android.R.id.content)).getChildAt(0));
        binding.logoutLayout.performClick();
        assertFalse(UserSession.isLogin());
        page.pause().resume();
        assertEquals("请登录", nickname.getText().toString());
    }

    /** Taps a row of the centre (it ignores taps within 500 ms of the last one) and gives the page it starts. */
    static Intent tap(MyMainActivity centre, int row) throws InterruptedException {
        Thread.sleep(600);
        centre.findViewById(row).performClick();
        return shadowOf(centre).getNextStartedActivity();
    }
}
