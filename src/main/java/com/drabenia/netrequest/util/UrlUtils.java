/*
 * Alias that resolves relative URLs against the server base through ImageUrlHelper.resolve.
 */
package com.drabenia.netrequest.util;

public class UrlUtils {

    public static String getFullUrl(String url) {
        return ImageUrlHelper.resolve(url);
    }
}
