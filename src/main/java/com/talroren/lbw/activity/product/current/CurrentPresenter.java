/*
 * Adds a screen data load to the compliance presenter contract.
 */
package com.talroren.lbw.activity.product.current;

import com.talroren.lbw.activity.product.base.verify.VerifyPresenter;

interface CurrentPresenter extends VerifyPresenter {
    void getData();
}
