package com.talroren.lbf.bean;

/**
 * 只带公共参数（含 token）的请求
 */
public class TokenBean extends BaseBean {
}
