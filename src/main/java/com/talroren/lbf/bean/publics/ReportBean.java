/*
 * Holds one product report entry: a label, a raw publish date with a separately stored display
 * form, and a detail url. Each is exposed through a plain getter and setter.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/** 产品报告Bean */
public class ReportBean extends BaseDataBean {
    /** 标签 */
    private String label;
    /** 发布时间 */
    private String publishDate;
    /**
     * Display form of publishDate; setting the raw date leaves this unchanged.
     */
    private String publishDateFormat;
    /** 详情地址 */
    private String url;

    public String getLabel() {
        return label;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishDateFormat() {
        return publishDateFormat;
    }

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishDateFormat(String publishDateFormat) {
        this.publishDateFormat = publishDateFormat;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
