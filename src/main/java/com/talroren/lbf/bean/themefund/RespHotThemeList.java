/*
 * Response carrying the list of hot theme funds as ThemeFundBean entries.
 */
package com.talroren.lbf.bean.themefund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespHotThemeList extends BaseResponse {

    private List<ThemeFundBean> hotThemeFundList;

    /**
     * Returns null if the list was never set.
     */
    public List<ThemeFundBean> getHotThemeFundList() {
        return hotThemeFundList;
    }

    public void setHotThemeFundList(List<ThemeFundBean> hotThemeFundList) {
        this.hotThemeFundList = hotThemeFundList;
    }
}
