/*
 * Declares seven numbered text getters; each implementer decides what each one returns.
 */
package com.talroren.lbf.bean.fund;

public interface FundXFInfo {
    public String getText1();

    public String getText2();

    public String getText3();

    public String getText4();

    public String getText5();

    public String getText6();

    public String getText7();
}
