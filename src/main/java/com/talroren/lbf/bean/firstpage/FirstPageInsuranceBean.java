/*
 * Holds one list of link entries, each made of link, link type and image source strings, shared
 * with callers by reference and null until set.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageInsuranceBean extends FirstPageBaseBean {
    private ArrayList<InsuranceBean> insurance_group1;

    public ArrayList<InsuranceBean> getInsurance_group1() {
        return insurance_group1;
    }

    public void setInsurance_group1(ArrayList<InsuranceBean> insurance_group1) {
        this.insurance_group1 = insurance_group1;
    }

    /**
     * Has the same three fields as GoldBean1 and the million-manage and new-user entries, but it
     * is a separate inner type bound to a FirstPageInsuranceBean instance.
     */
    public class InsuranceBean {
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
