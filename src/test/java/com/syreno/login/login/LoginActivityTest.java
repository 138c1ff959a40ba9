/*
 * Opens each of the two LoginActivity classes with the StandIn rule active. It lets their
 * background replies arrive, then checks that neither page has closed itself.
 */
package com.syreno.login.login;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talroren.lbf.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The other versions of the login page (the login module's copy, the legacy v3 page) stay in the build and open. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void bothOpen() throws Exception {
        // The same steps run on both classes, and the failure message names the class that closed.
        for (Class<? extends Activity> page : java.util.Arrays.asList(LoginActivity.class, com.talroren.lbf.v3.LoginActivity.class)) {
            Activity opened = Robolectric.buildActivity(page).setup().get();
            // 20 rounds of idling plus a 50ms sleep give about one second for replies to be posted
            // to the main looper and run.
            for (int i = 0; i < 20; i++) { // lets the page's requests come back
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertFalse(page.getName(), opened.isFinishing());
        }
    }
}
