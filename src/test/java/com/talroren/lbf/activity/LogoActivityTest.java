package com.talroren.lbf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import android.support.v4.view.ViewPager;

import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    private Intent launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LogoActivity.class.getName(), launcher.getComponent().getClassName());
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcher).setup().get();
        assertTrue(logo.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheWelcomePages() {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = welcome.findViewById(R.id.vp_view_main);
        assertEquals(4, pager.getAdapter().getCount());
        ImageView image = pager.findViewById(R.id.iv_content);
        assertTrue(image.isShown());
    }

    @Test
    public void laterRunsGoHome() {
        BaseLBFApplication.getStore().putString("version", VersionHelper.getVersionName(RuntimeEnvironment.getApplication()));
        Intent next = launch();
        assertEquals("com.talroren.lbf.activity.HomeActivity", next.getComponent().getClassName());
    }
}
