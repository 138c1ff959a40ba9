/*
 * Holds a single image String on top of BaseDataBean, which is null until setImage is called.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（XwJson）
 */
public class XwJson extends BaseDataBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
