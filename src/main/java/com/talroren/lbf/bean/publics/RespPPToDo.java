/*
 * Wraps a response whose only payload is a list of PPToDoBean entries; the list reference is
 * stored and returned as given.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

public class RespPPToDo extends BaseResponse {
    /** 待办列表 */
    private List<PPToDoBean> list;

    public List<PPToDoBean> getList() {
        return list;
    }

    public void setList(List<PPToDoBean> list) {
        this.list = list;
    }
}
