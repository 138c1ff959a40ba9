/*
 * Copies the scheme, host and path from android.net.Uri into a UriInfo and adds the query
 * parameters.
 */
package com.talroren.lbf.util.uri;

import android.net.Uri;

import com.talroren.lbf.bean.uri.UriInfo;

/**
 * 把链接解析为 UriInfo；空链接返回 null。
 */
public class UriParser {

    public static UriInfo parse(String url) {
        if (url == null || url.trim().length() == 0) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        UriInfo info = new UriInfo();
        info.setScheme(uri.getScheme());
        info.setHost(uri.getHost());
        info.setPath(uri.getPath());
        // Opaque URIs such as 'mailto:x' have no readable query, so only hierarchical ones are
        // scanned; getQueryParameter returns the decoded first value of a repeated name.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                info.getParameter().put(name, uri.getQueryParameter(name));
            }
        }
        return info;
    }
}
