// Stands in for vise xsnow's media types (obfuscated com.vise.xsnow.http.mode.d): a = form, b = JSON.
package com.vise.xsnow.http.mode;

import okhttp3.MediaType;

public class d {

    public static final MediaType a = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    public static final MediaType b = MediaType.parse("application/json;charset=utf-8");
}
