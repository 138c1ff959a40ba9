/*
 * Builds an HTML string from content and a list of keys by walking the pieces that c_2.a returns
 * for content and a * pattern, appending each piece and after it the next key inside a font color
 * tag; empty content or null keys give "".
 */
package com.talroren.lbf.util;

import com.vise.utils.assist.c_2;

import java.util.List;

public class TextHighlighter {

    // 将 content 中以 * 分隔的位置依次插入红色高亮的 keys
    public static String highlight(String content, List<String> keys) {
        String r = "";
        if (!CommonUtils.isEmpty((Object) content)&&!(keys==null)) {
            String[] split = c_2.a(content, "\\*");
            int i = 0;
            for (int i1 = 0; i1 < split.length; i1++) {
                // If the last * is the final character, every piece is followed by a key;
                // otherwise the last piece is left bare. The key index i rises with the piece
                // index, so keys are used strictly in order.
                int x = content.lastIndexOf("*");
                if (x == content.length() - 1) {
                    r += split[i1] + "<font color=\"#dc3c14\">" + keys.get(i) + "</font>";
                } else {
                    if (i1 == split.length - 1) {
                        r += split[i1];
                    } else {
                        r += split[i1] + "<font color=\"#dc3c14\">" + keys.get(i) + "</font>";
                    }
                }

                i++;
            }

        }
        return r;
    }
}
