/*
 * One row of fund net-value history: the date, unit value, cumulative value and change ratio fill
 * list slots 1 to 4, and slots 5 to 7 return null. Each of the four slot getters replaces a null
 * or empty field with "" and writes it back. After the first slot call, the matching plain getter
 * such as getNavDate therefore also returns "" instead of null.
 */
package com.talroren.lbw.bean.product;

import app.util.AppUtils;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

/**
 * 基金净值历史详情实体类
 */
public class LbwPvoFundNavBean extends BaseBean implements LbwListItem {

    //累计净值
    private String cumulativeNav;
    //单位净值
    private String nav;
    //净值日期
    private String navDate;
    //净值涨幅
    private String navRatio;

    /**
     * 累计净值
     */
    public String getCumulativeNav() {
        return cumulativeNav;
    }

    /**
     * 单位净值
     */
    public String getNav() {
        return nav;
    }

    /**
     * 净值日期
     */
    public String getNavDate() {
        return navDate;
    }

    /**
     * 净值涨幅
     */
    public String getNavRatio() {
        return navRatio;
    }

    @Override
    public String getText1() {
        // The assignment changes the field itself, so later calls to getNavDate see "" rather than
        // null; the same holds for the next three slots.
        if (AppUtils.isEmpty((Object) navDate)) {
            navDate = "";
        }
        return navDate;
    }

    @Override
    public String getText2() {
        if (AppUtils.isEmpty((Object) nav)) {
            nav = "";
        }
        return nav;
    }

    @Override
    public String getText3() {
        if (AppUtils.isEmpty((Object) cumulativeNav)) {
            cumulativeNav = "";
        }
        return cumulativeNav;
    }

    @Override
    public String getText4() {
        if (AppUtils.isEmpty((Object) navRatio)) {
            navRatio = "";
        }
        return navRatio;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    public void setCumulativeNav(String cumulativeNav) {
        this.cumulativeNav = cumulativeNav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setNavRatio(String navRatio) {
        this.navRatio = navRatio;
    }
}
