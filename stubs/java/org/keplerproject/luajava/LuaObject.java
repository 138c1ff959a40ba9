// Stands in for LuaJava's LuaObject: a value read from a Lua state.
package org.keplerproject.luajava;

public class LuaObject {

    private final Object value;

    LuaObject(Object value) {
        this.value = value;
    }

    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
