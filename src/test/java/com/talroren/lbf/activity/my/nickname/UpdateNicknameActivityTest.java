/*
 * Both tests go through open, which logs in, routes a bare activity to the nickname page by its
 * router name and types the new nickname. The two tests differ only in the backend's session state
 * when confirm is tapped. The success test reads the saved name from the backend's user record and
 * follows the started my page until it shows the name. The expiry test ends the session on the
 * backend first, then expects the login page, a cleared session and the old nickname kept.
 */
package com.talroren.lbf.activity.my.nickname;

import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static com.talroren.lbf.activity.login.AccountSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Change nickname, as the more page opens it ("nickname.UpdateNicknameActivity"): the stand-in keeps the
 * new name and the my page that follows shows it. With the session run out (777) the page sends the user
 * back to login, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateNicknameActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private UpdateNicknameActivity open() throws Exception {
        standIn.login("13800000001", "Test1234");
        Activity more = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.startPage(more, "nickname.UpdateNicknameActivity");
        UpdateNicknameActivity page = next(more, UpdateNicknameActivity.class);
        ((TextView) page.findViewById(R.id.nickname_edt)).setText("示例昵称");
        return page;
    }

    @Test
    public void theMyPageShowsTheNewNickname() throws Exception {
        UpdateNicknameActivity page = open();
        assertEquals("昵称修改成功", toastOf(page.findViewById(R.id.confirm_btn)));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // The backend's user record holds the new nickname as typed, so the save reached it before
        // the my page is checked.
        assertEquals("示例昵称", user(standIn, "13800000001").get("nickName"));
        MyMainActivity my = next(page, MyMainActivity.class);
        // The my page loads the nickname in a later reply, so the test polls its label before
        // asserting.
        standIn.until(() -> "示例昵称".equals(((TextView) my.findViewById(R.id.txt_my_nick_name)).getText().toString()));
        assertEquals("示例昵称", ((TextView) my.findViewById(R.id.txt_my_nick_name)).getText().toString());
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() throws Exception {
        UpdateNicknameActivity page = open();
        // Only the backend is told that the app's current token has ended; the app finds out from
        // the reply to the confirm request.
        standIn.backend.expireSession(UserSession.getToken());
        tap(page.findViewById(R.id.confirm_btn));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse("still logged in", UserSession.isLogin());
        // The stored nickname is still the user's starting one, so nothing was saved under the
        // ended session.
        assertEquals("小张", user(standIn, "13800000001").get("nickName"));
    }
}
