/*
 * Page section that adds one list of DingZhiInnerBean items to the shared section fields of
 * FirstPageBaseBean; the list is stored and returned by reference, not copied.
 */
package com.talroren.lbf.bean.firstpage;

import java.util.List;

public class FirstPageDingZhiBean extends FirstPageBaseBean {
    private List<DingZhiInnerBean> recommend_chanpin_ai_group;

    public List<DingZhiInnerBean> getRecommend_chanpin_ai_group() {
        return recommend_chanpin_ai_group;
    }

    public void setRecommend_chanpin_ai_group(List<DingZhiInnerBean> recommend_chanpin_ai_group) {
        this.recommend_chanpin_ai_group = recommend_chanpin_ai_group;
    }
}
