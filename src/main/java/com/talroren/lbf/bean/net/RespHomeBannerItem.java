/*
 * Holds one banner entry: image and link addresses, sharing fields, theme, topic and article ids,
 * a placement type and a sort number. It extends BaseBean instead of BaseResponse, so it has no
 * status fields and uses the implicit no-arg constructor. Every field starts null, and each
 * accessor touches only its own field.
 */
package com.talroren.lbf.bean.net;

import com.talroren.library.bean.base.BaseBean;

/**
 * Banner
 */
public class RespHomeBannerItem extends BaseBean {
    /** 是否分享 */
    private String isShare = null;
    /** 广告位位置 */
    private String adveInstType = null;
    /** 客户端作为排序3 排序优先级，数字越大 优先级越高 */
    private String sortNumber = null;
    /** 图片连接 */
    private String imageAppmUrl = null;
    /** 连接地址 */
    private String url = null;
    /** 主题编号 */
    private String themeNo = null;
    /** 主题名称 */
    private String themeName = null;
    /** 分享Id */
    private String shareId = null;
    /** 专题id */
    private String specialId = null;
    /** 分享地址 */
    private String shareUrl = null;
    /** 推荐文章id */
    private String essayId = null;

    public String getAdveInstType() {
        return adveInstType;
    }

    public String getEssayId() {
        return essayId;
    }

    public String getImageAppmUrl() {
        return imageAppmUrl;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * The field comment says a larger number means higher priority, but the value is a String.
     * Compared as text, "9" sorts after "10", so parse it to a number before ordering banners.
     */
    public String getSortNumber() {
        return sortNumber;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeNo() {
        return themeNo;
    }

    /**
     * url is the link target and shareUrl is stored separately for sharing; neither setter copies
     * into the other.
     */
    public String getUrl() {
        return url;
    }

    public void setAdveInstType(String adveInstType) {
        this.adveInstType = adveInstType;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public void setImageAppmUrl(String imageAppmUrl) {
        this.imageAppmUrl = imageAppmUrl;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
