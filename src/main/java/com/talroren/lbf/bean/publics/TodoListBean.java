/*
 * Response carrying the to-do entries in a single list field.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseResponse;
import java.util.List;

/**
 * 数据项（TodoListBean）
 */
public class TodoListBean extends BaseResponse {
    /**
     * Null until set; getList hands back the stored list itself, not a copy.
     */
    private List<TodoBean> list;

    public List<TodoBean> getList() {
        return list;
    }

    public void setList(List<TodoBean> list) {
        this.list = list;
    }
}
