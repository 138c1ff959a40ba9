/*
 * Empty interface that AgreementSpanHelper implements; it declares no methods.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

public interface SetsListener {
}
