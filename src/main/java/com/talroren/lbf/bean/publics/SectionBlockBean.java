/*
 * Groups SectionBean items under one title. setSectionList stores the list by reference and
 * getSectionList returns that same list, so edits made through either side show in both.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;
import com.talroren.lbf.bean.publics.trade.SectionBean;
import java.util.List;

/**
 * 分块：标题和其下的分节列表
 */
public class SectionBlockBean extends BaseDataBean {
    private String title;
    private List<SectionBean> sectionList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SectionBean> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionBean> sectionList) {
        this.sectionList = sectionList;
    }
}
