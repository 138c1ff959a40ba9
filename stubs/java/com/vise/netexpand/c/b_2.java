// Stands in for vise netexpand's form POST request (obfuscated com.vise.netexpand.c.b_2): a(key, value) adds a form
// field.
package com.vise.netexpand.c;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class b_2 extends com.vise.xsnow.c.g.b_2<b_2> {

    private final FormBody.Builder form = new FormBody.Builder();

    public b_2(String suffixUrl) {
        super(suffixUrl);
    }

    public b_2 a(String key, String value) {
        if (key != null && value != null) {
            form.add(key, value);
        }
        return this;
    }

    @Override
    protected RequestBody body() {
        return form.build();
    }
}
