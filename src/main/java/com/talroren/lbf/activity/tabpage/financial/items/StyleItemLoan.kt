/*
 * Loan item data made of four strings that default to empty, plus Bean, a Link subclass with four
 * string fields.
 */
package com.talroren.lbf.activity.tabpage.financial.items

import java.util.Collections

data class StyleItemLoan(
    val storeyIcon: String = "",
    val code: String = "",
    val storeyName: String = "",
    val storeyLink: String = ""
) {
    /**
     * Declared in the body, so the data-class equals, copy and toString ignore it.
     */
    val attributes: List<Bean> = Collections.emptyList()

    data class Bean(
        val productAdvantage: String = "",
        val interest: String = "",
        val maxLimit: String = "",
        val interestClassification: String = ""
    ) : Link()
}
