/*
 * Lists the operations the hosting web screen provides to the handlers that answer H5 calls. These
 * include setting titles, showing and hiding title bar buttons, opening pages, sharing, calling a
 * number, showing dialogs, saving images, switching tabs and returning bank card data.
 * JSNativeRegistry passes one implementation to every handler it builds, and each handler calls
 * one or more of these methods from its execute method.
 */
package com.talroren.lbf.webview;

import android.os.Bundle;

import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.js.RightButtonInfoItem;
import com.talroren.lbf.bean.js.RightShareButtonInfo;
import com.talroren.lbw.bean.product.search.UpdateUserBean;

import java.util.List;

/**
 * Every method returns void except getBindBankInfo; BindBank treats a null result from it as
 * "nothing to report" and sends no reply to the page.
 */
public interface JSCallNative {
    /**
     * 设置标题
     */
    void setPageTitle(String title);

    /**
     * 设置固定标题
     */
    void setFixedTitle(String title);

    /**
     * 拨打电话
     */
    void callPhone(String telNo);

    /**
     * 显示自定义提示
     */
    void showMessage(String message);

    /**
     * 分享链接
     */
    void shareLink(String url);

    /**
     * 开户
     */
    void openAccount(String url);


    /**
     * 跳转到通用H5页面
     */
    void openWebPage(String url);

    /**
     * 跳转到手机浏览器
     */
    void openExternalLink(String url);

    /**
     * 跳转到原生页面<br>
     */
    void openNativePage(String url);

    /**
     * 显示标题栏
     */
    void showTitleBar();

    /**
     * 隐藏标题栏
     */
    void hideTitleBar();

    /**
     * 隐藏标题栏左按钮
     */
    void hideLeftButton();

    /**
     * 清除左侧按钮
     */
    void clearLeftButton();

    /**
     * 设置左侧按钮样式
     */
    void setLeftButtonStyle(int styleType);

    /**
     * 关闭页面
     */
    void closeWeb();

    /**
     * 分享
     */
    void share(String url);

    /**
     * 展示分享按钮
     */
    void showRightShareButton(RightShareButtonInfo bean);

    /**
     * 设置分享按钮
     */
    void setRightShareButton(RightShareButtonInfo bean);

    /**
     * 更新用户信息
     */
    void updateUser(UpdateUserBean user);

    /**
     * 打开页面
     */
    void startActivity2(String activity, Bundle bundle);

    /**
     * 显示Dialog
     *
     * @param title   title
     * @param message message
     */
    void showDialog(String title, String message);

    /**
     * 获取绑定银行卡信息
     */
    BindBankInfo getBindBankInfo();

    /**
     * 保存图片
     */
    void saveImage(String imageName, String imageUrl);

    /**
     * 隐藏右侧按钮
     */
    void hideRightButton();

    /**
     * 设置右侧按钮
     */
    void setRightButtons(List<RightButtonInfoItem> rightButtonInfoItems);

    /**
     * 展示右侧按钮
     */
    void showRightButtons(List<RightButtonInfoItem> rightButtonInfoItems);

    /**
     * 选中tab
     */
    void selectTab(int selectIndex);
}
