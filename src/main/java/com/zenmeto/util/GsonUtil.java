/*
 * Shares one Gson instance to turn JSON text into an instance of a class.
 */
package com.zenmeto.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
