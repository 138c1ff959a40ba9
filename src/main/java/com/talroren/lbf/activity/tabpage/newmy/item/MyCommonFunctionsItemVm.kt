/*
 * Wraps a FunctionIconBean as one row for the shared list adapter. getText1 gives the function
 * name, every other text slot returns an empty string, and getViewType picks the row layout. A tap
 * passes that same bean to the ItemClickListener given at construction.
 */
package com.talroren.lbf.activity.tabpage.newmy.item

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.drabenia.netrequest.util.ImageUrlHelper
import com.talroren.lbf.R
import com.talroren.lbf.adapter.base.AdapterItem
import com.talroren.lbf.bean.base.ListItem
import com.talroren.lbf.bean.home.FunctionIconBean

class MyCommonFunctionsItemVm(context: Context, val item: FunctionIconBean, clickListener:ItemClickListener):BaseObservable(),ListItem,AdapterItem{
    /**
     * Worked out again on each read, so a changed item.icon is picked up the next time the row
     * binds.
     */
    val iconUrl:String get() = ImageUrlHelper.resolve(item.icon)
    val clickListener: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View?) {
            clickListener.onItemClick(item)
        }
    }

    override fun getText1(): String = item.functionName

    override fun getText2(): String = ""

    override fun getText3(): String =""

    override fun getText4(): String  =""

    override fun getText5(): String  = ""

    override fun getText6(): String  =""

    override fun getText7(): String =""

    override fun getViewType(): Int = R.layout.item_user_data_function
}
