/*
 * Gives the web host for H5 pages by reading ClientInfo's base URL each time, so it always matches
 * the service gateway.
 */
package com.talroren.lbf.config.host;

import com.talroren.lbf.config.client.ClientInfo;

/**
 * H5 页面所在的地址（同服务网关）
 */
public class HostConfig {

    private static final HostConfig instance = new HostConfig();

    public static HostConfig getInstance() {
        return instance;
    }

    public String getWebHost() {
        return ClientInfo.getInstance().getBaseUrl();
    }
}
