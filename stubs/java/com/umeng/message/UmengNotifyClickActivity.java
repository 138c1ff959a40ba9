// Stands in for Umeng push's UmengNotifyClickActivity: the activity a vendor-channel notification click opens; with no
// push SDK no message is ever delivered to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {

    public void onMessage(Intent intent) {
    }
}
