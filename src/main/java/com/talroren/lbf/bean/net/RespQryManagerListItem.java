package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fund.FundMainManagerBean;

/**
 * 基金经理列表项
 */

public class RespQryManagerListItem extends FundMainManagerBean {

}
