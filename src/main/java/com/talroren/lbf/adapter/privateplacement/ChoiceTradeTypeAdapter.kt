/*
 * Shows a list of trade-type options in which one row can be marked as the current choice. Each
 * row shows either the bean's title or, when the bean's selectPos is non-zero, the label of the
 * LabelBean at that index in its showList. The row's look depends on both selectedPos and
 * selectionMode. A tap either reports a repeat tap on the highlighted row, or moves the selection,
 * reports it through the listener and redraws every row. The caller sets listener and
 * selectionMode, and changing selectionMode redraws the list.
 */
package com.talroren.lbf.adapter.privateplacement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.bean.my.account.ChoiceTradeTypeBean
import com.talroren.lbf.bean.publics.LabelBean
import com.talroren.lbf.listener.ChoiceItemListener

/** 交易类型选择列表 */
class ChoiceTradeTypeAdapter(mContext: ViewActivity, data: List<ChoiceTradeTypeBean>) :
    RecyclerView.Adapter<ChoiceTradeTypeAdapter.ViewHolder>() {

    private val context = mContext
    private var items = data
    /**
     * Index of the chosen row. The value -1 matches no position, so every row draws in the normal
     * style until a row is tapped.
     */
    var selectedPos = -1
    var listener: ChoiceItemListener? = null
    /**
     * The setter redraws every row because the selected row's color and drawable depend on this
     * flag as well as on selectedPos.
     */
    var selectionMode:Boolean = false //设置模式
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Looks up the row's views once per inflated view. The `!!` makes a layout that lacks one of
     * these ids fail when the holder is created rather than later during binding.
     */
    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val container: LinearLayout
        val title: TextView
        val icon:ImageView

        init {
            container = itemView.findViewById<LinearLayout>(R.id.layout_price_discount)!!
            title = itemView.findViewById<TextView>(R.id.tv_text)!!
            icon = itemView.findViewById<ImageView>(R.id.iv_icon)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items.get(position)
        // A selectPos of 0 falls back to the bean's title. Any other value indexes showList and
        // casts that element to LabelBean, so the index must be within showList and the element
        // must be a LabelBean, or the line throws. For example, selectPos 2 shows
        // showList[2].label.
        if (bean.selectPos==0){
            holder.title.text = bean.title
        }else{
            holder.title.text = (bean.showList[bean.selectPos] as LabelBean).label
        }
        // A row is red only when it is the selected row and selectionMode is true. With
        // selectedPos 3 and selectionMode false, row 3 looks like every other row. Both branches
        // set the color and the drawable because holders are reused, and a reused row would
        // otherwise keep the red style.
        if (selectedPos == position) {
            if (selectionMode) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.color_red_new))
                holder.icon.background = ContextCompat.getDrawable(context,R.drawable.rb_choice_red)
            }else{
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.color_local_new))
                holder.icon.background = ContextCompat.getDrawable(context,R.drawable.rb_choice_normal)
            }
        }else{
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.color_local_new))
            holder.icon.background = ContextCompat.getDrawable(context,R.drawable.rb_choice_normal)
        }

        holder.container.setOnClickListener { view ->
            if (selectedPos == position && selectionMode) {
                listener?.onSelectedItemClick()
            }else {
                selectedPos = position
                listener?.onItemClick(selectedPos,view)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the row with the parent for layout params but does not attach it, because
        // RecyclerView attaches the view itself.
        val view =
                LayoutInflater.from(context).inflate(R.layout.item_choice_trade_type, parent, false)
        val vh: ViewHolder = ViewHolder(view)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
