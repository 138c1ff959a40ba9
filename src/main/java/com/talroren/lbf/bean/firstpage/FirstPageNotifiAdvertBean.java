/*
 * Holds one first-page block that has two separate lists. The first holds text notifications, each
 * with a cover image, link, link type and module code. The second holds image entries, each with
 * an image, module code and url. The accessors store and return each list by reference, with no
 * checks and no copying, so the bean shares its lists with whoever sets or reads them. Both
 * element types are non-static inner classes, so creating either one needs an enclosing
 * FirstPageNotifiAdvertBean instance.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.ArrayList;

public class FirstPageNotifiAdvertBean extends FirstPageBaseBean {
    /**
     * Null until setNotifi_advert runs. The getter returns this same list object: if a caller sets
     * list L and later adds an entry to getNotifi_advert(), then L holds that entry too.
     */
    private ArrayList<InnerBean2> notifi_advert;
    private ArrayList<InnerBean1> notifi_advert02;

    public ArrayList<InnerBean2> getNotifi_advert() {
        return notifi_advert;
    }

    public ArrayList<InnerBean1> getNotifi_advert02() {
        return notifi_advert02;
    }

    public void setNotifi_advert(ArrayList<InnerBean2> notifi_advert) {
        this.notifi_advert = notifi_advert;
    }

    public void setNotifi_advert02(ArrayList<InnerBean1> notifi_advert02) {
        this.notifi_advert02 = notifi_advert02;
    }

    /**
     * Non-static inner class, so outside code builds one as bean.new InnerBean2(). Its fields have
     * package access, so code in this package can read them without the getters.
     */
    public class InnerBean2{
        String  cover_map_image;            //"cover_map_image": "封面地址",
        String  link ;                      //"link": "链接",
        String  linkType;                   //"linkType": "连接类型",
        String  moduleCode;                 //"moduleCode": "模块号",
        String  notification ;              //"notification": "文字公告",

        public String getCover_map_image() {
            return cover_map_image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getNotification() {
            return notification;
        }

        public void setCover_map_image(String cover_map_image) {
            this.cover_map_image = cover_map_image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }
    }

    /**
     * Has the same three fields as the advert entries of the two- and three-image beans but is a
     * separate type. setA_image writes its image argument into A_image, so the property is reached
     * through getA_image and setA_image.
     */
    public class InnerBean1{
        String A_image;
        String moduleCode;
        String url;

        public String getA_image() {
            return A_image;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getUrl() {
            return url;
        }

        public void setA_image(String image) {
            A_image = image;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
