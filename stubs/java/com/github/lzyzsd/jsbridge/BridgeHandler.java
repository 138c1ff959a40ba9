// Stands in for the jsbridge fork's BridgeHandler (lzyzsd jsbridge, with the host context added): a native handler the page calls by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;

public interface BridgeHandler {

    void handler(Context context, String data, CallBackFunction function);
}
