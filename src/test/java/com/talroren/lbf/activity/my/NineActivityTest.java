package com.talroren.lbf.activity.my;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.framework.sqlite.SqlQueryHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gesture lock: the pattern is drawn twice on the set-up page (as the home tab's prompt opens it), then
 * the lock page (PageRouter "NineActivity" with "login") refuses a wrong pattern, counting down the tries
 * left, and opens the home page on the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NineActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void patternSetTwiceUnlocksAndAWrongOneCountsDown() throws Exception {
        standIn.login("13800000001", "Test1234");
        NineSetActivity set = Robolectric.buildActivity(NineSetActivity.class).setup().get();
        assertTrue(set.findViewById(R.id.id_7f0908c6).getHeight() > 10); // the set-up shows its skip, its instruction and its login link's word
        assertTrue(((TextView) set.findViewById(R.id.tv_nine_text)).length() > 0 && ((TextView) set.findViewById(R.id.id_7f0901ba)).length() > 0);
        set.findViewById(R.id.btn_nine_forget).performClick(); // 忘记手势密码 asks the login password in a dialog
        shadowOf(Looper.getMainLooper()).idle();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        touch(login.findViewById(R.id.cancel_layout)); // a finger on its 取消 closes it
        assertFalse(login.isShowing());
        int[] pad = new int[2];
        set.findViewById(R.id.gesture_view).getLocationInWindow(pad); // the pattern to draw lies on the screen, under the thumbnail
        assertTrue(pad[1] + set.findViewById(R.id.gesture_view).getHeight() <= set.getWindow().getDecorView().getHeight());
        draw(set, 0, 1, 2, 5);
        assertEquals("再次绘制手势密码", ((TextView) set.findViewById(R.id.tv_nine_text)).getText().toString());
        draw(set, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());

        Intent intent = new Intent().putExtra("login", true);
        NineActivity lock = Robolectric.buildActivity(NineActivity.class, intent).setup().get();
        draw(lock, 0, 3, 6, 7);
        assertEquals("密码错误,您还可以再输入4次", ((TextView) lock.findViewById(R.id.tv_nine_text)).getText().toString());
        assertTrue(!lock.isFinishing());
        draw(lock, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertEquals("com.talroren.lbf.activity.HomeActivity", shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0125", UserSession.getMemberIdValue());
    }

    /** The local store that keeps the pattern hands back a table's rows with selectAll, newest first. */
    @Test
    public void aStoredPatternRowReadsBackThroughSelectAll() {
        SqlQueryHelper helper = SqlQueryHelper.getinstance(RuntimeEnvironment.getApplication());
        ContentValues row = new ContentValues();
        row.put("user_name", "13800000001");
        row.put("hand", "0125");
        helper.insert("hand_pass", row);
        Cursor cursor = helper.selectAll("hand_pass");
        assertTrue(cursor.moveToFirst());
        assertEquals("0125", cursor.getString(cursor.getColumnIndex("hand")));
        cursor.close();
        helper.closeDb();
    }

    /** Draws through the dots (0..8, row by row) of the page's pattern view with one finger. */
    private static void draw(Activity page, int... dots) {
        View view = page.findViewById(R.id.gesture_view);
        float cell = view.getWidth() / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + 0.5f) * cell;
            float y = (dots[i] / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
