/*
 * Reads one string value from a JSONObject or from JSON text. It returns the caller's default when
 * the object is null, the key is empty, parsing fails or the key is absent, and prints stack
 * traces while logEnabled is true.
 */
package com.talroren.lbf.util;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

  private static ObjectMapper objectMapper = new ObjectMapper();

  public static boolean logEnabled = true;

  public static String optString(JSONObject jsonObj, String key, String defaultValue) {
    if (jsonObj != null && !CommonUtils.isEmpty(key)) {
      try {
        // getString throws JSONException for a missing key, which leaves defaultValue unchanged.
        defaultValue = jsonObj.getString(key);
      } catch (JSONException e) {
        if (logEnabled) {
          e.printStackTrace();
        }
      }
    }
    return defaultValue;
  }

  public static String optString(String jsonStr, String key, String defaultValue) {
    if (CommonUtils.isEmpty(jsonStr)) {
      return defaultValue;
    }
    try {
      JSONObject jsonObj = new JSONObject(jsonStr);
      defaultValue = optString(jsonObj, key, defaultValue);
    } catch (JSONException e) {
      if (logEnabled) {
        e.printStackTrace();
      }
    }
    return defaultValue;
  }
}
