/*
 * Describes a confirmation dialog as data: title and content text, a link, and the ButtonListBean
 * entries to show. The button list is held by reference and stays null until set, so a caller must
 * check it before iterating.
 */
package com.talroren.lbf.bean.publics.dialog;

import com.syreno.libs.base.bean.BaseDataBean;
import java.util.List;

/**
 * 确认弹窗：标题、内容、链接和按钮列表
 */
public class ConfirmDialogBean extends BaseDataBean {
    private String title;
    private String content;
    private String link;
    private List<ButtonListBean> buttonList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }
}
