package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 定期产品
 */
public class LbwBeanRegular extends BaseBean {

}
