/*
 * Wraps one shared Gson instance to serialize upload payloads and to parse the event list stored
 * in preferences.
 */
package com.example.leadstatistics.json;

import com.example.leadstatistics.bean.EventInfoItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventJsonUtil {
    private static final Gson gson = new Gson();

    /**
     * A null object yields an empty string rather than the text null.
     */
    public static String toJson(Object obj){
        if(obj == null){
            return "";
        }
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz){
        if (json == null || json.length() < 1) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * The TypeToken keeps the element type, so items come back as EventInfoItem rather than
     * generic maps.
     */
    public static ArrayList<EventInfoItem> parseEventItems(String json) {
        Type type = new TypeToken<List<EventInfoItem>>() {
        }.getType();
        ArrayList<EventInfoItem> logBeanList = gson.fromJson(json, type);
        return logBeanList;
    }
}
