/*
 * Stores one theme fund card purely as strings, with no parsing or checks. Values come in through
 * the setters and are returned unchanged.
 */
package com.talroren.lbf.bean.themefund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 主题基金：代码、名称、涨幅及其名称、描述、背景图
 */
public class ThemeFundBean extends BaseBean {
    private String code;
    private String name;
    /**
     * rose is text, not a number. Sorting by it or choosing a colour by its sign needs parsing
     * first, and that parsing must handle null or non-numeric values.
     */
    private String rose;
    private String roseName;
    private String desc;
    private String backPicUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public String getRoseName() {
        return roseName;
    }

    public void setRoseName(String roseName) {
        this.roseName = roseName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }

    public void setBackPicUrl(String backPicUrl) {
        this.backPicUrl = backPicUrl;
    }
}
