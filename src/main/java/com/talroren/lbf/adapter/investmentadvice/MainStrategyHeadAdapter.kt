/*
 * Shows the header items of the main advice page, each with a value text and an icon. The text is
 * set only when the item has a value. The icon comes either from the item's URL through Glide or,
 * when there is no URL, from one of three bundled icons chosen by position.
 */
package com.talroren.lbf.adapter.investmentadvice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talroren.baselbf.util.DisclaimerFormatter
import com.talroren.lbf.R
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain
import com.talroren.lbf.fragment.base.MainBaseFragment
import com.talroren.lbf.util.ClickUtils
import com.talroren.library.util.log.Logger

class MainStrategyHeadAdapter(private val fragment: MainBaseFragment, private val mHeadList: List<RespInvestMain.Head>) : RecyclerView.Adapter<MainStrategyHeadAdapter.ViewHolder>() {

    /**
     * Indexed by adapter position for items without an icon URL; only positions 0 to 2 have an
     * entry.
     */
    private val iconResIds = intArrayOf(R.mipmap.icon_head_1, R.mipmap.icon_head_2, R.mipmap.icon_head_3)
    /**
     * Shared by every load: images are centre-cropped, the common background colour shows on
     * failure, and both source and transformed images are cached on disk.
     */
    private val requestOptions = RequestOptions().centerCrop().error(R.color.common_bg).diskCacheStrategy(DiskCacheStrategy.ALL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_main_head, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val head = mHeadList[position]
        // An empty value leaves the text as it was, so a reused holder can still show the previous
        // item's value.
        if (!DisclaimerFormatter.isEmpty(head.value)) {
            viewHolder.valueText.text = head.value
        }

        Logger.log("MainStrategyHeadAdapter", "viewHolder.tv_value.maxEms = ${viewHolder.valueText.maxEms}")

        // 没有图标地址时按位置使用本地图标
        if (ClickUtils.isEmpty(head.iconUrl)) {
            // getOrNull returns null past the third position, which sets a null drawable and
            // clears the image. For example, position 1 gets icon_head_2, while position 3 gets no
            // icon.
            viewHolder.iconImage.setImageDrawable(iconResIds?.getOrNull(position)?.let { ContextCompat.getDrawable(fragment.requireContext(), it) })
        } else {
            Glide.with(fragment.getContext()!!).load(head.iconUrl).apply(requestOptions).into(viewHolder.iconImage)
        }
    }

    override fun getItemCount(): Int {
        return mHeadList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImage: ImageView = itemView.findViewById(R.id.headIconImage)
        val valueText: TextView = itemView.findViewById(R.id.valueText)
        private val container_layout: LinearLayout = itemView.findViewById(R.id.container_layout)
    }
}
