/*
 * Callback that hands a BaseWebViewFragment to its implementer.
 */
package com.talroren.lbf.fragment.base;

import com.talroren.lbf.activity.base.webview.BaseWebViewFragment;

public interface BaseWebViewCallback {
    void bindWebView(BaseWebViewFragment fragment);
}
