/*
 * Holds one line of text for a conversion-difference list; content is null until setContent is
 * called.
 */
package com.talroren.lbf.bean.publics.dialog;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 转换差异说明项
 */
public class ConvertDiffBean extends BaseDataBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
