/*
 * Cancels a pending order from its trade detail page under Robolectric. The page is built for
 * order FO0002 with asset type "4", its cancel action opens a password dialog, and the test types
 * into the first EditText found in that dialog. A wrong password must bring up the error text
 * beside the field while the state stays 待确认. The right password closes the dialog, and the later
 * refresh shows 已撤单 with the cancel button gone.
 */
package com.talroren.lbf.activity.currency.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Cancelling a waiting order from its trade detail: a wrong trade password gets the stand-in's message in the password dialog and
 * changes nothing; the right one cancels it, and the detail, asked again, shows it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTradeDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Searches the dialog's views depth-first for the first EditText and returns null when there
     * is none.
     */
    private static EditText passwordField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop body runs only for ViewGroups; a leaf that isn't an EditText falls through and
        // returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = passwordField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aWaitingOrderIsCancelledWithTheTradePassword() throws Exception {
        standIn.login("13800000001", "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these plain-JSON requests
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RechargeTradeDetailActivity.class)
                .putExtra("ORDER_ID", "FO0002").putExtra("ASSET_TYPE", "4");
        RechargeTradeDetailActivity page = Robolectric.buildActivity(RechargeTradeDetailActivity.class, start).setup().get();
        TextView state = page.findViewById(R.id.tv_trade_type);
        // The state text arrives with the detail reply, so until waits for any text before it is
        // compared.
        standIn.until(() -> state.getText().length() > 0);
        assertEquals("待确认", state.getText().toString());
        View cancel = page.findViewById(R.id.tvBtnAction);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        Thread.sleep(600);
        cancel.performClick();
        // getLatestDialog is the dialog this click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = passwordField(dialog.getWindow().getDecorView());
        ViewGroup form = (ViewGroup) password.getParent();
        // The error text must be the view right after the field in the same parent; the cast
        // throws if that view isn't a TextView.
        TextView error = (TextView) form.getChildAt(form.indexOfChild(password) + 1);
        // No button is clicked: setting the text is what starts the check that the next line waits
        // for.
        password.setText("000000");
        standIn.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("交易密码错误", error.getText().toString());
        // The order is still pending after the refusal.
        assertEquals("待确认", state.getText().toString());

        password.setText("135790");
        // The right password closes the dialog once the cancel is accepted.
        standIn.until(() -> !dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page asks for the detail again a second later
        // contentEquals compares against the CharSequence the view holds without converting it to
        // a String.
        standIn.until(() -> "已撤单".contentEquals(state.getText()));
        assertEquals(View.GONE, cancel.getVisibility());
    }
}
