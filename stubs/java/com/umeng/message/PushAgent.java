// Stands in for Umeng push's PushAgent: records app starts in the log; no push channel is opened.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void onAppStart() {
        Log.i("PushAgent", "onAppStart " + context.getPackageName() + " (push SDK absent, no channel)");
    }
}
