/*
 * Logs the success or failure of a Picasso image load under this class's simple name; nothing else
 * reacts to the result.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import com.talroren.library.util.log.Logger

class LoadCallback : com.squareup.picasso.Callback {
    override fun onError() {
        Logger.log(LoadCallback::class.java.simpleName, "image load error")
    }

    override fun onSuccess() {
        Logger.log(LoadCallback::class.java.simpleName, "image load success")
    }

}
