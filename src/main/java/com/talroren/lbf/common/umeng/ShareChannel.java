/*
 * Lists the five share channels a ShareBean can carry: WX, WX2, SINA, QZONE and QQ.
 */
package com.talroren.lbf.common.umeng;

/**
 * 描述：分享渠道
 */
public enum ShareChannel {
    WX,WX2,SINA,QZONE,QQ
}
