/*
 * Static helpers that post in-process broadcasts through a LocalBroadcastManager bound to the
 * application context from ZApplication.getInstance2. Only receivers registered with that same
 * local manager in this app see them, and each call builds a fresh Intent with a fixed action
 * string.
 */
package com.talroren.lbf.broadcastreceiver;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.talroren.lbf.application.ZApplication;

public class BroadcastSender {

    public static void sendLoginBroadcast(String event) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance2());
        Intent intent = new Intent("com.talroren.lbf.BROADCAST_LOGIN");
        // Receivers read the event string under the extra key webview_source.
        intent.putExtra("webview_source", event);
        localBroadcastManager.sendBroadcast(intent);
    }

    public static void sendBindBroadcast() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance2());
        Intent intent = new Intent("com.talroren.lbf.BROADCAST_BIND");
        localBroadcastManager.sendBroadcast(intent);
    }

    public static void sendReadPdfFinish() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ZApplication.getInstance2());
        localBroadcastManager.sendBroadcast(new Intent("com.talroren.lbf.PDF_READ_FINISH"));
    }

    /**
     * Same as sendBindBroadcast; it sends only the bind action.
     */
    public static void send() {
        sendBindBroadcast();
    }
}
