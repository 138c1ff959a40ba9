package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 持仓详情底部按钮项
 */
public class LabelButtonBean extends BaseDataBean {
}
