/*
 * Wraps one ObjectMapper, configured in the constructor to skip JSON fields the target type lacks;
 * malformed JSON still throws IOException from readValue.
 */
package com.talroren.lbf.util;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

import java.io.IOException;

/**
 * Jackson 反序列化：忽略对象中没有的字段。
 */
public class JsonMapper<E> {

    private final ObjectMapper mapper = new ObjectMapper();

    public JsonMapper() {
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public E readValue(String json, TypeReference<E> type) throws IOException {
        return mapper.readValue(json, type);
    }
}
