package com.syreno.libs.bean.request;

import com.talroren.library.bean.base.BaseBean;

/**
 * 获取ico信息接口
 *
 */
public class ReqIcoInfoBean extends BaseBean {
}
