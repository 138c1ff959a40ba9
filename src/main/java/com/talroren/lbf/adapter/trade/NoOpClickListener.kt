/*
 * Click listener that does nothing, used where a dialog button needs no action of its own.
 */
package com.talroren.lbf.adapter.trade

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
