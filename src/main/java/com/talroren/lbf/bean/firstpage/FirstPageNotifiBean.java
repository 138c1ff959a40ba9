/*
 * Carries a first-page block made of one list of notification entries, each with a link, a link
 * type and text. The accessors store and return the list by reference, and the list is null until
 * it is set.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageNotifiBean extends FirstPageBaseBean {


    private List<NotifiBean> notifi_group1;

    public List<NotifiBean> getNotifi_group1() {
        return notifi_group1;
    }

    public void setNotifi_group1(List<NotifiBean> notifi_group1) {
        this.notifi_group1 = notifi_group1;
    }

    /**
     * A static nested class, unlike the inner entry classes of the sibling beans. It can be built
     * with new FirstPageNotifiBean.NotifiBean() without an outer bean.
     */
    public static class NotifiBean {
        String link;
        String linkType;
        String notification;

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getNotification() {
            return notification;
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


    }
}
