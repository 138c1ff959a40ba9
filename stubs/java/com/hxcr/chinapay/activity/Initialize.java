// Stands in for the ChinaPay plugin's entry activity: records the pay request it was started with and closes; with
// no pay plugin nothing is paid and no pay result is set.
package com.hxcr.chinapay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class Initialize extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ChinaPay", "pay request " + getIntent().getStringExtra("xml") + " (pay plugin absent, not paid)");
        Toast.makeText(this, "ChinaPay plugin not available", Toast.LENGTH_LONG).show();
        finish();
    }
}
