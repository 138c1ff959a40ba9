/*
 * Section fields shared by the beans that extend this class, FirstPageAdvertBean,
 * FirstPageDingZhiBean and FirstPageFuLiSheBean. It holds a code, an icon, a link, a name, two
 * subtitles and a display flag, all as strings with plain accessors.
 */
package com.talroren.lbf.bean.firstpage;

public class FirstPageBaseBean {
    private String code;

    private String storeyIcon;

    private String storeyLink;

    private String storeyName;

    /**
     * storeySubTitle and sub_title are two separate fields, and nothing copies one into the other.
     * A value set through one setter is not seen by the other getter.
     */
    private String storeySubTitle;

    private String sub_title;

    /**
     * titleShowFlag is text, not a boolean, so no set of allowed values is enforced and it reads
     * as null until set.
     */
    private String titleShowFlag;

    public String getCode() {
        return code;
    }

    public String getStoreyIcon() {
        return storeyIcon;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public String getStoreyName() {
        return storeyName;
    }

    public String getStoreySubTitle() {
        return storeySubTitle;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitleShowFlag() {
        return titleShowFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStoreyIcon(String storeyIcon) {
        this.storeyIcon = storeyIcon;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public void setStoreyName(String storeyName) {
        this.storeyName = storeyName;
    }

    public void setStoreySubTitle(String storeySubTitle) {
        this.storeySubTitle = storeySubTitle;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitleShowFlag(String titleShowFlag) {
        this.titleShowFlag = titleShowFlag;
    }
}
