// Stands in for RongCloud IMKit's Res: looks resources up by name in the app's package.
package io.rong.imkit;

import android.content.Context;

public class Res {

    private static Res instance;

    private final Context context;

    private Res(Context context) {
        this.context = context;
    }

    public static synchronized Res getInstance(Context context) {
        if (instance == null) {
            instance = new Res(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int style(String name) {
        return get(name, "style");
    }

    public int layout(String name) {
        return get(name, "layout");
    }

    public int id(String name) {
        return get(name, "id");
    }

    private int get(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
