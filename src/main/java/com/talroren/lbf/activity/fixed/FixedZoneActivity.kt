/*
 * Gives ViewActivity the activity_fixed_zone layout and takes nextPage from ViewActivity.
 */
package com.talroren.lbf.activity.fixed

import android.view.View
import com.talroren.baselbf.view.BaseView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity

class FixedZoneActivity : ViewActivity(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_fixed_zone
    }

    override fun initViews(){
        TODO("Not yet implemented")
    }

    override fun initListeners(){
        TODO("Not yet implemented")
    }

    override fun onClickWidget(view: View?){
        TODO("Not yet implemented")
    }

    override fun jumpLogin(){
        TODO("Not yet implemented")
    }

    /**
     * The super<ViewActivity> qualifier picks ViewActivity's nextPage among the supertypes'
     * versions.
     */
    override fun nextPage() = super<ViewActivity>.nextPage()
}
