// Stands in for vise xsnow's ViseHttp entry (obfuscated com.vise.xsnow.c.a_2): a(request) hands back the request to
// be sent with b(callback).
package com.vise.xsnow.c;

import com.vise.xsnow.c.g.b_2;

public class a_2 {

    public static <R extends b_2> R a(R request) {
        return request;
    }
}
