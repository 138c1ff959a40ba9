package app.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.talroren.library.util.log.Logger;

/**
 * Json 相关工具.
 */
public class JsonUtils {

  private final static String emptyValue = "";

  private final static Gson gson = new Gson();

  /**
   * 将 bean 对象转换为 json，null 时返回空字符串
   *
   * @param bean bean 对象
   * @return 相应的 json
   */
  public static String toJson(Object bean) {
    if(null == bean) return emptyValue;
    return gson.toJson(bean);
  }

  /**
   * 将 json 中字段转换为 bean 对象，不支持复杂的泛型信息。
   *
   * @param json 相应的 json
   * @param tClass Bean 对象的类型
   * @return 对象
   */
  public static <T> T fromJson(String json, Class<T> tClass) {
    if (null == json || json.length() < 1) return null;

    return gson.fromJson(json, tClass);
  }

  public static String getJsonField(String json, String name) {
    try {
      JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
      JsonElement element = jsonObject.get(name);
      if (null != element && !element.toString().equals("{}")) {
        return element.toString();
      }
    } catch (JsonSyntaxException e) {
      Logger.error(emptyValue, "", e);
    }
    return emptyValue;
  }
}
