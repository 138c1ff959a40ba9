/*
 * Shows a list of asset rows, each with a label, an income figure and a yesterday figure, and
 * opens a screen chosen by the row's asset type when a row is tapped. The owner sets activity
 * first, then passes data to updateItems, which replaces the list and redraws it. onBindViewHolder
 * fills each row and sets a click that goes through LoginChecker before it navigates.
 */
package com.talroren.lbf.activity.tabpage.newmy.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.talroren.lbf.statistics.StatisticsTracker as EventTracker
import com.talroren.baselbf.base.BaseLBFApplication
import com.talroren.lbf.R
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity
import com.talroren.lbf.activity.assets.wealth.list.AssetListActivity
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.my.AssetLabelList
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.LoginChecker
import com.talroren.lbf.view.textview.ColorBlackTextView

class OtherAssetAdapter : RecyclerView.Adapter<OtherAssetAdapter.ViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call and before any tap, because it is
     * used to inflate rows, check login and start screens.
     */
    lateinit var activity: ViewActivity
    /**
     * Starts empty, so getItemCount returns 0 until updateItems runs.
     */
    private var items: List<AssetLabelList> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assetLabel = items[position]
        holder.labelView.text = assetLabel.label
        holder.assetsIncomeView.text = assetLabel.assetsIncome
        holder.yesterdayIncomeView.text = assetLabel.yesterdayIncome

        // 最后一条隐藏分割线
        if (position == items.size - 1) {
            holder.dividerView.visibility = View.GONE
        } else {
            // Set back to VISIBLE because a recycled holder may still be GONE from an earlier last
            // row; with 3 items, position 2 hides its divider and positions 0 and 1 show theirs.
            holder.dividerView.visibility = View.VISIBLE
        }

        //点击事件
        holder.itemLayout.setOnClickListener {
            // The routing below runs only when LoginChecker calls OnLogin; the tapped row's data
            // is captured in the closure.
            LoginChecker.checkLogin(activity, object : LoginCallback {
                override fun OnLogin() {
                    // FDIE, SEPE and PEEY all open AssetListActivity with a productType extra, but
                    // FDIE sends CHMT_FDIE instead of its own code. A type that matches no branch
                    // makes the tap do nothing.
                    if ("FDIE" == assetLabel.assetType) {
                        val mBundle = Bundle()
                        mBundle.putString("productType", "CHMT_FDIE")
                        ActivityNavigator.startActivity(activity, AssetListActivity::class.java.name, mBundle)
                    } else if ("SEPE" == assetLabel.assetType) {
                        val mBundle = Bundle()
                        mBundle.putString("productType", "SEPE")
                        ActivityNavigator.startActivity(activity, AssetListActivity::class.java.name, mBundle)
                    } else if ("PEEY" == assetLabel.assetType) {
                        val mBundle = Bundle()
                        mBundle.putString("productType", "PEEY")
                        ActivityNavigator.startActivity(activity, AssetListActivity::class.java.name, mBundle)
                    } else if ("QSZG" == assetLabel.assetType) {
                        // The QSZG and LDB branches both record a tracking event and also store
                        // the same entrance text in the application under UM_EVENT_ENTRENCE_VALUE.
                        EventTracker.onEvent(this@OtherAssetAdapter.javaClass.name, "event_my_middle_area", "from", "我的/券商资管")
                        ActivityNavigator.startActivity(activity, AssetsQszgActivity::class.java.name)
                        BaseLBFApplication.getInstance().putValue(
                            "UM_EVENT_ENTRENCE_VALUE",
                            "我的/券商资管"
                        )
                    } else if ("BKF" == assetLabel.assetType) {
                        ActivityNavigator.startActivity(activity, AssetsListHopeBankActivity::class.java.name)
                    } else if ("LDB" == assetLabel.assetType) {
                        EventTracker.onEvent(this@OtherAssetAdapter.javaClass.name, "event_my_middle_area", "from", "我的/固定收益")
                        // The target screen is named by a string here, not by a class reference.
                        ActivityNavigator.startActivity(activity, "fixedincome.FixedIncomeActivity")
                        BaseLBFApplication.getInstance().putValue(
                            "UM_EVENT_ENTRENCE_VALUE",
                            "我的/固定收益"
                        )
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.adapter_my_other_asset_layout, parent, false)
        return ViewHolder(view)
    }

    /** 更新列表数据 */
    fun <T> updateItems(items: List<T>) {
        // The list is kept by reference, and each element is read as AssetLabelList when rows
        // bind.
        this.items = items as List<AssetLabelList>
        notifyDataSetChanged()
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Each !! needs the row layout to contain that id; if a view is missing, an exception is
         * thrown when the holder is built.
         */
        val itemLayout = itemView.findViewById<LinearLayout>(R.id.mAssetOtherLayout)!!
        val labelView = itemView.findViewById<TextView>(R.id.mAssetLabelView)!!
        val assetsIncomeView = itemView.findViewById<TextView>(R.id.mAssetIncomeView)!!
        val yesterdayIncomeView = itemView.findViewById<ColorBlackTextView>(R.id.mTodayIncomeView)!!
        val dividerView = itemView.findViewById<View>(R.id.mDividerView)!!
    }
}
