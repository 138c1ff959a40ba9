/*
 * Holds the options for opening a new web container: the url to open, its title, and string flags
 * for hiding the navigation bar and the share button, on top of the share-button fields it
 * inherits. Each field is a plain getter/setter pair with no default, so unset values stay null.
 */
package com.talroren.lbf.bean.webview;

import com.talroren.lbf.bean.js.RightShareButtonInfo;

public class CreateContainerBean extends RightShareButtonInfo {


    private String hiddenNavigationBar;
    private String hiddenShareButton;

    private String jumpUrl;
    private String title;

    public String getHiddenNavigationBar() {
        return hiddenNavigationBar;
    }

    public String getHiddenShareButton() {
        return hiddenShareButton;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setHiddenNavigationBar(String hiddenNavigationBar) {
        this.hiddenNavigationBar = hiddenNavigationBar;
    }

    public void setHiddenShareButton(String hiddenShareButton) {
        this.hiddenShareButton = hiddenShareButton;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
