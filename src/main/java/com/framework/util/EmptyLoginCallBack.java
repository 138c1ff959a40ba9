/*
 * Login callback with an empty OnLogin body, holding the Util.GetBinAsyncTask passed to its
 * constructor.
 */
package com.framework.util;

import com.framework.interfaces.ILoginCallBack;

class EmptyLoginCallBack implements ILoginCallBack {
    final Util.GetBinAsyncTask task;

    EmptyLoginCallBack(Util.GetBinAsyncTask task) {
        this.task = task;
    }

    @Override
    public void OnLogin() {
    }
}
