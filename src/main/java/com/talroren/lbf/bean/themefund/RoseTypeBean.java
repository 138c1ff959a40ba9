/*
 * Pairs a display name for a price-rise kind with its type value.
 */
package com.talroren.lbf.bean.themefund;

public class RoseTypeBean {
    /**
     * 涨幅名字
     */
    private String roseName;

    /**
     * 涨幅类型
     */
    private String roseType;

    public String getRoseName() {
        return roseName;
    }

    /**
     * The type is kept as text, and this class never links it to a name.
     */
    public String getRoseType() {
        return roseType;
    }

    public void setRoseName(String roseName) {
        this.roseName = roseName;
    }

    public void setRoseType(String roseType) {
        this.roseType = roseType;
    }
}
