// Stands in for viseutils' string helper (obfuscated com.vise.utils.assist.c_2): a(text, regex) splits text.
package com.vise.utils.assist;

public class c_2 {

    public static String[] a(String text, String regex) {
        return text.split(regex);
    }
}
