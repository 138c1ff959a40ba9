/*
 * The chain runs from onSuccess to onCheckPassed to onPassed, which is empty, so an implementation
 * that overrides none of them does nothing.
 */
package com.talroren.lbf.common.product.check;

/**
 * 产品校验通过的回调。各页面实现其中一个同义方法，未实现的默认方法依次交给下一个同义方法。
 */
public interface BuyCallback {

    default void onSuccess() {
        onCheckPassed();
    }

    default void onCheckPassed() {
        onPassed();
    }

    default void onPassed() {
    }
}
