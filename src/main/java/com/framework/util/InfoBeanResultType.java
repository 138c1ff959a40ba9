/*
 * Jackson type token for parsing JSON into InfoBeanResult, holding the Util.GetBinAsyncTask given
 * to its constructor.
 */
package com.framework.util;

import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

class InfoBeanResultType extends TypeReference<InfoBeanResult> {
    final Util.GetBinAsyncTask task;

    InfoBeanResultType(Util.GetBinAsyncTask task) {
        this.task = task;
    }
}
