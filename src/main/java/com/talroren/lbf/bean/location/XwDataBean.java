/*
 * Holds one base64 image string returned to H5; no encoding is done here.
 */
package com.talroren.lbf.bean.location;

/**
 * 回传给 H5 的图片数据(base64)
 */
public class XwDataBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
