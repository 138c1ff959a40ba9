/*
 * Three empty default callbacks signalling that an account update succeeded.
 */
package com.talroren.lbf.mvp.account;

/**
 * 账户资料(含受益人)保存结果
 */
public interface BeneficiarySaveView {
    default void onUpdateSucceeded() {
    }

    default void onUpdateSuccess() {
    }

    default void onSaveSuccess() {
    }
}
