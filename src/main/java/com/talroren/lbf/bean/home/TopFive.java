/*
 * Wraps a list of hot product entries, each an untyped String-to-Object map, so readers must know
 * the keys and cast the values.
 */
package com.talroren.lbf.bean.home;

import com.talroren.library.bean.base.BaseBean;

import java.util.List;
import java.util.Map;

public class TopFive extends BaseBean {
    protected List<Map<String, Object>> hotPrdInfoBeanLst;

    public List<Map<String, Object>> getHotPrdInfoBeanLst() {
        return hotPrdInfoBeanLst;
    }

    public void setHotPrdInfoBeanLst(List<Map<String, Object>> hotPrdInfoBeanLst) {
        this.hotPrdInfoBeanLst = hotPrdInfoBeanLst;
    }
}
