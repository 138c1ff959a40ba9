package com.talroren.lbf.activity.assets.redeemqszg;

/**
 * 协议文字绑定
 */
public interface ProtocolSpanHelper {
}
