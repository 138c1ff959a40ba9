/*
 * Adapter for a ListView of share holdings. Each row shows the bank name with the formatted
 * account, the shares available under a label chosen by redeemType, and a tick when imgCheck is
 * set. The caller owns the list and decides which items are ticked.
 */
package com.talroren.lbf.adapter.position

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.enums.RedeemType

/**
 * 卖出/预约卖出时可选的持仓份额列表：银行卡、可用份额，imgCheck 为选中项
 */
class PositionAdapter(private val context: Context?, val data: ArrayList<PPRedeemShareBean>, private val redeemType: RedeemType?) : BaseAdapter() {

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Ids are positions, so an id does not stay with its item when data is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is; every field below is rewritten, so no stale text or tick
        // carries over.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_redeem_position_share, parent, false)
        // A null bank name, account or share text becomes empty, so the row never shows the word
        // null. A null redeemType gets the sell label.
        val bean = data[position]
        (view.findViewById(R.id.tv_position_bank) as TextView).text = (bean.bankName ?: "") + (bean.bankAccountFormat ?: "")
        (view.findViewById(R.id.tv_position_share) as TextView).text =
            if (redeemType == RedeemType.BESPEAK) "可预约份额 " + (bean.shareFormat ?: "") else "可卖份额 " + (bean.shareFormat ?: "")
        (view.findViewById(R.id.iv_position_check) as ImageView).visibility = if (bean.imgCheck) View.VISIBLE else View.INVISIBLE
        return view
    }
}
