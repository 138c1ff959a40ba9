/*
 * Holds one dated return point: a cumulative rise and a benchmark cumulative rise, each as a float
 * with a separately stored display string.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

/** 首页详情单条收益率信息实体类 */
public class ProductReturnRateBean extends BaseBean {
    /** 累计涨幅 */
    private float cumuRose;
    /**
     * Display text for cumuRose; setting the float does not refresh it.
     */
    private String cumuRoseFormat;
    /** 日期 */
    private String date;
    /** 基准累计涨幅 */
    private float standCumuRose;
    /**
     * Display text for standCumuRose, independent of the float in the same way.
     */
    private String standCumuRoseFormat;

    /**
     * A float field defaults to 0.0f, so an unset rise cannot be told apart from a real zero rise.
     */
    public float getCumuRose() {
        return cumuRose;
    }

    public String getCumuRoseFormat() {
        return cumuRoseFormat;
    }

    public String getDate() {
        return date;
    }

    public float getStandCumuRose() {
        return standCumuRose;
    }

    public String getStandCumuRoseFormat() {
        return standCumuRoseFormat;
    }

    public void setCumuRose(float cumuRose) {
        this.cumuRose = cumuRose;
    }

    public void setCumuRoseFormat(String cumuRoseFormat) {
        this.cumuRoseFormat = cumuRoseFormat;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStandCumuRose(float standCumuRose) {
        this.standCumuRose = standCumuRose;
    }

    public void setStandCumuRoseFormat(String standCumuRoseFormat) {
        this.standCumuRoseFormat = standCumuRoseFormat;
    }
}
