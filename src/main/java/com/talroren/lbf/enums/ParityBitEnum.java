/*
 * Two constants naming the fund purchase kinds its comment describes.
 */
package com.talroren.lbf.enums;

public enum ParityBitEnum {
    //是否买共募基金（公募基金／持有完税）后买私募基金
    BUY_MUTUAL_FUND,BUY_PRIVATE_EQUITY_FUND
}
