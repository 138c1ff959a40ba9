/*
 * Describes a share button: a shareId and shareType, a flag for placing it on the right of the
 * navigation bar, and two nested holders, ShareInfo for the plain share fields and MiniProgramInfo
 * for the mini-program share fields. Both holders are non-static inner classes, so building one in
 * code needs an enclosing instance, for example outer.new ShareInfo(). The holders and the outer
 * fields are set on their own, and nothing here requires either holder to be filled. The code only
 * stores and returns values.
 */
package com.talroren.lbf.bean.js;

import com.talroren.library.bean.base.BaseBean;

/**
 * 设置分享按钮
 */

public class RightShareButtonInfo extends BaseBean {

    /**
     * Null until set, and independent of miniProgramInfo, so a reader must check whichever holder
     * it needs.
     */
    private ShareInfo shareInfo;
    private String shareId;
    /**
     * 分享样式
     */
    private String shareType;
    /**
     * Defaults to false when never set.
     */
    private boolean isRightNavi;

    private MiniProgramInfo miniProgramInfo;

    public MiniProgramInfo getMiniProgramInfo() {
        return miniProgramInfo;
    }

    public String getShareId() {
        return shareId;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getShareType() {
        return shareType;
    }

    public boolean isRightNavi() {
        return isRightNavi;
    }

    public void setMiniProgramInfo(MiniProgramInfo miniProgramInfo) {
        this.miniProgramInfo = miniProgramInfo;
    }

    public void setRightNavi(boolean rightNavi) {
        isRightNavi = rightNavi;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * Its fields are package-private, so code in the same package can read or write them directly
     * as well as through the accessors below.
     */
    public class MiniProgramInfo {
        /**
         * 小程序的用户名
         */
        String userName;
        /**
         * 小程序的页面路径
         */
        String path;
        /**
         * title为显示的标题
         */
        String title;
        /**
         * 网页链接
         */
        String webpageUrl;
        /**
         * 描述
         */
        String content;
        /**
         * 小图
         */
        String thumImageBase64;
        /**
         * 大图
         */
        String hdImageDataBase64;

        public String getContent() {
            return content;
        }

        public String getHdImageDataBase64() {
            return hdImageDataBase64;
        }

        public String getPath() {
            return path;
        }

        public String getThumImageBase64() {
            return thumImageBase64;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHdImageDataBase64(String hdImageDataBase64) {
            this.hdImageDataBase64 = hdImageDataBase64;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setThumImageBase64(String thumImageBase64) {
            this.thumImageBase64 = thumImageBase64;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }
    }

    /**
     * Four private Strings, each null until its setter is called.
     */
    public class ShareInfo {
        private String title;
        private String content;
        private String imageUrl;
        private String url;


        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
