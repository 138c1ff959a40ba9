/*
 * Two states recording whether the user has opened an account.
 */
package com.talroren.lbf.enums;

public enum  UserOpenAccountEnum {
//    已经开户
    isOpenAccount,
//    未开户
    notOpenAccount
}
