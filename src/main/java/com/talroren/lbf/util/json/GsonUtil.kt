/*
 * Holds one shared Gson for Kotlin and Java callers.
 */
package com.talroren.lbf.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 序列化与列表解析
 */
object GsonUtil {

    /**
     * Public because the inline parseList reads it from callers' code. The reified T lets
     * parseList's TypeToken keep the element type, and a null parse result becomes an empty list.
     */
    val gson = Gson()

    /**
     * Unlike JsonUtils.toJson, null serializes to "null", not "".
     */
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** JSON 数组解析为 T 的列表 */
    inline fun <reified T> parseList(json: String): MutableList<T> =
        gson.fromJson<MutableList<T>>(json, object : TypeToken<MutableList<T>>() {}.type) ?: mutableListOf()
}
