/*
 * An eagerly built singleton that derives every URL from the host AppStorage reports at call time,
 * so a changed host applies on the next call.
 */
package com.drabenia.netrequest.config;

import com.talroren.lbf.storage.AppStorage;

/**
 * Server addresses of the net layer: the web base (pages under "/html5/...") and the gateway URL
 * that request paths are appended to. Both follow AppStorage's gateway host.
 */
public class ServerConfig {
    private static final ServerConfig instance = new ServerConfig();

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return instance;
    }

    /**
     * Alias of getInstance that returns the same object.
     */
    public static ServerConfig get() {
        return instance;
    }

    /** Host without a trailing slash. */
    public String getBaseUrl() {
        return AppStorage.getInstance().getServerHost();
    }

    public String getServerUrl() {
        return getBaseUrl() + "/front-gateway-web";
    }
}
