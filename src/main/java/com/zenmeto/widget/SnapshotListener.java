/*
 * Single-method callback through which a captured Bitmap is delivered.
 */
package com.zenmeto.widget;

import android.graphics.Bitmap;

/**
 * Function : Snapshot Listener
 */
public interface SnapshotListener {

    void onSnapshot(Bitmap bitmap);

}
