// Stands in for LuaJava's LuaStateFactory; the real one needs the native Lua library, which is not shipped.
package org.keplerproject.luajava;

public class LuaStateFactory {

    public static LuaState newLuaState() {
        return new LuaState();
    }
}
