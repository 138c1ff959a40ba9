/*
 * Lets different product beans be read through four text getters.
 */
package com.talroren.lbf.bean.fundt0;

public interface ProductItem {
    String getText1();

    String getText2();

    String getText3();

    String getText4();
}
