/*
 * Validates input by requiring the whole string to match a compiled pattern.
 */
package app.util.regex;

import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean isValidInput(String input) {
        boolean isValidPassword = matches2("", input);

        return isValidPassword;
    }

    /**
     * The pattern is recompiled on every call, and matches() fails unless the entire input
     * matches.
     */
    private static boolean matches2(String pattern, String input) {
        Pattern p = Pattern.compile(pattern);
        return p.matcher(input).matches();
    }

}
