/*
 * Fakes a tapped JPush notification by handing JPushInterface.notificationOpened a JSON payload,
 * then follows the chain the app takes. The application starts LogoActivity, which finishes and
 * starts HomeActivity, which then either starts the fund page or shows a tab. Intents are taken in
 * turn off Robolectric's queues, so each step must be read in the order it happens.
 */
package com.talroren.lbf.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.LogoActivity;
import com.talroren.lbf.activity.tabpage.fragment.TabInvestFragment;
import com.talroren.lbf.activity.webview.WebviewCommonFragment;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * A tapped JPush notification naming a fund opens the fund's page, from a cold start through the splash; one of
 * type 4 or 6 opens the home page on the advice or the news tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMessageReceiverTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anOpenedPushLandsOnThePageItNames() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the app starts it for its plain-JSON requests
        Application app = RuntimeEnvironment.getApplication();
        BaseLBFApplication.getStore().putString("version", VersionHelper.getVersionName(app)); // not a first run
        String para = "{\"id\":\"000001\",\"title\":\"示例成长混合A\"}"; // type 2: a fund's page
        // For type 2 the home page itself starts the fund page, so the intent is read from the
        // home page's shadow, not the application's.
        HomeActivity homePage = openedPush(app, "2", para);
        Intent landing = shadowOf(homePage).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.fund.funddetail.FundDetailActivity", landing.getComponent().getClassName());
        assertEquals("000001", landing.getStringExtra("proId"));

        // Types 4 and 6 start no further page; instead the home page shows the tab the type names.
        assertEquals(TabInvestFragment.class, shownTab(openedPush(app, "4", "{\"title\":\"示例\"}")));
        assertEquals(WebviewCommonFragment.class, shownTab(openedPush(app, "6", "{\"title\":\"示例\"}")));
    }

    /** The user taps a push of type with para: the splash runs and opens the home page, which is created. */
    private HomeActivity openedPush(Application app, String type, String para) throws Exception {
        // para travels as a string inside the payload, so its quotes are escaped with backslashes;
        // for example, {"title":"x"} becomes {\"title\":\"x\"}.
        JPushInterface.notificationOpened(app, "{\"type\":\"" + type + "\",\"para\":\"" + para.replace("\"", "\\\"") + "\"}");
        // Runs what the receiver posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), splash.getComponent().getClassName());
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, splash).setup().get();
        // The splash moves on asynchronously, so polling until it finishes makes sure the home
        // intent has been started.
        standIn.until(logo::isFinishing);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** The tab the home page shows. */
    private static Class<?> shownTab(HomeActivity home) {
        // Idling first commits any pending fragment transactions. The first fragment in manager
        // order that is not hidden is returned, or null if there is none.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page.getClass();
            }
        }
        return null;
    }
}
