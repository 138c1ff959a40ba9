/*
 * Eagerly created singleton that supplies the gateway base URL, reading the URL_RELEASE preference
 * anew on every call.
 */
package com.syreno.libs.config;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;

public class DefaultApiConfig implements ApiConfig {

    private static final DefaultApiConfig instance = new DefaultApiConfig();

    public static DefaultApiConfig getInstance() {
        return instance;
    }

    private DefaultApiConfig() {
    }

    public String getBaseUrl() {
        // The gateway setting URL_RELEASE (DebugActivity) replaces the built-in host.
        String host = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getValue("URL_RELEASE"));
        // An empty trimmed value falls back to the built-in host.
        return !host.isEmpty() ? host : "https://gateway.example";
    }
}
