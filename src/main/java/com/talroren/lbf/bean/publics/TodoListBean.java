package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;
import java.util.List;
import java.util.Map;

/**
 * 数据项（TodoListBean）
 */
public class TodoListBean extends BaseDataBean {
    private List<Map<String,Object>> list;

    public List<Map<String,Object>> getList() {
        return list;
    }

    public void setList(List<Map<String,Object>> list) {
        this.list = list;
    }
}
