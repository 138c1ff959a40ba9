/*
 * Holds the display data for one icon in an icon group. That data covers its text, the small and
 * large icon image URLs before and after a click, the theme image, name and number, a sort key,
 * target URLs, a title and share settings. Every field is a String explicitly set to null, so an
 * unset property reads as null rather than empty text. The class only stores and returns values;
 * ICONSBean keeps a list of these.
 */
package com.talroren.lbf.bean.home;

import com.talroren.library.bean.base.BaseBean;

/**
 * 图标组中的图标信息
 */
public class IcoInfoBean extends BaseBean {
    /**
     * 图标显示内容
     */
    private String displayText = null;
    /**
     * 小图标点击前URL
     */
    private String smallClickBefUrl = null;
    /**
     * 小图标点击后URL
     */
    private String smallClickAftUrl = null;
    /**
     * 大图标点击前URL
     */
    private String bigClickBefUrl = null;
    /**
     * 大图标点击后URL
     */
    private String bigClickAftUrl = null;
    /**
     * 主题图标地址
     */
    private String themeImgeUrl = null;
    /**
     * 主题名称
     */
    private String themeName = null;
    /**
     * 排序字段
     */
    private String sortNumber = null;
    /**
     * URL
     */
    private String url = null;
    /**
     * Has no description of its own and is stored apart from url; the two have separate accessors
     * and neither is derived from the other.
     */
    private String loadurl = null;
    /**
     * 标题
     */
    private String title = null;
    /**
     * 是否显示分享按钮
     */
    private String isShare = null;
    /**
     * 分享ID
     */
    private String shareId = null;
    /**
     * 主题图标ID
     */
    private String themeNo = null;
    /**
     * Like loadurl, carries no description; it is only stored and returned.
     */
    private String specialId = null;

    public String getBigClickAftUrl() {
        return bigClickAftUrl;
    }

    public String getBigClickBefUrl() {
        return bigClickBefUrl;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * A String flag, not a boolean, so callers decide which text means sharing is shown; null
     * means it was never set.
     */
    public String getIsShare() {
        return isShare;
    }

    public String getLoadurl() {
        return loadurl;
    }

    public String getShareId() {
        return shareId;
    }

    public String getSmallClickAftUrl() {
        return smallClickAftUrl;
    }

    public String getSmallClickBefUrl() {
        return smallClickBefUrl;
    }

    /**
     * Held as text, so sorting icons by it as strings puts "10" before "2"; parse it to an integer
     * for numeric order.
     */
    public String getSortNumber() {
        return sortNumber;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getThemeImgeUrl() {
        return themeImgeUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeNo() {
        return themeNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBigClickAftUrl(String bigClickAftUrl) {
        this.bigClickAftUrl = bigClickAftUrl;
    }

    public void setBigClickBefUrl(String bigClickBefUrl) {
        this.bigClickBefUrl = bigClickBefUrl;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setLoadurl(String loadurl) {
        this.loadurl = loadurl;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSmallClickAftUrl(String smallClickAftUrl) {
        this.smallClickAftUrl = smallClickAftUrl;
    }

    public void setSmallClickBefUrl(String smallClickBefUrl) {
        this.smallClickBefUrl = smallClickBefUrl;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setThemeImgeUrl(String themeImgeUrl) {
        this.themeImgeUrl = themeImgeUrl;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
