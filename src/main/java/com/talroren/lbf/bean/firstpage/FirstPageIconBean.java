/*
 * Describes an icon section with a code, storeyName and storeyIcon strings, and two separate lists
 * of icon entries. It extends no class and declares its own code field. The lists are shared by
 * reference through the getters and setters and remain null until assigned.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageIconBean {
    private String code;
    /**
     * icon_group1 and icon_group2 hold the same entry type but are kept apart, and nothing here
     * merges or orders them.
     */
    private List<ThemeBean> icon_group1;
    private List<ThemeBean> icon_group2;
    private String storeyIcon;
    private String storeyName;

    public String getCode() {
        return code;
    }

    public List<ThemeBean> getIcon_group1() {
        return icon_group1;
    }

    public List<ThemeBean> getIcon_group2() {
        return icon_group2;
    }

    public String getStoreyIcon() {
        return storeyIcon;
    }

    public String getStoreyName() {
        return storeyName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon_group1(List<ThemeBean> icon_group1) {
        this.icon_group1 = icon_group1;
    }

    public void setIcon_group2(List<ThemeBean> icon_group2) {
        this.icon_group2 = icon_group2;
    }

    public void setStoreyIcon(String storeyIcon) {
        this.storeyIcon = storeyIcon;
    }

    public void setStoreyName(String storeyName) {
        this.storeyName = storeyName;
    }

    /**
     * Separate from FirstPageHeadBean.ThemeBean despite the shared simple name, and this one adds
     * linkType, marketTag and pointFlag. Each instance needs an enclosing FirstPageIconBean.
     */
    public class ThemeBean {
        String inconName;
        String link;
        String linkType;
        String marketTag;
        /**
         * pointFlag is free text that is neither checked nor interpreted here, so any meaning of
         * the flag lives in the code that reads it.
         */
        String pointFlag;
        String src;

        public String getInconName() {
            return inconName;
        }

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getMarketTag() {
            return marketTag;
        }

        public String getPointFlag() {
            return pointFlag;
        }

        public String getSrc() {
            return src;
        }

        public void setInconName(String inconName) {
            this.inconName = inconName;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setMarketTag(String marketTag) {
            this.marketTag = marketTag;
        }

        public void setPointFlag(String pointFlag) {
            this.pointFlag = pointFlag;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
