/*
 * Binds a list of AssetBean rows into items that show either amounts or a call-to-action,
 * depending on adapter-wide settings. The host sets hold status, display mode and the
 * appoint-button flag through the setters and assigns onClickListener, and onBindViewHolder reads
 * all of these each time a row is bound. The setters don't notify the adapter, so new values only
 * reach rows bound afterwards; set them before the list shows or refresh it. Taps on a row's
 * action area pass its bean to the listener, while the appoint area opens the appointment list
 * screen directly.
 */
package com.talroren.lbf.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmeto.R
import com.talroren.lbf.bean.publics.trade.AssetBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.activity.base.ActivityNavigator

/**
 * 我的资产列表
 */
class MyAssetListAdapter(val context: Context, private val list: List<AssetBean>) :
    RecyclerView.Adapter<MyAssetListAdapter.ViewHolder>() {
    /**
     * 列表点击事件
     */
    lateinit var onClickListener: OnAssetClickListener

    /* 持仓状态 */
    private var holdStatus = ""

    /* 0:不展示金额，1:展示金额 */
    private var displayMode = ""

    /* 是否展示预约按钮 */
    private var showAppointButton = false

    /**
     * 列表点击事件
     */
    interface OnAssetClickListener {
        /**
         * 点击事件
         */
        fun onItemClick(bean: AssetBean?)
    }

    /**
     * 定义ViewHolder
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once when the holder is created and reused across binds; the !!
         * makes creation fail at once if the layout lacks any of these ids.
         */
        var typeText = itemView.findViewById<TextView>(R.id.typeText)!!
        var describeText = itemView.findViewById<TextView>(R.id.describeText)!!
        var amountText = itemView.findViewById<TextView>(R.id.amountText)!!
        var actionContainer = itemView.findViewById<LinearLayout>(R.id.actionContainer)!!
        var actionText = itemView.findViewById<TextView>(R.id.actionText)!!
        var profitText = itemView.findViewById<TextView>(R.id.profitText)!!
        var appointContainer = itemView.findViewById<LinearLayout>(R.id.appointContainer)!!
        var extraText = itemView.findViewById<TextView>(R.id.extraText)!!
    }

    /**
     * 更新子项
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.typeText.text = bean.assetTypeFormat
        holder.describeText.text = bean.describe
        // Only the exact string "1" shows amounts; the empty default and any other value fall
        // through to the call-to-action branch.
        if ("1" == displayMode) {
            holder.amountText.text = ClickUtils.formatAmount(bean.holdAmountFormat)
            // A holdStatus of "0" replaces the formatted holding amount just set with the
            // cleared-position text.
            if ("0" == holdStatus) {
                holder.amountText.text = ResourceUtils.getString(R.string.cleaned_cur_position)
                holder.profitText.text = ResourceUtils.getString(R.string.description_item_profit)
            }
            // Visibility is set on every bind in both branches, so a recycled holder never keeps
            // the other mode's views.
            holder.amountText.visibility = View.VISIBLE
            holder.actionText.visibility = View.GONE
            holder.profitText.visibility = View.VISIBLE
            holder.profitText.text = ClickUtils.formatAmount(bean.dayProfitFormat)
        } else {
            holder.amountText.visibility = View.GONE
            holder.actionText.visibility = View.VISIBLE
            holder.profitText.visibility = View.GONE
            // Product type "LHB" gets the recharge prompt; every other type, null included, gets
            // the invest prompt.
            if ("LHB" == bean.productType) {
                holder.actionText.text = "去充值　>"
            } else {
                holder.actionText.text = "去投资　>"
            }
        }

        // The appoint area needs both the adapter flag and product type "PMF"; otherwise it is
        // hidden so recycled rows drop it.
        if (showAppointButton && "PMF" == bean.productType) {
            holder.appointContainer.visibility = View.VISIBLE
            holder.appointContainer.setOnClickListener {
                ActivityNavigator.startActivity(context, "com.talroren.lbf.activity.my.account.PPAppointListActivity")
            }
        } else {
            holder.appointContainer.visibility = View.GONE
        }
        // A new listener is set on each bind so the lambda captures this position's bean, and it
        // reads onClickListener only at tap time.
        holder.actionContainer.setOnClickListener(View.OnClickListener {
            if (ClickUtils.isEmpty(onClickListener)) {
                return@OnClickListener
            }
            onClickListener.onItemClick(bean)
        })
    }

    /**
     * 加载子项
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_my_asset_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * 数量
     */
    override fun getItemCount(): Int = list.size

    /**
     * 空实现，不做处理
     */
    fun setIgnoredFlag(flag: Boolean) {}

    /**
     * 持仓状态
     */
    fun setHoldStatus(holdStatus: String) {
        this.holdStatus = holdStatus
    }

    /**
     * 0:不展示金额，1:展示金额
     */
    fun setDisplayMode(displayMode: String) {
        this.displayMode = displayMode
    }

    /**
     * 是否展示预约按钮
     */
    fun setShowAppointButton(show: Boolean) {
        showAppointButton = show
    }
}
