/*
 * Opens the PDF viewer three ways and checks the intent each way builds: a prompt message from a
 * common web page, a bridge openPDF call, and a tap on an agreement list row. Each route must put
 * the PDF's URL under FILE_PDF_URL and, where one is given, its title under FILE_PDF_NAME. The
 * first test also starts the viewer and waits until the downloaded bytes reach the PDF view.
 */
package com.talroren.lbf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.ldb.detail.PdfListFragment;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * PDF and agreements: a web page's /common.pdf, the bridge's openPDF and an agreement list each open the PDF viewer,
 * which downloads the stand-in's PDF and hands it to the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PdfViewReaderActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void webPagesPdfOpensInTheViewer() throws Exception {
        String pdf = standIn.backend.baseUrl() + "/html5/agreement/ldb.pdf";
        WebviewCommonActivity web = Robolectric.buildActivity(WebviewCommonActivity.class,
                new Intent().putExtra("url", standIn.backend.baseUrl() + "/html5/web/page")).setup().get();
        WebView view = web.findViewById(R.id.myWebView);
        // Both query values are URL-encoded, so the PDF URL's own ':' and '/' characters and the
        // non-ASCII name arrive intact inside the outer page URL; the viewer's intent must then
        // hold the decoded URL again.
        String message = "{\"nativeName\":\"common.page.open\",\"url\":\"talroren://page/common.pdf?url="
                + URLEncoder.encode(pdf, "UTF-8") + "&name=" + URLEncoder.encode("示例协议", "UTF-8") + "\"}";
        // Feeds the message the way the page's JavaScript prompt would deliver it; the result's
        // receiver ignores the reply.
        shadowOf(view).getWebChromeClient().onJsPrompt(view, "", message, "", new JsPromptResult(result -> { }));
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(pdf, intent.getStringExtra("FILE_PDF_URL"));

        PdfViewReaderActivity reader = Robolectric.buildActivity(PdfViewReaderActivity.class, intent).setup().get();
        assertTrue(find(reader.getWindow().getDecorView(), "示例协议"));
        PDFView pdfView = reader.findViewById(R.id.id_7f0906d0);
        standIn.until(() -> pdfView.getDocument() != null);
        // Every PDF file begins with the ASCII header "%PDF-", so this shows that real PDF bytes
        // arrived and not some other body.
        assertTrue(new String(pdfView.getDocument(), StandardCharsets.US_ASCII).startsWith("%PDF-"));
    }

    @Test
    public void bridgeAndAgreementListOpenTheViewer() throws Exception {
        String pdf = standIn.backend.baseUrl() + "/pdf/risk-notice.pdf";
        EasyWebviewActivity page = Robolectric.buildActivity(EasyWebviewActivity.class,
                new Intent().putExtra("url", standIn.backend.baseUrl() + "/html5/web/page").putExtra("title", "示例")).setup().get();
        BridgeWebView bridge = findBridge(page.getWindow().getDecorView());
        JSONObject m = new JSONObject().put("handlerName", "openPDF")
                .put("data", new JSONObject().put("pdfUrl", pdf).put("title", "风险揭示书").toString());
        shadowOf(bridge).getWebViewClient().shouldOverrideUrlLoading(bridge, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(m).toString()));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PdfViewReaderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pdf, opened.getStringExtra("FILE_PDF_URL"));
        assertEquals("风险揭示书", opened.getStringExtra("FILE_PDF_NAME"));

        // A bare Activity hosts the list, so only the fragment's own code builds the agreement's
        // intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PdfListFragment list = PdfListFragment.Companion.newInstance("");
        host.getFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
        // Attaches the fragment now, so getView below does not return null.
        host.getFragmentManager().executePendingTransactions();
        Map<String, Object> file = new HashMap<>();
        file.put("fileUrl", pdf);
        file.put("fileType", "PDF");
        file.put("fileName", "产品说明书");
        list.setItems(Collections.singletonList(file));
        RecyclerView files = list.getView().findViewById(R.id.listViewPdf);
        files.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout gives 720 by 1280 pixels, which
        // is the configured 360dp by 640dp at xhdpi's factor of 2. A RecyclerView only creates its
        // row views once it has been laid out.
        files.layout(0, 0, 720, 1280);
        // Runs any tasks the layout posted before the first row is read.
        ShadowLooper.idleMainLooper();
        files.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent agreement = shadowOf(host).getNextStartedActivity();
        assertEquals(pdf, agreement.getStringExtra("FILE_PDF_URL"));
        assertEquals("产品说明书", agreement.getStringExtra("FILE_PDF_NAME"));
    }

    private static boolean find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches the view tree depth first and returns the first BridgeWebView in child order, or
     * null if there is none.
     */
    private static BridgeWebView findBridge(View view) {
        if (view instanceof BridgeWebView) {
            return (BridgeWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = findBridge(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
