package com.talroren.lbf.config.env;

import com.talroren.lbf.config.client.ClientInfo;

/**
 * 客户端环境（同 ClientInfo）
 */
public class AppEnvironment extends ClientInfo {
}
