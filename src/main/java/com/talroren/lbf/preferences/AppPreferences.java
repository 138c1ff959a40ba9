package com.talroren.lbf.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 应用本地存储：一个 SharedPreferences 文件里的键值，
 * 字符串以外的可序列化对象以 Base64 存放。
 */
public class AppPreferences {

    private static final String FILE_NAME = "lbf_app_preferences";
    private static final String OBJECT_PREFIX = "obj:";
    private static AppPreferences instance;

    protected final SharedPreferences preferences;

    protected AppPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean
                || !(value instanceof Serializable)) {
            preferences.edit().putString(key, String.valueOf(value)).apply();
        } else {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                preferences.edit().putString(key, OBJECT_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
            } catch (Exception e) {
                preferences.edit().putString(key, String.valueOf(value)).apply();
            }
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public void saveValue(String key, Object value) {
        put(key, value);
    }

    public void saveString(String key, String value) {
        put(key, value);
    }

    public void putJson(String key, Object json) {
        put(key, json);
    }

    /** 记录埋点入口值 */
    public void putEventValue(String key, String value) {
        put(key, value);
    }

    public void recordEvent(String key, String value) {
        put(key, value);
    }

    public void recordEntrance(String key, String value) {
        put(key, value);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public String getValue(String key) {
        return get(key);
    }

    public String getString(String key) {
        return get(key);
    }

    public String read(String key) {
        return get(key);
    }

    /** 取回 put 存入的对象；不是对象时返回存放的字符串 */
    public Object getObject(String key) {
        String stored = get(key);
        if (stored == null || !stored.startsWith(OBJECT_PREFIX)) {
            return stored;
        }
        try {
            byte[] bytes = Base64.decode(stored.substring(OBJECT_PREFIX.length()), Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
