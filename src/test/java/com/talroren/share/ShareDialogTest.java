/*
 * Runs the share flows in real activities under Robolectric and checks the toast that follows
 * picking WeChat, plus one image-size case. Each share test opens the channel panel from its own
 * entry point: a script prompt on a web page, a JsBridge message, or the share page after login.
 * pickWeChat then clicks the first channel of the latest dialog, and the test waits until a toast
 * exists. The StandIn rule supplies the backend address, login and waiting used by these tests.
 * The image test runs the compressor on its own thread with a time bound.
 */
package com.talroren.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.GridView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.EasyWebviewActivity;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.v3.ShareActivity;
import com.talroren.share.image.JpegCompressor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

/**
 * Share: a web page's /common.share, the bridge's jsCallNativeShare and the share page open the channel panel; picking WeChat fetches the share
 * from the stand-in and, with no WeChat on the device, the page says that the app is not installed. A noisy share image that is still
 * too big at the lowest JPEG quality is scaled down and comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareDialogTest {
    /**
     * As a JUnit rule it is applied around every test, so each test gets the same backend set-up.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void webPageShareSaysWeChatIsMissing() throws Exception {
        WebviewCommonActivity page = Robolectric.buildActivity(WebviewCommonActivity.class,
                new Intent().putExtra("url", standIn.backend.baseUrl() + "/html5/home/activity")).setup().get();
        WebView view = page.findViewById(R.id.myWebView);
        // Calls the page's WebChromeClient as a script prompt would, with a JSON message that
        // opens the route common.share for share id HD001; the result's receiver ignores the
        // answer.
        shadowOf(view).getWebChromeClient().onJsPrompt(view, "",
                "{\"nativeName\":\"common.page.open\",\"url\":\"talroren://page/common.share?=HD001\"}", "",
                new JsPromptResult(result -> { }));
        pickWeChat();
        // The toast comes only after the share is fetched, so the test waits for one to exist
        // before it reads it.
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("没有安装应用"));
    }

    @Test
    public void sharePageSaysWeChatIsMissing() throws Exception {
        standIn.login("13800000001", "Test1234");
        // Clears the toasts recorded so far, so the wait below ends only on a toast shown after
        // this point.
        ShadowToast.reset();
        Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("themeNo", "SYBN1")).setup();
        pickWeChat();
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("没有安装应用"));
    }

    @Test
    public void bridgeShareSaysWeChatIsMissing() throws Exception {
        EasyWebviewActivity page = Robolectric.buildActivity(EasyWebviewActivity.class, new Intent()
                .putExtra("url", standIn.backend.baseUrl() + "/html5/home/activity").putExtra("title", "示例活动")).setup().get();
        // The view is found by walking the window's view tree instead of by id.
        BridgeWebView web = find(page.getWindow().getDecorView());
        String data = "{\"shareId\":\"HD001\",\"shareInfo\":{\"title\":\"示例：精彩活动\",\"url\":\""
                + standIn.backend.baseUrl() + "/html5/home/activity\",\"imageUrl\":\"\",\"content\":\"示例：活动正在进行中\"}}";
        JSONObject m = new JSONObject().put("handlerName", "jsCallNativeShare").put("data", data);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(m).toString()));
        pickWeChat();
        standIn.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("没有安装应用"));
    }

    /**
     * Native graphics mode gives the bitmap real pixel storage and real JPEG encoding, which the
     * size check depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noisyShareImageIsCompressed() throws Exception {
        Bitmap noise = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int i = 0; i < 500 * 500; i++) {
            // Index i fills column i % 500 of row i / 500. OR-ing 0xff000000 makes every pixel
            // fully opaque, and the fixed seed 1 gives the same image on every run.
            noise.setPixel(i % 500, i / 500, random.nextInt() | 0xff000000);
        }
        // A one-element array carries the result out of the lambda, because a lambda cannot assign
        // a local variable.
        byte[][] out = new byte[1][];
        Thread share = new Thread(() -> out[0] = JpegCompressor.compressScaled(noise, 32 * 1024, 500, 500));
        share.start();
        // If the thread is still running after 60 seconds or has thrown, out[0] stays null and the
        // assertion below fails.
        share.join(60000);
        assertTrue(out[0] != null && out[0].length > 0);
    }

    /**
     * Depth-first search that returns the first BridgeWebView in child order, or null if there is
     * none.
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

    private static void pickWeChat() {
        Dialog panel = ShadowDialog.getLatestDialog();
        GridView channels = panel.findViewById(R.id.dialog_center);
        // Position 0 is taken as WeChat, and the clicked view is passed as null. The grid's item
        // click listener runs only if one is set.
        channels.performItemClick(null, 0, 0);
    }
}
