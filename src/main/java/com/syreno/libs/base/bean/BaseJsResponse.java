/*
 * Abstract base for network response beans; adds nothing beyond BaseBean.
 */
package com.syreno.libs.base.bean;

import com.talroren.library.bean.base.BaseBean;

/**
 * 网络基类返回
 *
 */
public abstract class BaseJsResponse extends BaseBean{

    public BaseJsResponse() {}
}
