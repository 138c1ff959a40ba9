/*
 * Builds absolute URLs by delegating entirely to ImageUrlHelper.resolve.
 */
package com.drabenia.netrequest.config;

import com.drabenia.netrequest.util.ImageUrlHelper;

public class UrlHelper {

    public static String buildUrl(String path) {
        return ImageUrlHelper.resolve(path);
    }
}
