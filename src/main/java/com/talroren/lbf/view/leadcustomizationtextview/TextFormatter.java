/*
 * One step of a text formatting chain, mapping display text to display text.
 */
package com.talroren.lbf.view.leadcustomizationtextview;

public interface TextFormatter {
    CharSequence format (CharSequence text);
}
