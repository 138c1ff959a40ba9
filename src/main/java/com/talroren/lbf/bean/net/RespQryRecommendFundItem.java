/*
 * Concrete data item that adds iconName, iconUrl and lightTag to the fund code, type and text
 * slots inherited from RespFundTextItem.
 */
package com.talroren.lbf.bean.net;

/**
 * 数据项（RespQryRecommendFundItem）
 */
public class RespQryRecommendFundItem extends RespFundTextItem {
    private String iconName;
    private String iconUrl;
    /**
     * All three are Strings kept as given, and nothing checks that iconUrl is a valid URL.
     */
    private String lightTag;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLightTag() {
        return lightTag;
    }

    public void setLightTag(String lightTag) {
        this.lightTag = lightTag;
    }
}
