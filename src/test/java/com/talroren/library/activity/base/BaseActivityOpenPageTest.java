/*
 * Checks under Robolectric that openPageWithExtras maps the page name "HomeActivity" to the app's
 * HomeActivity class and starts it with the extras it was given.
 */
package com.talroren.library.activity.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityOpenPageTest {

    public static class Host extends BaseActivity {
    }

    @Test
    public void openPageWithExtrasStartsTheRoutedPageWithItsExtras() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("page", "assets");

        host.openPageWithExtras("HomeActivity", extras);

        // Robolectric launches no activity; the application's shadow records each started intent,
        // and this takes the oldest one not yet read.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.HomeActivity", started.getComponent().getClassName());
        assertEquals("assets", started.getStringExtra("page"));
    }
}
