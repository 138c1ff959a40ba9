/*
 * Page section that adds two lists of advert entries to the section fields inherited from
 * FirstPageBaseBean. Each entry holds a link, a link type and an image source as strings. The
 * lists are stored and returned by reference, not copied.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageAdvertBean extends FirstPageBaseBean {

    private List<AdvertBean> advert_group1;

    private List<AdvertBean> advert_group2;

    public List<AdvertBean> getAdvert_group1() {
        return advert_group1;
    }

    public List<AdvertBean> getAdvert_group2() {
        return advert_group2;
    }

    public void setAdvert_group1(List<AdvertBean> advert_group1) {
        this.advert_group1 = advert_group1;
    }

    public void setAdvert_group2(List<AdvertBean> advert_group2) {
        this.advert_group2 = advert_group2;
    }

    /**
     * A non-static inner class, so each AdvertBean is bound to an enclosing FirstPageAdvertBean
     * instance and can only be created through one.
     */
    public class AdvertBean {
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
