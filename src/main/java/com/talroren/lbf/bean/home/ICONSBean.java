/*
 * Describes one icon group: app version, group value, icon type and last-modified time as Strings,
 * plus the list of IcoInfoBean entries in the group. All fields are plain properties with no
 * checks. The list is held and returned as the same ArrayList object, so edits made through the
 * getter change this bean.
 */
package com.talroren.lbf.bean.home;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

public class ICONSBean extends BaseBean {
    /**
     * 版本号
     */
    private String appVersionValue;
    /**
     * 分组值
     */
    private String iconGroupValue;
    /**
     * 图标列表
     */
    private ArrayList<IcoInfoBean> iCONInfoBeanLst;
    /**
     * 图标类型
     */
    private String iconType;
    /**
     * 最后修改时间
     */
    private String lastModifiedDate;

    /**
     * Explicit no-argument constructor; every field stays null until set.
     */
    public ICONSBean() {
    }

    public String getAppVersionValue() {
        return appVersionValue;
    }

    public String getIconGroupValue() {
        return iconGroupValue;
    }

    public String getIconType() {
        return iconType;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public ArrayList<IcoInfoBean> getiCONInfoBeanLst() {
        return iCONInfoBeanLst;
    }

    public void setAppVersionValue(String appVersionValue) {
        this.appVersionValue = appVersionValue;
    }

    public void setIconGroupValue(String iconGroupValue) {
        this.iconGroupValue = iconGroupValue;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setiCONInfoBeanLst(ArrayList<IcoInfoBean> iCONInfoBeanLst) {
        this.iCONInfoBeanLst = iCONInfoBeanLst;
    }

}
