/*
 * Exposes the entries as LabelBean items. getList returns null when no list was set, not an empty
 * list.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

/**
 * 私募签约文件列表
 */
public class RespPPProtocolList extends BaseResponse {
    private List<LabelBean> list;

    public List<LabelBean> getList() {
        return list;
    }
}
