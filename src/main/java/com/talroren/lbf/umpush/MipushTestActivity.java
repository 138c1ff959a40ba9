/*
 * Activity opened by Umeng notification clicks. It shows a fixed layout, lets the superclass
 * process each message, and then logs the message's "body" extra.
 */
package com.talroren.lbf.umpush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.talroren.lbf.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush_test);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The payload is read from the "body" extra after the superclass has handled the intent.
        String body = intent.getStringExtra("body");
        Log.i(TAG, body);
    }
}
