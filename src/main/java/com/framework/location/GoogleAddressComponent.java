/*
 * Holds one address component of a geocoding result: its long and short names and its type tags.
 * The field names match the JSON keys, underscores included, so the setters bind them directly.
 */
package com.framework.location;

/**
 * 地理编码结果中的地址成分（Jackson 反序列化）。
 */
public class GoogleAddressComponent {

    private String long_name;
    private String short_name;
    private String[] types;

    public String getLong_name() {
        return long_name;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String[] getTypes() {
        return types;
    }

    public void setTypes(String[] types) {
        this.types = types;
    }
}
