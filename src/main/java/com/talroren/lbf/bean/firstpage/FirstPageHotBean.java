/*
 * Holds one list of notification entries, each with a link, link type, images and notification
 * text kept as strings. The list is stored and returned by reference and is null until set.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageHotBean extends FirstPageBaseBean {
    private List<HotInnerBean> notifi_group1;

    public List<HotInnerBean> getNotifi_group1() {
        return notifi_group1;
    }

    public void setNotifi_group1(List<HotInnerBean> notifi_group1) {
        this.notifi_group1 = notifi_group1;
    }

    /**
     * Non-static inner class, so instances are created through an enclosing FirstPageHotBean, and
     * code in the same package can reach its package-private fields directly.
     */
    public class HotInnerBean {
        String common_image;
        String link;
        String linkType;
        String notification;
        String src;

        public String getCommon_image() {
            return common_image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getNotification() {
            return notification;
        }

        public String getSrc() {
            return src;
        }

        public void setCommon_image(String common_image) {
            this.common_image = common_image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
