/*
 * Gives product screens a helper that opens a url in the common web view page, and does nothing
 * when the url is empty.
 */
package com.talroren.lbw.activity.product.base;

import android.os.Bundle;

import app.util.AppUtils;

import com.talroren.lbw.activity.base.LbwViewActivity;

public abstract class LbwProductBaseActivity extends LbwViewActivity {
    protected void openWebPage(String url) {
        if (AppUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        navigateToPageWithData("WebviewCommonActivity", bundle);
    }
}
