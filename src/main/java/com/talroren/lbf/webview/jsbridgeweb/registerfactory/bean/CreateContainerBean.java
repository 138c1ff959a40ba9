/*
 * Parameters for createContainer. It extends RightShareButtonInfo, so one JSON payload carries the
 * share fields alongside the container fields.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

/**
 * createContainer的参数：新开H5容器的地址、标题、是否隐藏导航栏/分享按钮、返回时是否刷新
 */
public class CreateContainerBean extends RightShareButtonInfo {
    private String jumpUrl;
    private String title;
    /**
     * The flags stay strings as sent by JS; they have getters only, so only JSON parsing fills
     * them.
     */
    private String hiddenNavigationBar;
    private String hiddenShareButton;
    private String isNeedReload;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHiddenNavigationBar() {
        return hiddenNavigationBar;
    }

    public String getHiddenShareButton() {
        return hiddenShareButton;
    }

    public String getIsNeedReload() {
        return isNeedReload;
    }
}
