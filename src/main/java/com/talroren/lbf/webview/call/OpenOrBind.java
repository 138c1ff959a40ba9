/*
 * Records the card type for the flow, then opens one of two activities based on the url's type
 * parameter: the OCR first-page activity for type 1 or the bind-bank activity for type 2. Both the
 * card type and the page choice come from the query of the page-supplied url.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.uri.UriInfo;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.uri.UriParser;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 开户或绑定银行卡，type 选择页面，productType 决定卡类型
 */
public class OpenOrBind extends JSNative {

    public OpenOrBind(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String params) {
        String urlParam = JsonUtils.getString(params, "url");
        UriInfo urlInfo = UriParser.parse(urlParam);
        String bankType = urlInfo.getParameter().get("type");
        String product = urlInfo.getParameter().get("productType");
        // productType maps to a card code: 1 to F, 2 to L, 3 to H, 4 to lowercase t, 5 to Q and 6
        // to the pair "L,F". Any other value, including a missing one, leaves the empty string.
        String cardType = "";
        if ("1".equals(product)) {
            cardType = "F";
        } else if ("2".equals(product)) {
            cardType = "L";
        } else if ("3".equals(product)) {
            cardType = "H";
        } else if ("4".equals(product)) {
            cardType = "t";
        }else if ("5".equals(product)){
            cardType = "Q";
        }else if ("6".equals(product)){
            cardType = "L,F";
        }
        // The preference is written before the type check, so a type other than 1 or 2 still
        // overwrites card_type but starts no activity.
        ZApplication.getPreferenceHelper().putString("card_type",cardType);
        if ("1".equals(bankType)) {
            jsCallNative.startActivity2(OCRFirstPageActivity.class.getName(), null);
        } else if ("2".equals(bankType)) {
            jsCallNative.startActivity2("bindbank.BindBankActivity", null);
        }
    }
}
