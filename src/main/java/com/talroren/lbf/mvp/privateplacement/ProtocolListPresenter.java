/*
 * Declares loading a product's protocol list, with a flag for sign display.
 */
package com.talroren.lbf.mvp.privateplacement;

public interface ProtocolListPresenter {
    void getProtocolList(String productCode, boolean isShowSign);
}
