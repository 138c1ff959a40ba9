/*
 * Takes a document link and name from the url and name query parameters of the page-supplied url,
 * then opens the PDF reader activity with them.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 打开pdf文档
 */

public class OpenPdf extends JSNative {

    public OpenPdf(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);
        String filePath = urlInfo.getParameter().get("url");
        String fileName = urlInfo.getParameter().get("name");

        Bundle bundle = new Bundle();
        // These values are not passed through toSafeString, so a missing parameter puts null into
        // the bundle.
        bundle.putString("FILE_PDF_URL", filePath);
        bundle.putString("FILE_PDF_NAME", fileName);
        jsCallNative.startActivity2("PdfViewReaderActivity", bundle);
    }
}
