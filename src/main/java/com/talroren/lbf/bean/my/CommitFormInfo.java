package com.talroren.lbf.bean.my;

import com.talroren.library.bean.base.BaseBean;

/**
 * 开户提交的表单信息
 */
public class CommitFormInfo extends BaseBean {
}
