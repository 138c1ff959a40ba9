/*
 * Each test builds WebviewCommonActivity from an Intent and then drives its WebView through the
 * Robolectric shadow. It does so either by handing the chrome client's onJsPrompt a JSON message
 * whose nativeName picks the native action, or by calling the registered JavaScript interface
 * directly. Results are read back as the next activity the page starts, or as the last script the
 * shadow saw evaluated. The helpers share that path: open builds a page from url and title extras,
 * prompt sends common.page.open and returns the started Intent, read fetches a page body from the
 * backend, and scrollTo and tap reach a RecyclerView item by touch.
 */
package com.talroren.lbf.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * The common web page: a home banner's web link opens it on the stand-in's page, back closes it; the H5 URIs that
 * a page opens through common.page.open (/redirect via redirect.app, /common.external.h5, /common.browser) open
 * the pages they name; a page's location request gets its position back; each picture that a page saves
 * (common.photo.save) gets its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebviewCommonActivityTest {
    /**
     * The rule supplies the backend whose baseUrl prefixes every URL here, plus login and the
     * until polling that the asynchronous steps wait on.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void homeBannerOpensTheStandInsPage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        // The banner arrives asynchronously, so the test polls until a scroll through the list
        // finds the advert_left view; scrollTo is then called again to get the view as currently
        // bound.
        standIn.until(() -> scrollTo(list, R.id.advert_left) != null);
        // Clearing first makes getNextStartedActivity return the banner's Intent and not one
        // started while the home page was set up.
        shadowOf(home).clearNextStartedActivities();
        // The tap goes through dispatchTouchEvent as a down and up pair, so touch handling is
        // exercised and not just performClick.
        tap(scrollTo(list, R.id.advert_left));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewCommonActivity.class.getName(), intent.getComponent().getClassName());

        // The Intent the home page started is replayed as is, so the web page sees exactly the
        // extras the banner put in.
        WebviewCommonActivity page = Robolectric.buildActivity(WebviewCommonActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.myWebView);
        assertEquals(standIn.backend.baseUrl() + "/html5/home/activity", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView does not render, so the page body is fetched separately to check the
        // backend served the expected page.
        assertTrue(read(shadowOf(web).getLastLoadedUrl()).contains("示例页面"));
        page.findViewById(R.id.image_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void h5UrisOpenThePagesTheyName() throws Exception {
        standIn.login("13800000001", "Test1234");
        WebviewCommonActivity page = open(standIn.backend.baseUrl() + "/html5/home/activity", null);

        // A relative H5 path comes back wrapped as a full redirect.app URL with a data parameter;
        // reading it after login shows the user's nickname.
        Intent redirect = prompt(page, "talroren://page/redirect?url=/html5/web/member");
        String url = redirect.getStringExtra("url");
        assertTrue(url, url.startsWith(standIn.backend.baseUrl() + "/front-gateway-web/redirect.app?data="));
        assertTrue(read(url).contains("欢迎，小张"));

        String live = standIn.backend.baseUrl() + "/html5/web/live";
        // Both the URL and the Chinese title are URL-encoded so their slashes, colon and non-ASCII
        // characters survive as single query values.
        Intent external = prompt(page, "talroren://page/common.external.h5?url=" + URLEncoder.encode(live, "UTF-8")
                + "&title=" + URLEncoder.encode("示例直播", "UTF-8") + "&shareId=HD001");
        WebviewCommonActivity livePage = Robolectric.buildActivity(WebviewCommonActivity.class, external).setup().get();
        assertEquals(live, shadowOf((WebView) livePage.findViewById(R.id.myWebView)).getLastLoadedUrl());
        assertEquals("示例直播", ((TextView) livePage.findViewById(R.id.text_title)).getText().toString());

        Intent browser = prompt(page, "talroren://page/common.browser?url=" + URLEncoder.encode(live, "UTF-8"));
        // The browser URI targets EmptyBrowserActivity, which must hand the URL to an ACTION_VIEW
        // Intent and finish itself.
        android.app.Activity empty = Robolectric.buildActivity(com.talroren.lbf.activity.EmptyBrowserActivity.class, browser).setup().get();
        Intent view = shadowOf(empty).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(live, view.getDataString());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aPagesLocationRequestGetsItsPosition() throws Exception {
        // The permission, the enabled provider and a last known GPS fix are set before the page
        // opens, so the bridge finds a position without waiting for an update.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.25);
        here.setLongitude(121.5);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        WebviewCommonActivity page = open(standIn.backend.baseUrl() + "/html5/home/activity", null);
        WebView web = page.findViewById(R.id.myWebView);
        // The page registers the bridge object under the name xwbridge, and the test calls it
        // directly instead of through a script.
        WebviewJsInterface bridge = (WebviewJsInterface) shadowOf(web).getJavascriptInterface("xwbridge");

        // The page's script calls the bridge on the WebView's JavaBridge thread, where a device's WebView refuses
        // every call; the answer has to reach the WebView from the page's own thread.
        Thread script = new Thread(() -> bridge.getLocation("{\"onFinish\": \"located\"}"), "JavaBridge");
        script.start();
        // Joining guarantees the bridge call has returned before the evaluated script is checked.
        script.join();
        String sent = shadowOf(web).getLastEvaluatedJavascript();
        // Nothing carrying the callback name may have been evaluated yet, because the answer must
        // still be queued for the main thread.
        assertTrue("the WebView was called from the JavaBridge thread", sent == null || !sent.contains("located"));
        // Running the main looper delivers the posted answer, which must then name the callback
        // and carry both coordinates.
        shadowOf(Looper.getMainLooper()).idle();
        sent = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("located") && sent.contains("31.25") && sent.contains("121.5"));
    }

    @Test
    public void eachPictureAPageSavesGetsItsAnswer() throws Exception {
        WebviewCommonActivity page = open(standIn.backend.baseUrl() + "/html5/home/activity", null);
        WebView web = page.findViewById(R.id.myWebView);
        // Six saves in a row check that every save gets its own answer, not just the first.
        for (int i = 1; i <= 6; i++) {
            web.evaluateJavascript("save " + i, null); // so that the answer looked for is this save's
            String message = "{\"nativeName\":\"common.photo.save\",\"imageURL\":\"" + standIn.backend.baseUrl()
                    + "/images/guide" + i + ".png\"}";
            // The JsPromptResult's receiver does nothing because the answer is checked through
            // evaluated script, not through the prompt result.
            shadowOf(web).getWebChromeClient().onJsPrompt(web, shadowOf(web).getLastLoadedUrl(), message, "",
                    new JsPromptResult(result -> { }));
            // The image is fetched asynchronously, so the test waits until a script mentioning
            // finished has been evaluated.
            standIn.until(() -> shadowOf(web).getLastEvaluatedJavascript().contains("finished"));
            // The flag sits inside a JSON string passed as a script argument, so its quotes appear
            // backslash-escaped, as \"finished\":true.
            assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\\\"finished\\\":true"));
        }
    }

    /**
     * Every caller here passes a null title.
     */
    private WebviewCommonActivity open(String url, String title) {
        Intent intent = new Intent().putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(WebviewCommonActivity.class, intent).setup().get();
    }

    /** The page asks the app to open an H5 URI (common.page.open), as its script does through prompt(). */
    private Intent prompt(WebviewCommonActivity page, String uri) {
        WebView web = page.findViewById(R.id.myWebView);
        String message = "{\"nativeName\":\"common.page.open\",\"url\":\"" + uri + "\"}";
        shadowOf(web).getWebChromeClient().onJsPrompt(web, shadowOf(web).getLastLoadedUrl(), message, "",
                new JsPromptResult(result -> { }));
        // Returns null when the prompt started no activity.
        return shadowOf(page).getNextStartedActivity();
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the whole stream one token; an empty body makes next throw
            // NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static View scrollTo(RecyclerView list, int id) {
        // Each position is scrolled to and the looper idled so layout binds it; the loop stops
        // once the view is found or every position has been tried, and returns null then.
        for (int i = 0; list.findViewById(id) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return list.findViewById(id);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events hit the same point inside the view, with the up 50 ms after the down, so
        // they form a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
