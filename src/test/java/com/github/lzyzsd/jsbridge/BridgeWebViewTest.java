/*
 * Tests a round trip through BridgeWebView with Robolectric. A queue signal URL makes native code
 * ask the page for its queue. The queue URL delivers one message to the registered handler, and
 * the answer goes back to the page as JSON carrying the callback id.
 */
package com.github.lzyzsd.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeWebViewTest {

    @Test
    public void pageMessageReachesHandlerAndAnswerGoesBackToPage() throws Exception {
        BridgeWebView view = new BridgeWebView(RuntimeEnvironment.getApplication());
        final String[] received = new String[1];
        view.registerHandler("leadAppType", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                received[0] = data;
                function.onCallBack("{\"leadAppType\":\"ANDROID\"}");
            }
        });
        // The view installs its own WebViewClient, and the shadow exposes it so URL loads can be
        // fed in directly.
        WebViewClient client = shadowOf(view).getWebViewClient();

        // The page's script signals a queued message, native asks for the queue...
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("WebViewJavascriptBridge._fetchQueue();", shadowOf(view).getLastEvaluatedJavascript());

        // ...and the script hands it over as yy://return/_fetchQueue/<encoded JSON array>.
        String queue = "[{\"handlerName\":\"leadAppType\",\"data\":{\"a\":\"it's\"},\"callbackId\":\"cb_1_1\"}]";
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + Uri.encode(queue)));
        // The handler receives the data object as JSON text, not as a parsed object.
        assertEquals("{\"a\":\"it's\"}", received[0]);

        String js = shadowOf(view).getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative('";
        assertTrue(js, js.startsWith(prefix) && js.endsWith("');"));
        // The answer is embedded in a single-quoted JS literal, so the test cuts off the prefix
        // and the three-character "');" tail, then undoes the escaped quotes and backslashes.
        String literal = js.substring(prefix.length(), js.length() - 3).replace("\\'", "'").replace("\\\\", "\\");
        JSONObject answer = new JSONObject(literal);
        // responseId repeats the message's callbackId so the page can match the answer to its
        // call.
        assertEquals("cb_1_1", answer.getString("responseId"));
        assertEquals("{\"leadAppType\":\"ANDROID\"}", answer.getString("responseData"));
    }
}
