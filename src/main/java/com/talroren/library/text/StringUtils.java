/*
 * Turns any object into its trimmed string form, mapping null to an empty string.
 */
package com.talroren.library.text;

/**
 * @aim String
 */

public class StringUtils {

    public static String toTrimmedString(final Object object) {
        if (object == null) {
            return "";
        }
        return object.toString().trim();
    }
}
