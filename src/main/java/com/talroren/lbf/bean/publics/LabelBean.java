/*
 * Serves both dictionary entries and agreement entries with the same four strings, so which field
 * carries a link depends on use. For agreements, value holds the link, while url is a separate
 * field.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 字典项/协议项：label 显示文字，value 取值（协议时为链接），url 链接，valueFormat 格式化取值
 */
public class LabelBean extends BaseDataBean {
    private String label;
    private String value;
    private String url;
    /**
     * valueFormat is stored apart from value and is never derived from it here.
     */
    private String valueFormat;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }
}
