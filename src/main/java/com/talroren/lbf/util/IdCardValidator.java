/*
 * Normalizes the number once in the constructor, then isValid checks format, birth date and check
 * character in that order, stopping at the first failure.
 */
package com.talroren.lbf.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 18 位居民身份证号校验：出生日期与校验位（GB 11643）
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private final String idNo;

    public IdCardValidator(String idNo) {
        this.idNo = idNo == null ? "" : idNo.trim().toUpperCase();
    }

    public boolean isValid() {
        if (!idNo.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or February 30 instead of
        // rolling them over.
        format.setLenient(false);
        try {
            format.parse(idNo.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        // The regex guarantees the first 17 characters are digits, so each maps to 0–9; the
        // remainder 0–10 indexes CHECK_CODES, so remainder 2 requires a final "X".
        return CHECK_CODES.charAt(sum % 11) == idNo.charAt(17);
    }
}
