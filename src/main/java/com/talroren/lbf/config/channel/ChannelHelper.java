/*
 * Reads the app's channel from AppInfo. It falls back to the caller's default when the lookup
 * throws a RuntimeException or yields null or an empty string.
 */
package com.talroren.lbf.config.channel;

import com.talroren.library.appinfo.AppInfo;

/**
 * 渠道号（清单中的 UMENG_CHANNEL）
 */
public class ChannelHelper {

    /** 取不到时返回 defaultChannel */
    public static String getChannel(String defaultChannel) {
        try {
            String channel = AppInfo.getChannel();
            return channel == null || channel.length() == 0 ? defaultChannel : channel;
        } catch (RuntimeException e) {
            return defaultChannel;
        }
    }
}
