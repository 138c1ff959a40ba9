/*
 * A serializable bag of share content: title, text, link, image and mini-program fields, all
 * nullable strings with plain accessors. Because it is Serializable, it can travel in an Intent or
 * Bundle.
 */
package com.talroren.share.bean.umeng;

import java.io.Serializable;

/**
 * 分享内容：标题、文案、链接、图片及小程序信息
 */
public class ShareInfoData implements Serializable {
    private String shareId;
    /**
     * shareType, h5Url and the three wxMini fields have getters but no setters in this class.
     */
    private String shareType;
    private String productId;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImgUrl;
    private String h5Url;
    private String wxMiniUrl;
    private String wxMiniName;
    private String wxMiniImageUrl;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getWxMiniUrl() {
        return wxMiniUrl;
    }

    public String getWxMiniName() {
        return wxMiniName;
    }

    public String getWxMiniImageUrl() {
        return wxMiniImageUrl;
    }

    // 调用方的另一套写法：标题、文案(描述)、链接、图片
    public void setTitle(String title) { this.shareTitle = title; }
    /**
     * setDescription and setContent both write shareContent, as setShareContent does, so whichever
     * is called last wins.
     */
    public void setDescription(String description) { this.shareContent = description; }
    public void setContent(String content) { this.shareContent = content; }
    /**
     * Writes the same field as setShareUrl, which getShareUrl returns.
     */
    public void setUrl(String url) { this.shareUrl = url; }
    /**
     * setImage and setImageUrl both write shareImgUrl, the value getShareImgUrl returns, so the
     * last call wins.
     */
    public void setImage(String image) { this.shareImgUrl = image; }
    public void setImageUrl(String imageUrl) { this.shareImgUrl = imageUrl; }
}
