/*
 * Response carrying a theme-fund list made of ThemeFundBean entries.
 */
package com.talroren.lbf.bean.themefund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespThemeList extends BaseResponse {

    private List<ThemeFundBean> themeFundList;

    /**
     * Returns null if no list was ever set.
     */
    public List<ThemeFundBean> getThemeFundList() {
        return themeFundList;
    }

    public void setThemeFundList(List<ThemeFundBean> themeFundList) {
        this.themeFundList = themeFundList;
    }
}
