/*
 * All URL building runs through resolve; the other static methods and the nested LinkResolver are
 * pure aliases of it, while isInternalUrl compares hosts parsed with android.net.Uri.
 */
package com.drabenia.netrequest.util;

import android.net.Uri;

import com.drabenia.netrequest.config.ServerConfig;

/**
 * Turns a server-relative image or link path into an absolute URL on the server base.
 */
public class ImageUrlHelper {

    public static String resolve(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        String base = ServerConfig.getInstance().getBaseUrl();
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    public static String formatUrl(String path) {
        return resolve(path);
    }

    public static String getFullUrl(String path) {
        return resolve(path);
    }

    public static String getImageUrl(String path) {
        return resolve(path);
    }

    /** Whether url points at the host of base. */
    public static boolean isInternalUrl(String url, String base) {
        // A null argument, or a url without a host such as a relative path, counts as not
        // internal.
        if (url == null || base == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        // The comparison ignores case, and because getHost leaves out the port, two ports on one
        // host match.
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }

    public static class LinkResolver {

        public static String buildUrl(String path) {
            return ImageUrlHelper.resolve(path);
        }

        public static String resolve(String path) {
            return ImageUrlHelper.resolve(path);
        }
    }
}
