/*
 * Holds one entry for the fund section of the home page and extends BaseBean, with ten string
 * fields and a getter and setter for each; nothing is computed or checked here.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 首页基金专区数据
 */
public class FundMainBannerBean extends BaseBean {

    /**
     * bannerUrl and landIngUrl hold URLs as plain strings with no format check; an empty or
     * malformed value passes through unchanged.
     */
    private String bannerUrl;
    private String fundLable;
    private String fundRose;
    /**
     * Kept as a string rather than a boolean, so callers compare its text; this class does not fix
     * its allowed values.
     */
    private String isShare;
    private String landIngUrl;
    private String themeDesc;
    /**
     * themeMark1 and themeMark2 are two independent fields; neither falls back to the other when
     * unset.
     */
    private String themeMark1;
    private String themeMark2;
    private String themeName;
    private String themeNo;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getFundLable() {
        return fundLable;
    }

    public String getFundRose() {
        return fundRose;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getLandIngUrl() {
        return landIngUrl;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public String getThemeMark1() {
        return themeMark1;
    }

    public String getThemeMark2() {
        return themeMark2;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeNo() {
        return themeNo;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setFundLable(String fundLable) {
        this.fundLable = fundLable;
    }

    public void setFundRose(String fundRose) {
        this.fundRose = fundRose;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setLandIngUrl(String landIngUrl) {
        this.landIngUrl = landIngUrl;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public void setThemeMark1(String themeMark1) {
        this.themeMark1 = themeMark1;
    }

    public void setThemeMark2(String themeMark2) {
        this.themeMark2 = themeMark2;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

}
