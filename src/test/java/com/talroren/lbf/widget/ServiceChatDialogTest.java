/*
 * Logs in, opens HomeActivity and clicks its customer service button, which must show a
 * ServiceChatDialog with the connecting text. The test then waits through the standIn rule until
 * the dialog closes. The toast shown last must then be the chat SDK's Ntalker.SERVICE_ABSENT text.
 */
package com.talroren.lbf.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.xiaoneng.uiapi.Ntalker;

/** The home tab's service button connects with the stand-in's chat settings; the chat SDK stand-in says the service is absent. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatDialogTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theHomeTabsServiceSaysTheChatIsAbsent() throws Exception {
        // HomeActivity is built only after login, so the home tab starts logged in.
        standIn.login("13800000001", "Test1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.customer_service_white).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ServiceChatDialog);
        // The dialog's message view shows the connecting text while the connection is pending.
        assertEquals("连接客服中...", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        // The dialog is dismissed later, not during the click, so the test waits for it to close.
        standIn.until(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        // The toast is compared with the SDK's own constant, not a literal, so a change to its
        // wording keeps the test passing.
        assertEquals(Ntalker.SERVICE_ABSENT, ShadowToast.getTextOfLatestToast());
    }
}
