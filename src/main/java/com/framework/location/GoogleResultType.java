/*
 * Holds one geocoding result entry, exposing only its list of address components; the field name
 * matches the JSON key.
 */
package com.framework.location;

import java.util.List;

/**
 * 地理编码结果中的一条（Jackson 反序列化）。
 */
public class GoogleResultType {

    private List<GoogleAddressComponent> address_components;

    public List<GoogleAddressComponent> getAddress_components() {
        return address_components;
    }

    public void setAddress_components(List<GoogleAddressComponent> address_components) {
        this.address_components = address_components;
    }
}
