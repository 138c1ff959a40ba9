/*
 * Drives the app's launch sequence. The launcher activity runs until it finishes, and the intent
 * it starts decides the next page: the welcome pager on a first run, or HomeActivity once the
 * current version is stored. A third test opens the home page's news tab and checks which URLs the
 * web view clients let load and which they answer themselves.
 */
package com.talroren.lbf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import android.support.v4.view.ViewPager;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.baselbf.helper.VersionHelper;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Starts the manifest's launcher entry instead of building LogoActivity directly, so the test
     * also catches a changed launcher declaration; it returns the intent that LogoActivity started
     * on its way out.
     */
    private Intent launch() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the app starts it for its plain-JSON requests
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LogoActivity.class.getName(), launcher.getComponent().getClassName());
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcher).setup().get();
        // Runs the main looper while LogoActivity does its start work, and returns once the
        // activity has finished itself.
        standIn.until(logo::isFinishing);
        assertTrue(logo.isFinishing());
        // getNextStartedActivity removes the intent from the application's queue, so each call
        // returns the next started intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheWelcomePages() throws Exception {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // Lets the pager build its first page before the page is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = welcome.findViewById(R.id.vp_view_main);
        assertEquals(4, pager.getAdapter().getCount());
        ImageView image = pager.findViewById(R.id.iv_content);
        // isShown also requires every ancestor to be visible and the view to be attached, so this
        // checks that the first page's image really displays.
        assertTrue(image.isShown());
    }

    @Test
    public void laterRunsGoHome() throws Exception {
        // Storing the running version name under "version" is what sends the launch to
        // HomeActivity instead of the welcome pages.
        BaseLBFApplication.getStore().putString("version", VersionHelper.getVersionName(RuntimeEnvironment.getApplication()));
        Intent next = launch();
        assertEquals("com.talroren.lbf.activity.HomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void theStartSettingsOpenTheNewsTabAndLetTheStandInsPagesUseTheBridge() throws Exception {
        // The returned intent is ignored; what matters is that the start sequence has run before
        // HomeActivity is built.
        launch();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.buttom_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView news = home.webviewCommonFragment.getView().findViewById(R.id.myWebView);
        String newsPage = standIn.backend.baseUrl() + "/html5/information/news";
        assertTrue(home.webviewCommonFragment.isVisible());
        assertEquals(newsPage, shadowOf(news).getLastLoadedUrl());
        // A null from shouldInterceptRequest leaves the WebView to load the page itself, so the
        // news page is not replaced.
        assertNull(shadowOf(news).getWebViewClient().shouldInterceptRequest(news, newsPage));

        // a bridge page on the stand-in passes the host white list; a host that the list does not name gets the notice page
        String bridgePage = standIn.backend.baseUrl() + "/html5/web/bridge";
        EasyWebviewActivity page = Robolectric.buildActivity(EasyWebviewActivity.class,
                new Intent().putExtra("url", bridgePage).putExtra("title", "示例")).setup().get();
        WebView bridge = find(page.getWindow().getDecorView());
        assertNull(shadowOf(bridge).getWebViewClient().shouldInterceptRequest(bridge, bridgePage));
        // A non-null response means the client answers this request itself instead of loading the
        // other host.
        assertNotNull(shadowOf(bridge).getWebViewClient().shouldInterceptRequest(bridge, "http://other.example/html5/web/bridge"));
    }

    /**
     * Searches the view tree depth first and returns the first BridgeWebView in child order, or
     * null if there is none.
     */
    private static BridgeWebView find(View view) {
        if (view instanceof BridgeWebView) {
            return (BridgeWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
