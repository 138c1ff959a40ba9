/*
 * Builds a service URL by joining two string resources: the base address, followed by the path
 * resource serviceid. The base is the test resource when Preferences.DEBUG is set, otherwise the
 * resource in urlresid. Each call also overwrites the shared static url field.
 */
package com.framework.util;

import android.content.Context;

import com.framework.preferences.Preferences;
import com.talroren.lbf.R;

/**
 *
 * 正试服 测试服切换地址
 *
 */
public class UrlUtil {
    /**
     * Public and mutable, so other code can point non-debug builds at a different base-address
     * resource.
     */
    public static int urlresid = R.string.server_url;
    static String url = "";

    public static String getServiceUrl(Context context, int serviceid) {
        if (Preferences.DEBUG) {
            url = context.getResources().getString(
                    R.string.servertest_url)
                    + context.getResources().getString(serviceid);

        } else {
            url = context.getResources().getString(urlresid)
                    + context.getResources().getString(serviceid);
        }
        return url;
    }

}
