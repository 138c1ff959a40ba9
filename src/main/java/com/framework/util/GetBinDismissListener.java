/*
 * Calls cancel(true) on the given Util.GetBinAsyncTask whenever the dialog it is attached to is
 * dismissed, tying the task to that dialog.
 */
package com.framework.util;

import android.content.DialogInterface;

class GetBinDismissListener implements DialogInterface.OnDismissListener {
    final Util.GetBinAsyncTask task;

    GetBinDismissListener(Util.GetBinAsyncTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        task.cancel(true);
    }
}
