/*
 * Describes one advertisement entry with src, link, linkType and newlink strings, each read and
 * written through simple accessors.
 */
package com.talroren.lbf.bean.firstpage.base;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * The fields have no access modifier, so other classes in this package can read or change them
 * directly as well as through the accessors.
 */
public class AdvertBean extends BaseDataBean {

    /**
     * 图片地址
     */
    String src;

    /**
     * 跳转地址
     */
    String link;

    /**
     * 地址类型
     */
    String linkType;

    /**
     * 地址类型（新）
     */
    String newlink;


    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getNewlink() {
        return newlink;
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

    public void setNewlink(String newlink) {
        this.newlink = newlink;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
