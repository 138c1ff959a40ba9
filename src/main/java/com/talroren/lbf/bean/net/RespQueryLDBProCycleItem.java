/*
 * Data item with a name and a max and min pair, all held as Strings.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（RespQueryLDBProCycleItem）
 */
public class RespQueryLDBProCycleItem extends BaseDataBean {
    /**
     * max and min are not parsed or compared here, so nothing keeps min at or below max.
     */
    private String max;
    private String min;
    private String name;

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
