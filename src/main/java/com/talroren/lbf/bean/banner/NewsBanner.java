/*
 * Banner item holding an essay name and a large image URL. getImgUrl and getDescribe return the
 * same two values under banner-facing names.
 */
package com.talroren.lbf.bean.banner;

import com.talroren.library.bean.base.BaseBean;

public class NewsBanner extends BaseBean {
    private String essayName=null;
    private String imageBigUrl=null;

    public NewsBanner(){}

    /**
     * The imgUrl argument is stored as imageBigUrl, which is the value getImgUrl later returns.
     */
    public NewsBanner(String essayName,String imgUrl) {
        this.essayName=essayName;
        this.imageBigUrl=imgUrl;
    }

    public String getEssayName() {
        return essayName;
    }

    public void setEssayName(String essayName) {
        this.essayName = essayName;
    }

    public String getImageBigUrl() {
        return imageBigUrl;
    }

    public void setImageBigUrl(String imageBigUrl) {
        this.imageBigUrl = imageBigUrl;
    }

    /** 轮播图片地址 */
    public String getImgUrl() {
        // Delegates to getImageBigUrl, so a later setImageBigUrl call also changes this result.
        return getImageBigUrl();
    }

    /** 轮播描述文字 */
    public String getDescribe() {
        // Returns the essay name, or null if none was given.
        return getEssayName();
    }
}
