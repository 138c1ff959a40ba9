/*
 * Carries two lists of theme entries for a page header section, each entry a set of text values
 * such as link, image source, certificate and service phone number. Getters return and setters
 * store the list references themselves, so no copy separates the bean from its callers.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageHeadBean extends FirstPageBaseBean {
    /**
     * Both lists start null and are independent of each other, so filling one leaves the other
     * untouched.
     */
    private List<ThemeBean> common_head_group1;

    private List<ThemeBean> head_group1;

    public List<ThemeBean> getCommon_head_group1() {
        return common_head_group1;
    }

    public List<ThemeBean> getHead_group1() {
        return head_group1;
    }

    public void setCommon_head_group1(List<ThemeBean> common_head_group1) {
        this.common_head_group1 = common_head_group1;
    }

    public void setHead_group1(List<ThemeBean> head_group1) {
        this.head_group1 = head_group1;
    }

    /**
     * Distinct from the ThemeBean nested in FirstPageIconBean, which has different fields, so the
     * two cannot be used in place of each other. As an inner class, each instance needs an
     * enclosing FirstPageHeadBean.
     */
    public class ThemeBean {
        String certificate;
        String inconName;
        String introductionLink;
        String link;
        String serviceTel;
        String src;

        public String getCertificate() {
            return certificate;
        }

        public String getInconName() {
            return inconName;
        }

        public String getIntroductionLink() {
            return introductionLink;
        }

        public String getLink() {
            return link;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public String getSrc() {
            return src;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setInconName(String inconName) {
            this.inconName = inconName;
        }

        public void setIntroductionLink(String introductionLink) {
            this.introductionLink = introductionLink;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
