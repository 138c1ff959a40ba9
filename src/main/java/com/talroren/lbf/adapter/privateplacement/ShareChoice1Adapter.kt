/*
 * Shows a single-choice list of redeemable share entries through view binding. Each row shows the
 * share label, the bank account and an icon loaded with Glide. Tapping a row that is not already
 * selected moves selectedPosition, tells the listener and redraws every row so that only one check
 * mark is shown.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean
import com.talroren.lbf.databinding.ItemShareChoiceBinding
import com.talroren.lbf.listener.OnItemClickListener2

class ShareChoice1Adapter(
    mContext: ViewActivity,
    data: MutableList<PPRedeemShareBean>
) : RecyclerView.Adapter<ShareChoice1Adapter.ViewHolder>() {
    private val context: ViewActivity = mContext
    private val shareList: List<PPRedeemShareBean> = data

    /**
     * Defaults to 0, so the first entry starts checked.
     */
    var selectedPosition = 0
    private var listener: OnItemClickListener2? = null

    fun setListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }
    var shareLabel = "可赎份额"
    var selectedBackground = R.drawable.checked_icon

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shareList[position]
        val binding = holder.binding
        // The text is shareLabel, then whatever CheckUtils.toDisplayText returns for shareFormat,
        // then the unit suffix.
        binding.tvShare.text = shareLabel + CheckUtils.toDisplayText(item.shareFormat)+"份"
        binding.tvBank.text = item.bankAccountFormat
        // Glide is bound to the activity, so loads stop with the activity's lifecycle.
        Glide.with(context).load(item.icon).into(binding.shareIcon)

        if (selectedPosition == position) {
            binding.imgChoice.background = ContextCompat.getDrawable(context, selectedBackground)
        } else {
            binding.imgChoice.background =
                ContextCompat.getDrawable(context, R.drawable.check_bg_n)
        }
        if (position == shareList.size - 1) {
            binding.viewLine.visibility = View.GONE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }
        // The listener is replaced on every bind and keeps the position from that bind, so the
        // handler relies on the list being rebound after any change to it.
        binding.itemLayout.setOnClickListener {
            // A tap on the row that is already selected does nothing and sends no callback.
            if (position != selectedPosition) {
                selectedPosition = position
                // The listener runs after selectedPosition is updated, so reading it inside the
                // callback gives the new index.
                if (listener != null) listener!!.onItemClick(
                    position,
                    it,
                    ""
                )
                // Redraws all rows, because both the old and the new selected row must change
                // their check drawable.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemShareChoiceBinding = ItemShareChoiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shareList.size
    }

    class ViewHolder(val binding: ItemShareChoiceBinding) : RecyclerView.ViewHolder(binding.root)
}
