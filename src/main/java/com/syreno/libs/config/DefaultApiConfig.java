package com.syreno.libs.config;

public class DefaultApiConfig implements ApiConfig {

    /**
     * Eager singleton, created when the class is loaded; the private constructor blocks other
     * instances.
     */
    private static final DefaultApiConfig instance = new DefaultApiConfig();

    public static DefaultApiConfig getInstance() {
        return instance;
    }

    private DefaultApiConfig() {
    }

    /**
     * BasePresenter appends "/front-gateway-web/" to this, so it must not end with a slash.
     */
    public String getBaseUrl() {
        return "https://gateway.example";
    }
}
