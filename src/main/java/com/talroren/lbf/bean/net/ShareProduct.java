/*
 * Data item holding everything about one shareable product: ids (productId, shareId), text (title,
 * content), images (imageUrl, appletsImageUrl), links (h5Url, url, appletsUrl), userName and the
 * isSupportApplets marker. Every field is a String stored and returned as given, so the class
 * enforces no link between them.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（ShareProduct）
 */
public class ShareProduct extends BaseDataBean {
    /**
     * h5Url and url are separate fields; nothing here prefers one or falls back to the other when
     * one is null.
     */
    private String h5Url;
    private String productId;
    private String content;
    private String shareId;
    private String imageUrl;
    private String title;
    /**
     * isSupportApplets is a String marker rather than a boolean, so an unset value reads as null,
     * not false.
     */
    private String isSupportApplets;
    private String url;
    /**
     * appletsImageUrl and appletsUrl are independent of imageUrl and url, and each may be set or
     * left null on its own.
     */
    private String appletsImageUrl;
    private String userName;
    private String appletsUrl;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsSupportApplets() {
        return isSupportApplets;
    }

    public void setIsSupportApplets(String isSupportApplets) {
        this.isSupportApplets = isSupportApplets;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppletsImageUrl() {
        return appletsImageUrl;
    }

    public void setAppletsImageUrl(String appletsImageUrl) {
        this.appletsImageUrl = appletsImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppletsUrl() {
        return appletsUrl;
    }

    public void setAppletsUrl(String appletsUrl) {
        this.appletsUrl = appletsUrl;
    }
}
