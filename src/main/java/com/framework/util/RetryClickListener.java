/*
 * On click, hides the error view it was given and calls Util.getBin again with the task's mthis,
 * url, loadingType, cacheTime and obl values, repeating that request.
 */
package com.framework.util;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final Util.GetBinAsyncTask task;
    private final View errorNetView;

    RetryClickListener(Util.GetBinAsyncTask task, View view) {
        this.task = task;
        this.errorNetView = view;
    }

    @Override
    public void onClick(View arg0) {
        errorNetView.setVisibility(View.GONE);
        Util.getBin(task.mthis, task.url, task.loadingType, task.cacheTime, task.obl);
    }
}
