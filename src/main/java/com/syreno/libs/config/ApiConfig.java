/*
 * Marker interface for API configuration that declares no methods.
 */
package com.syreno.libs.config;

public interface ApiConfig {
}
