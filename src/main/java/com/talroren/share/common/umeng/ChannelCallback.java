/*
 * Callback interface through which a chosen ShareChannel is reported.
 */
package com.talroren.share.common.umeng;

public interface ChannelCallback {
    void onChannelSelected(ShareChannel channel);
}
