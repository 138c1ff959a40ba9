package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 风险协议项
 */
public class RiskAgreeBean extends BaseDataBean {
}
