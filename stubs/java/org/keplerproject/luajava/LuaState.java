// Stands in for LuaJava's LuaState without the native Lua interpreter: a value stack and a globals table, but no
// chunk can run, so LdoString reports an error and calling a function that no chunk defined fails as Lua does.
package org.keplerproject.luajava;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class LuaState {

    public static final int LUA_GLOBALSINDEX = -10002;

    /** luaL_dostring's result for a chunk that could not be run. */
    private static final int LUA_ERRRUN = 2;

    private final Deque<Object> stack = new ArrayDeque<>();
    private final Map<String, Object> globals = new HashMap<>();

    LuaState() {
    }

    /**
     * This is empty here, while LuaJava's openLibs loads Lua's standard libraries into the state.
     */
    public void openLibs() {
    }

    public int LdoString(String chunk) {
        return LUA_ERRRUN;
    }

    /**
     * Only the globals pseudo-index is read here, and any other index pushes nil instead of that
     * table's field.
     */
    public void getField(int index, String name) {
        Object value = index == LUA_GLOBALSINDEX ? globals.get(name) : null;
        stack.push(value == null ? Nil.NIL : value);
    }

    public void pushString(String value) {
        stack.push(value == null ? Nil.NIL : value);
    }

    public void call(int nArgs, int nResults) {
        for (int i = 0; i < nArgs && !stack.isEmpty(); i++) {
            stack.pop();
        }
        Object function = stack.isEmpty() ? Nil.NIL : stack.pop();
        throw new RuntimeException("attempt to call a " + (function == Nil.NIL ? "nil" : "non-function") + " value"
                + " (no Lua interpreter available)");
    }

    public void setField(int index, String name) {
        Object value = stack.isEmpty() ? Nil.NIL : stack.pop();
        if (index == LUA_GLOBALSINDEX) {
            globals.put(name, value == Nil.NIL ? null : value);
        }
    }

    public LuaObject getLuaObject(String globalName) {
        return new LuaObject(globals.get(globalName));
    }

    public void close() {
        stack.clear();
        globals.clear();
    }

    private enum Nil { NIL }
}
