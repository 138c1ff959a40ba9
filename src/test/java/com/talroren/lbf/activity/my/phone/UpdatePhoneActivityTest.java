/*
 * Exercises the change-phone flow, opened by router name from a plain host activity. The code sent
 * to the old number leads to the next page, where the new number and its own code are entered. The
 * StandIn backend records each SMS code, so the test reads codes back from it rather than typing
 * fixed values. The result is checked by logging in again with each number, and a number that is
 * already taken must leave the old login working.
 */
package com.talroren.lbf.activity.my.phone;

import static com.talroren.lbf.activity.login.AccountSteps.logsIn;
import static com.talroren.lbf.activity.login.AccountSteps.next;
import static com.talroren.lbf.activity.login.AccountSteps.tap;
import static com.talroren.lbf.activity.login.AccountSteps.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.view.ViewSubmittButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Change phone, as the basic-data page opens it ("phone.UpdatePhoneActivity"): the code sent to the old
 * number, then the new number and the code sent to it. The next login takes the new number, not the old
 * one. A number that already has an account gets the stand-in's message.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Shared first half of both tests: logs in with the old number, passes its SMS code and
     * returns the second page.
     */
    private UpdatePhoneNextActivity passOldNumber() throws Exception {
        standIn.login("13800000001", "Test1234");
        Activity basicData = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.startPage(basicData, "phone.UpdatePhoneActivity");
        UpdatePhoneActivity page = next(basicData, UpdatePhoneActivity.class);
        // getGlobalVisibleRect returns true only if some part of the title is on screen.
        assertTrue(page.findViewById(R.id.center_text).getGlobalVisibleRect(new Rect())); // its title on the bar
        assertEquals("手机号码修改", ((TextView) page.findViewById(R.id.center_text)).getText().toString());
        tap(page.findViewById(R.id.getValidation));
        // The code is read only after the backend has recorded it; reading it earlier could give
        // null.
        standIn.until(() -> standIn.backend.lastSmsCode("13800000001") != null);
        ((TextView) page.findViewById(R.id.authentication_edit)).setText(standIn.backend.lastSmsCode("13800000001"));
        // The check requires a background on the submit button's btnBg child.
        assertNotNull(page.findViewById(R.id.submitbutton).findViewById(R.id.btnBg).getBackground()); // 保存 has its face
        tap(page.findViewById(R.id.submitbutton));
        // peek leaves the intent in place, so next can still take it.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        return next(page, UpdatePhoneNextActivity.class);
    }

    /**
     * Fills in the new number and its code but does not tap finish; each test decides how
     * finishing is triggered.
     */
    private void enterNewNumber(UpdatePhoneNextActivity page, String mobile) throws Exception {
        ((TextView) page.findViewById(R.id.phone)).setText(mobile);
        tap(page.findViewById(R.id.getValidation));
        standIn.until(() -> standIn.backend.lastSmsCode(mobile) != null);
        ((TextView) page.findViewById(R.id.authentication_edit)).setText(String.valueOf(standIn.backend.lastSmsCode(mobile)));
    }

    @Test
    public void theNextLoginTakesTheNewNumber() throws Exception {
        UpdatePhoneNextActivity page = passOldNumber();
        enterNewNumber(page, "13612345678");
        assertEquals("完成", ((ViewSubmittButton) page.findViewById(R.id.btn_finish)).getBtnLable().getText().toString());
        // For each button, the label's top and bottom must lie inside its background. With the
        // face at y 100 and height 48, a label at y 112 and height 24 passes, since 112 >= 100 and
        // 136 <= 148.
        for (int button : new int[]{R.id.btn_finish, R.id.getValidation}) { // the word lies on the button's face
            View face = page.findViewById(button).findViewById(R.id.btnBg), word = page.findViewById(button).findViewById(R.id.btnLable);
            int[] f = new int[2], w = new int[2];
            face.getLocationInWindow(f);
            word.getLocationInWindow(w);
            assertTrue("word off its face", w[1] >= f[1] && w[1] + word.getHeight() <= f[1] + face.getHeight() && word.getHeight() > 0);
        }
        tap(page.findViewById(R.id.btn_finish));
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that peek only looked at.
        assertEquals(MyMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue("new number refused", logsIn(standIn, "13612345678", "Test1234"));
        // The old number must no longer log in, which proves the account moved rather than gained
        // a second number.
        assertFalse("old number still logs in", logsIn(standIn, "13800000001", "Test1234"));
    }

    @Test
    public void aTakenNumberIsRefused() throws Exception {
        UpdatePhoneNextActivity page = passOldNumber();
        enterNewNumber(page, "13900000002");

        assertEquals("该手机号已注册", toastOf(page.findViewById(R.id.btn_finish)));
        // The refused finish must not start any page, and the old number must still log in.
        assertNull("went on", shadowOf(page).getNextStartedActivity());
        assertTrue(logsIn(standIn, "13800000001", "Test1234"));
    }
}
