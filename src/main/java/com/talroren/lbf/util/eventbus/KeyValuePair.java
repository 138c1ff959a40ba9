/*
 * Holds one string key and one string value, set only through the constructor and read through the
 * two getters.
 */
package com.talroren.lbf.util.eventbus;

public class KeyValuePair {
    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    private String key;
    private String value;
    public KeyValuePair(String key,String value){
      this.key=key;
      this.value=value;
    }
}
