/*
 * One name and value pair of a product detail group; the class offers getters only, with no
 * setters or constructor arguments.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 产品详情分组中的一项：名称与内容
 */
public class LbwBeanDetailItem extends BaseBean {
    private String itemName;
    private String itemValue;

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}
