/*
 * Holds one list of link entries, each made of link, link type and image source strings, stored
 * and returned by reference and null until set.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageMillionManageBean extends FirstPageBaseBean {
    private ArrayList<MillionManageBean> millionManage_group1;

    public ArrayList<MillionManageBean> getMillionManage_group1() {
        return millionManage_group1;
    }

    public void setMillionManage_group1(ArrayList<MillionManageBean> millionManage_group1) {
        this.millionManage_group1 = millionManage_group1;
    }

    /**
     * Non-static inner class, so instances need an enclosing FirstPageMillionManageBean, and code
     * in the same package can read its fields without the getters.
     */
    public class MillionManageBean {
        String link;
        String linkType;
        String src;

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getSrc() {
            return src;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
