/*
 * Response holding the net value trend as a list of string-keyed maps rather than LineDataListBean
 * objects, so callers must look up keys and cast each value themselves.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 高端市场-私募产品净值走势响应实体类
 */
public class RespPfundNetTrend extends BaseResponse {
    public RespPfundNetTrend(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    /**
     * 净值走势数据
     */
    private List<HashMap<String, Object>> lineDataList;

    public List<HashMap<String, Object>> getLineDataList() {
        return lineDataList;
    }

    public void setLineDataList(List<HashMap<String, Object>> lineDataList) {
        this.lineDataList = lineDataList;
    }
}
