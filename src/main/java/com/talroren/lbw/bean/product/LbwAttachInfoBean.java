package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 附件信息
 */
public class LbwAttachInfoBean extends BaseBean {

}
