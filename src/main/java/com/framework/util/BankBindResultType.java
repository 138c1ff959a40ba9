/*
 * Jackson type token that keeps the full generic type CommonBeanResult<HashMap> at runtime for
 * JSON parsing, holding the listener passed in.
 */
package com.framework.util;

import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

class BankBindResultType extends TypeReference<CommonBeanResult<HashMap>> {
    final BankBindListener outer;

    BankBindResultType(BankBindListener outer) {
        this.outer = outer;
    }
}
