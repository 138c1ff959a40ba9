/*
 * Read-only contract: implementers expose six numbered text values and one time text.
 */
package com.talroren.lbf.bean.fixed;

public interface FixedInfo {
    String getText1();

    String getText2();

    String getText3();

    String getText4();

    String getText5();

    String getText6();

    String getTextTime();
}
