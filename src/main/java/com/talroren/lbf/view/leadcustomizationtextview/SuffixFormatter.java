/*
 * Appends a fixed suffix to the text, treating a null suffix as empty, then passes the result to
 * the next formatter if one is set.
 */
package com.talroren.lbf.view.leadcustomizationtextview;

public class SuffixFormatter implements TextFormatter{
    private String suffix;// 添加后缀

    private TextFormatter next;

    public SuffixFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public CharSequence format(CharSequence text) {
        String finalValue = text + (suffix == null ? "" : suffix);

        if (next == null) {
            return finalValue;
        } else {
            return next.format(finalValue);
        }
    }
}
