/*
 * Exercises the web page bridges end to end on Robolectric. open() starts an EasyWebviewActivity
 * and finds its BridgeWebView. call() builds a bridge message, feeds it through the web view
 * client's shouldOverrideUrlLoading as the JsBridge fetch-queue return URL, idles the main looper,
 * and digs the handler's responseData out of the last script the web view evaluated. next() pops
 * the next intent the page started, so every call that opens a screen must be followed by exactly
 * one next(), in order. prompt() sends WebviewCommonActivity's JSNative messages straight to the
 * chrome client's onJsPrompt. The standIn rule supplies the backend base URL, logins and waiting.
 */
package com.talroren.lbf.webview.jsbridgeweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.EasyWebviewActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.LoginGuard;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The JS bridge: each handler, called through the bridge's message queue as the page's script calls it, opens or
 * returns what it names; the web container's JSNative actions (prompt messages) do the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JsBridgeRegisterTest {
    /**
     * The rule gives each test the backend base URL, logins and the until wait used below.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Both fields are set only by open(); call() and next() use them, so open() must run first.
     */
    private Activity page;
    private BridgeWebView web;

    @Test
    public void bridgeHandlersDoWhatTheyName() throws Exception {
        open();
        // Before any login the handler answers with an empty token.
        assertEquals("", new JSONObject(call("getLoginStatus", null)).getString("token"));
        call("jumpLogin", null);
        assertEquals("com.talroren.lbf.activity.login.LoginActivity", next().getComponent().getClassName());
        call("jumpFundDetail", "{\"fundCode\":\"000001\"}");
        assertEquals("000001", next().getStringExtra("proId"));
        call("jumpFundGroupDetail", "{\"fundCode\":\"ZH0001\"}");
        assertEquals("ZH0001", next().getStringExtra("FUND_GROUP_CODE"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName,
                new JSONObject(call("getAppVersion", null)).getString("version"));
        call("commonToTab", "{\"index\":\"1\"}");
        assertEquals("com.talroren.lbf.activity.HomeActivity", next().getComponent().getClassName());
        call("jumpMXVerification", "{\"client_id\":\"C01\",\"baseUrl\":\"" + standIn.backend.baseUrl() + "/html5/web/mx\"}");
        assertEquals("com.zenmeto.ui.activity.MeiXWebViewActivity", next().getComponent().getClassName());
        call("hiddenNativeNavigationBar", null);
        // Once the handler has run, the view with this id is set to GONE.
        assertEquals(View.GONE, page.findViewById(R.integer.vid_7f0a004d).getVisibility());

        // After login the same handler returns UserSession's token, so the answer tracks the
        // session.
        standIn.login("13800000001", "Test1234");
        assertEquals(UserSession.getToken(), new JSONObject(call("getLoginStatus", null)).getString("token"));
        call("jumpFundBuy", "{\"fundCode\":\"000001\"}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent buy = next();
        assertEquals("com.talroren.lbf.activity.fund.buyfund.BuyFundNewActivity", buy.getComponent().getClassName());
        assertEquals("000001", buy.getStringExtra("productCode"));
        call("jumpLHB", null);
        assertEquals("com.talroren.lbf.activity.currency.recharge.RechargeActivity", next().getComponent().getClassName());
        call("closeWeb", null);
        // closeWeb finishes the page, so the test waits until isFinishing turns true before
        // asserting it.
        standIn.until(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void statusBarHeightIsTheBarsHeight() throws Exception {
        open(); // 640dp at xhdpi: the bar is 24dp = 48px, not a third of the screen
        assertEquals(48, new JSONObject(call("getStatusBarHeight", null)).getInt("statusBarHeight"));
    }

    @Test
    public void webContainerActionsDoWhatTheyName() throws Exception {
        // The url extra points the container at a page on the backend's base URL.
        WebviewCommonActivity common = Robolectric.buildActivity(WebviewCommonActivity.class,
                new Intent().putExtra("url", standIn.backend.baseUrl() + "/html5/web/page")).setup().get();
        WebView view = common.findViewById(R.id.myWebView);
        prompt(view, "{\"nativeName\":\"account.login.status.get\"}");
        // The answer is embedded in a script string, so its quotes show up escaped; the check
        // looks for an empty token.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("{\\\"token\\\":\\\"\\\","));
        prompt(view, "{\"nativeName\":\"common.webcontainer.title.set\",\"title\":\"示例标题\"}");
        assertEquals("示例标题", ((TextView) common.findViewById(R.id.text_title)).getText().toString());
        prompt(view, "{\"nativeName\":\"common.page.open\",\"url\":\"talroren://page/product.fund?id=000002\"}");
        // A page URL with id=000002 opens the fund detail with that id in the proId extra.
        assertEquals("000002", shadowOf(common).getNextStartedActivity().getStringExtra("proId"));
        prompt(view, "{\"nativeName\":\"common.page.open\",\"url\":\"talroren://page/account.login\"}");
        assertEquals("com.talroren.lbf.activity.login.LoginActivity", shadowOf(common).getNextStartedActivity().getComponent().getClassName());
        prompt(view, "{\"nativeName\":\"common.webcontainer.close.return\"}");
        // The close action finishes the container activity itself.
        assertTrue(common.isFinishing());
    }

    @Test
    public void aContainerOpenedWithoutATitleShowsThePagesTitle() throws Exception {
        open();
        // createContainer starts an EasyWebviewActivity with jumpUrl, and no title is passed.
        call("createContainer", "{\"jumpUrl\":\"" + standIn.backend.baseUrl() + "/html5/web/page\"}");
        // The started intent is turned into a real activity so its title bar can be read.
        Activity opened = Robolectric.buildActivity(EasyWebviewActivity.class, next()).setup().get();
        BridgeWebView view = find(opened.getWindow().getDecorView());
        // onReceivedTitle is called directly on the chrome client, as the page load would.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "示例页面");
        // The looper is advanced 600 ms so that work posted with a delay of up to that long runs
        // before the title text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("示例页面", ((TextView) opened.findViewById(R.id.action_bar_text_center)).getText().toString());
    }

    private void open() {
        // the app's kept preferences outlive a test in this JVM: a 777 in an earlier test leaves the login-return
        // marker, which closeWeb follows to the my tab instead of closing the page
        LoginGuard.resetBackToMain();
        // The title extra is given here; the container test below leaves it out.
        Intent intent = new Intent().putExtra("url", standIn.backend.baseUrl() + "/html5/web/bridge").putExtra("title", "示例");
        page = Robolectric.buildActivity(EasyWebviewActivity.class, intent).setup().get();
        // find searches the decor view depth-first for the bridge web view.
        web = find(page.getWindow().getDecorView());
    }

    /** Sends a message from the page to the handler, as the page's script does; returns the handler's answer to the page. */
    private String call(String handler, String data) throws Exception {
        Thread.sleep(600); // the handlers ignore calls within 500 ms of the last one
        // The callbackId names the reply: the handler's answer is sent back to the page tagged
        // with it, and callers read it through responseData.
        JSONObject m = new JSONObject().put("handlerName", handler).put("callbackId", "cb_" + handler);
        if (data != null) {
            m.put("data", data);
        }
        // The last evaluated script is kept so that a call that evaluates nothing new can be told
        // apart.
        String before = shadowOf(web).getLastEvaluatedJavascript();
        // JsBridge reads the page's queued messages from a URL carrying a JSON array, so one
        // message is wrapped in an array and URL-encoded.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(m).toString()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Compared by reference: if the handler evaluated no new script the shadow still holds the
        // same object, and null means no answer.
        if (js == null || js == before) {
            return null;
        }
        // Takes the text between the first "('" and the last "')" and undoes the quote and
        // backslash escaping; for x('{"responseData":"v"}') this gives {"responseData":"v"}.
        String json = js.substring(js.indexOf("('") + 2, js.lastIndexOf("')")).replace("\\'", "'").replace("\\\\", "\\");
        // responseData is itself JSON text in several handlers, which is why callers wrap the
        // result in another JSONObject.
        return new JSONObject(json).getString("responseData");
    }

    private Intent next() {
        // Each intent can be taken only once, so the asserts must follow the order in which the
        // pages were started.
        return shadowOf(page).getNextStartedActivity();
    }

    private static void prompt(WebView view, String message) {
        // The message is the prompt text, as the page's JSNative call sends it; the result's
        // listener does nothing.
        shadowOf(view).getWebChromeClient().onJsPrompt(view, "", message, "", new JsPromptResult(result -> { }));
    }

    /**
     * Depth-first search that returns the first BridgeWebView found, or null if the tree has none.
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
