/*
 * Two-constant enum choosing between the password kinds its comment names.
 */
package com.talroren.lbf.enums;

public enum PwdTypeEnum {
    //交易密码、登录密码
    TRADING, LOGIN
}
