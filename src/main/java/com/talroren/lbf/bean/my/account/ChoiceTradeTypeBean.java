/*
 * Serializable holder for one choice list: a title, the LabelBean entries to show, the selected
 * position and the chosen value, each set and read directly.
 */
package com.talroren.lbf.bean.my.account;

import com.talroren.lbf.bean.publics.LabelBean;

import java.io.Serializable;
import java.util.List;

public class ChoiceTradeTypeBean implements Serializable {
    /**
     * Starts at 0, the first entry of showList. Nothing checks it against the list size, including
     * when the list is empty or null.
     */
    private int selectPos = 0;
    /**
     * Starts as an empty string rather than null.
     */
    private String value = "";
    private String title;
    private List<LabelBean> showList;

    public int getSelectPos() {
        return selectPos;
    }

    public List<LabelBean> getShowList() {
        return showList;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setShowList(List<LabelBean> showList) {
        this.showList = showList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
