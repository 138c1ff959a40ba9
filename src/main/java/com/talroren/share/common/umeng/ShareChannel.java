/*
 * Share targets; ShareHelper maps each constant to an Umeng SHARE_MEDIA platform.
 */
package com.talroren.share.common.umeng;

public enum ShareChannel {
    WX,
    WX2,
    SINA,
    QZONE,
    QQ
}
