/*
 * Article list item. It stores a title, small image, source, publish date and link as strings. It
 * implements NewsInfo by mapping each NewsInfo getter onto one stored field through that field's
 * own getter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.information.NewsInfo;
import com.talroren.library.bean.base.BaseBean;

/**
 * 描述：深度资讯列表项
 */
public class RespQueryDepthInformationListItem extends BaseBean implements NewsInfo {
    /** 标题 */
    private String essayName=null;
    /** 图片 */
    private String imageSmallUrl=null;
    /** 来源 */
    private String essaySource=null;
    /** 日期 */
    private String publishDate=null;
    /** 链接*/
    private String eassyUrl=null;

    public String getEssayName() {
        return essayName;
    }

    public void setEssayName(String essayName) {
        this.essayName = essayName;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    public String getEssaySource() {
        return essaySource;
    }

    public void setEssaySource(String essaySource) {
        this.essaySource = essaySource;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /* 接口实现 */

    @Override
    public String getNewsImg() {
        // The NewsInfo image is the small image URL, returned unchanged or null if unset.
        return getImageSmallUrl();
    }
    @Override
    public String getNewsTitle() {
        // The NewsInfo title is the essay name.
        return getEssayName();
    }
    @Override
    public String getNewsSource() {
        // The NewsInfo source is the essay source.
        return getEssaySource();
    }
    @Override
    public String getNewsDate() {
        // The publish date is returned as stored text with no date parsing or formatting.
        return getPublishDate();
    }

    /**
     * The link has no NewsInfo counterpart, so code that needs it must call this getter directly.
     */
    public String getEassyUrl() {
        return eassyUrl;
    }

    public void setEassyUrl(String eassyUrl) {
        this.eassyUrl = eassyUrl;
    }
}
