/*
 * Empty subclass of BaseBean that adds no fields or behavior of its own.
 */
package com.syreno.login.bean;

import com.talroren.library.bean.base.BaseBean;

public class UpdateUserBean extends BaseBean {
}
