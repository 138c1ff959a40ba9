// Stands in for vise xsnow's ACallback (obfuscated com.vise.xsnow.c.c.a_2): a(data) on success, a(code, message) on
// failure.
package com.vise.xsnow.c.c;

public abstract class a_2<T> {

    public abstract void a(T data);

    public abstract void a(int errCode, String errMsg);
}
