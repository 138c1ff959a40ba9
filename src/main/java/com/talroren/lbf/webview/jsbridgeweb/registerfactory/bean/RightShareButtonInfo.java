/*
 * Share request parsed from JS JSON. ShareInfo carries the web-page share content and
 * MiniProgramInfo the mini program target, and the page receives the bean through toShare,
 * showTitleRightShare or showShareDialog. CreateContainerBean extends it, so container payloads
 * carry the same share fields.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * JS传入的分享信息；isRightNavi为"right"时在标题栏右侧显示分享按钮
 */
public class RightShareButtonInfo extends BaseBean {
    private String shareId;
    /**
     * A free string; this bean does not check it against whichever nested object is set.
     */
    private String shareType;
    /**
     * Read as a string and compared by value, so only the exact text named in the class note shows
     * the button.
     */
    private String isRightNavi;
    /**
     * Null unless the payload has a shareInfo object; readers must allow for that.
     */
    private ShareInfo shareInfo;
    private MiniProgramInfo miniProgramInfo;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getIsRightNavi() {
        return isRightNavi;
    }

    public void setIsRightNavi(String isRightNavi) {
        this.isRightNavi = isRightNavi;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public MiniProgramInfo getMiniProgramInfo() {
        return miniProgramInfo;
    }

    public void setMiniProgramInfo(MiniProgramInfo miniProgramInfo) {
        this.miniProgramInfo = miniProgramInfo;
    }

    /**
     * Nested beans have getters only, so their values come only from parsing the JS payload.
     */
    public static class ShareInfo extends BaseBean {
        private String title;
        private String url;
        private String imageUrl;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Fields mirror the JSON keys, so JS must send exactly these names, such as webpageUrl and
     * path, for them to be filled.
     */
    public static class MiniProgramInfo extends BaseBean {
        private String title;
        private String userName;
        private String webpageUrl;
        private String content;
        private String path;

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public String getContent() {
            return content;
        }

        public String getPath() {
            return path;
        }
    }
}
