// Stands in for the dual-recording video module's entry page (not part of this tree, no registry serves it): the module is absent, so the page closes at once with RESULT_CANCELED and no "url_video_success_key".
package com.zenmeto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DoubleVideoMainActivity extends Activity {

    public static void startActivityWithObject(Activity activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, DoubleVideoMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
