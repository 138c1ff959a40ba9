/*
 * Marker interface that declares no methods.
 */
package com.syreno.libs.base;

public interface BaseCallback {
}
