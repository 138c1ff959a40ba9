/*
 * Holds a shared instance of a click listener whose onClick does nothing.
 */
package com.talroren.lbf.activity.fixedredeem

import android.view.View

class CreateFixedRedeemPlanClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }

    companion object {
        val instance = CreateFixedRedeemPlanClickListener()
    }
}
