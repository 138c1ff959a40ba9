// Stands in for Baidu's LocationClient: with no location SDK, start and stop only record the call; no location is
// delivered.
package com.baidu.location;

import android.content.Context;
import android.util.Log;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void start() {
        Log.i("LocationClient", "start (Baidu location SDK absent, no location)");
    }

    public void stop() {
        Log.i("LocationClient", "stop");
    }
}
