package com.talroren.lbf.activity.tabpage.financial

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Formats the number in this string with exactly [decimals] fraction digits, rounding down.
 * Gives "0.00" when the string is null or not a number.
 */
fun String?.formatFloor(decimals: Int, digits: Boolean = true): String {
    return this?.let {
        // Uses the default locale, so the decimal and grouping separators depend on the device.
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = decimals
        nf.minimumFractionDigits = decimals
        nf.isGroupingUsed = digits
        // FLOOR rounds toward negative infinity, so "-1.234" with 2 decimals gives "-1.24".
        nf.roundingMode = RoundingMode.FLOOR
        var vStr: String? = "0.00"
        try {
            vStr = nf.format(it.toDouble())
        } catch (e: Exception) {

        }
        vStr
    } ?: "0.00"
}
