/*
 * Shared steps for the private placement tests, built on WealthPages: shows waits for a text and
 * then asserts it with the page's texts as failure message, tap spaces taps past the pages' tap
 * guard, and awaitPassword waits for the password dialog that callers then fill with payWith.
 */
package com.talroren.lbf.activity.privateplacement;

import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.texts;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.wealth.WealthPages;

import org.robolectric.shadows.ShadowDialog;

/** Page helpers of the private placement tests: a text on a page, a tap, the trade password dialog. */
final class PPPages {
    private PPPages() {
    }

    /** Waits until page shows text; fails with what it shows otherwise. */
    static void shows(StandIn standIn, Activity page, String text) throws Exception {
        standIn.until(() -> find(page, text) != null);
        // If until returns with the text still absent, this fails and prints every text of the
        // page.
        assertNotNull(texts(page.getWindow().getDecorView()), find(page, text));
    }

    /** Taps a view as a user does: the pages ignore taps within 500 ms of the last one. */
    static void tap(View view) throws InterruptedException {
        // 600 ms is over the 500 ms guard, so a tap right after another is not dropped; each tap
        // costs 600 ms of test time.
        Thread.sleep(600);
        WealthPages.tap(view);
    }

    /** Waits until the trade password dialog (the dialog shown last, with a field) shows. */
    static void awaitPassword(StandIn standIn) throws Exception {
        standIn.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dismissed dialog or one without an EditText, such as a confirmation, does not
            // count.
            return d != null && d.isShowing() && hasField(d.getWindow().getDecorView());
        });
    }

    /**
     * Depth-first search: true at the first EditText found, false for any other leaf and for a
     * group with no such descendant.
     */
    private static boolean hasField(View view) {
        if (view instanceof EditText) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasField(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
