/*
 * Native actions that bridge handlers call on the page hosting the web view. A handler receives
 * this callback through its constructor and forwards each JS request to it, so every method acts
 * on that one page.
 */
package com.talroren.lbf.webview.jsbridgeweb.impl;

import android.os.Bundle;

import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.share.ShareAppInfoBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.PEJumpScheduleListBean;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.RightShareButtonInfo;

/**
 * jsBridge页面提供给各个handler的native能力
 */
public interface JSBridgeCallNative {

    void closeWeb();

    void toShare(RightShareButtonInfo info);

    void settingTitle(String title);

    void setTitleFixed(String title);

    void settingNativeTitle(String title);

    void hiddenNativeNavigationBar();

    void showTitleRightShare(RightShareButtonInfo info);

    void showShareDialog(RightShareButtonInfo info);

    void showShare(ShareAppInfoBean data);

    void showTitleLeft(RightButtonInfoItem buttonBean);

    void goToDoList(PEJumpScheduleListBean bean);

    void goBuyFund(String productCode);

    void savePhotoForBase64(String value);

    /**
     * Form without extras for pages that need none.
     */
    void startPage(String pageName);

    /**
     * JumpLogin uses this form to pass its extra; the page starts the named activity.
     */
    void startPage(String pageName, Bundle bundle);
}
