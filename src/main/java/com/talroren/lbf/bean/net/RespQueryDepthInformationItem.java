/*
 * Holds one article entry (title, source, publish time, link, and small and large image URLs) and
 * exposes four of these through the NewsInfo interface, so code written against NewsInfo can show
 * it without knowing this class. Each NewsInfo getter calls the matching getter of this class, so
 * changing getEssayName also changes getNewsTitle. All fields start null. The class extends
 * BaseBean rather than BaseResponse, so it carries no response code.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.information.NewsInfo;
import com.talroren.library.bean.base.BaseBean;

public class RespQueryDepthInformationItem extends BaseBean implements NewsInfo {
    private String essayName = null;//文章名称
    private String imageSmallUrl = null;// 文章列表显示图片
    private String essaySource = null;// 文章来源
    private String publishDate = null;//文章发布时间
    private String essayUrl = null;//文章链接
    private String imageBigUrl = null;//文章详情显示图片

    public String getEssayName() {
        return essayName;
    }

    public String getEssaySource() {
        return essaySource;
    }

    public String getEssayUrl() {
        return essayUrl;
    }

    public String getImageBigUrl() {
        return imageBigUrl;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    @Override
    public String getNewsDate() {
        return this.getPublishDate();
    }

    /**
     * Uses the small list image, not imageBigUrl; none of the four overrides here reads
     * imageBigUrl or essayUrl.
     */
    @Override
    public String getNewsImg() {
        return this.getImageSmallUrl();
    }

    @Override
    public String getNewsSource() {
        return this.getEssaySource();
    }

    @Override
    public String getNewsTitle() {
        return this.getEssayName();
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setEssayName(String essayName) {
        this.essayName = essayName;
    }

    public void setEssaySource(String essaySource) {
        this.essaySource = essaySource;
    }

    public void setEssayUrl(String essayUrl) {
        this.essayUrl = essayUrl;
    }

    public void setImageBigUrl(String imageBigUrl) {
        this.imageBigUrl = imageBigUrl;
    }

    public void setImageSmallUrl(String imageSmallUrl) {
        this.imageSmallUrl = imageSmallUrl;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
