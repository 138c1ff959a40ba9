/*
 * Empty bean type extending BaseBean, with no fields or methods of its own.
 */
package com.talroren.lbf.activity.my.feedback;

import com.talroren.library.bean.base.BaseBean;

public class AttachInfoBean extends BaseBean {
}
