/*
 * Holds one document entry as display strings with nothing parsed. lastModifiedTime keeps whatever
 * text format it was given, and typeFormat is free text.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 文档（策略文档/动态）：标题、简介、类型、修改时间、链接
 */
public class DocBean extends BaseDataBean {
    private String title;
    private String introduction;
    private String typeFormat;
    /**
     * This is a String, not a date type. Sorting entries by it compares text, which matches time
     * order only when every value uses the same fixed-width format.
     */
    private String lastModifiedTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTypeFormat() {
        return typeFormat;
    }

    public void setTypeFormat(String typeFormat) {
        this.typeFormat = typeFormat;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
