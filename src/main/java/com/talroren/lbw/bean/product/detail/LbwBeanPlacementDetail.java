package com.talroren.lbw.bean.product.detail;

import app.util.AppUtils;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

/**
 * Description: 投资明细
 */
public class LbwBeanPlacementDetail extends BaseBean implements LbwListItem {

    /**
     * first to fourth map to getText1 to getText4.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;
    private int type;

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public String getText1() {
        return first;
    }

    @Override
    public String getText2() {
        return second;
    }

    @Override
    public String getText3() {
        // With type 1 the value is returned formatted while the field keeps the raw value, so
        // getThird returns it unformatted. Any other type returns the raw value.
        if (1 == type) {
            return AppUtils.formatPercent(third);
        }
        return third;
    }

    @Override
    public String getText4() {
        // Same formatting as getText3; getFourth keeps returning the raw value.
        if (1 == type) {
            return AppUtils.formatPercent(fourth);
        }
        return fourth;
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

    public String getThird() {
        return third;
    }

    public int getType() {
        return type;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setType(int type) {
        this.type = type;
    }
}
