/*
 * Subclass that adds nothing; isValid and all checks come from IdCardValidator.
 */
package com.talroren.lbf.util;

/**
 * 18 位居民身份证号校验（同 IdCardValidator）
 */
public class IdCardChecker extends IdCardValidator {

    public IdCardChecker(String idNo) {
        super(idNo);
    }
}
