/*
 * Implements every JSCallNative method with an empty body, so no native behaviour follows a call.
 * When it is given to a JSNative handler, that handler's callback calls are silently dropped. The
 * only method with a result, getBindBankInfo, returns null, so its callers must cope with null.
 */
package com.talroren.lbf.webview.emptycallback;

import android.os.Bundle;

import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.js.RightShareButtonInfo;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbw.bean.product.search.UpdateUserBean;

import java.util.List;

/**
 * JSCallNative 的空实现
 *
 */
public class NoOpJsNativeCallback implements JSCallNative {
    @Override
    public void closeWeb() {

    }

    @Override
    public void callPhone(String parameter) {

    }

    @Override
    public void openWebPage(String parameter) {

    }

    @Override
    public void setPageTitle(String parameter) {

    }

    @Override
    public void setFixedTitle(String parameter) {

    }

    @Override
    public void shareLink(String parameter) {

    }

    @Override
    public void openAccount(String parameter) {

    }

    @Override
    public void share(String parameter) {

    }

    @Override
    public void openExternalLink(String parameter) {

    }

    @Override
    public void openNativePage(String parameter) {

    }

    @Override
    public void showMessage(String parameter) {

    }

    @Override
    public void hideTitleBar() {

    }

    @Override
    public void showTitleBar() {

    }

    @Override
    public void hideLeftButton() {

    }

    @Override
    public void clearLeftButton() {

    }

    @Override
    public void showRightShareButton(RightShareButtonInfo rightShareButtonInfo) {

    }

    @Override
    public void setRightShareButton(RightShareButtonInfo rightShareButtonInfo) {

    }

    /**
     * The bean built by LbwH5Notification, or the null it sends, is ignored here.
     */
    @Override
    public void updateUser(UpdateUserBean updateUserBean) {
    }

    /**
     * locationCallBack is ignored as well, so a page waiting on it gets no reply.
     */
    @Override
    public void showDialog(String parameter, String locationCallBack) {

    }

    /**
     * Returns null rather than an empty BindBankInfo, so a caller that dereferences the result
     * without a check will fail.
     */
    @Override
    public BindBankInfo getBindBankInfo() {
        return null;
    }

    @Override
    public void saveImage(String phone, String title) {

    }

    @Override
    public void hideRightButton() {

    }

    @Override
    public void showRightButtons(List<RightButtonInfoItem> list) {

    }

    @Override
    public void setRightButtons(List<RightButtonInfoItem> list) {

    }

    @Override
    public void setLeftButtonStyle(int styleType) {

    }

    /**
     * Launch requests, such as the one from ProductSpecialInfo, are dropped and no activity
     * starts.
     */
    @Override
    public void startActivity2(String activity, Bundle bundle) {

    }

    @Override
    public void selectTab(int selectIndex) {

    }
}
