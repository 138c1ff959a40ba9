/*
 * Picasso callback that only logs a line, tagged with this class's simple name, when an image load
 * succeeds or fails.
 */
package com.talroren.lbf.activity.tabpage.financial.viewbinder

import com.talroren.library.util.log.Logger
import com.squareup.picasso.Callback

internal class ImageLoadListener : Callback {

    override fun onError() {
        Logger.log(ImageLoadListener::class.java.simpleName, "image load error")
    }

    override fun onSuccess() {
        Logger.log(ImageLoadListener::class.java.simpleName, "image load success")
    }
}
