/*
 * Response for trade records, kept as a list of generic maps instead of typed beans.
 */
package com.talroren.lbf.bean.hopebank;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 描述： 希望银行交易记录-查询响应体，每条记录按字段名取值（tradeTypeDesc、productName、time、amt）
 */
public class RespQueryXwBankTradeList extends BaseResponse {
    /**
     * There is no setter and no initializer, so getList returns null unless the field was filled.
     */
    private List<Map<String, Object>> list;

    public List<Map<String, Object>> getList() {
        return list;
    }
}
