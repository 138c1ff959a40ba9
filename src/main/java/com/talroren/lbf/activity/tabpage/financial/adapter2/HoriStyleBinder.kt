/*
 * Binds a horizontal-scroll feed item as an inner, sideways RecyclerView of links. Each HoriHolder
 * builds its list once, and each bind replaces the links and stores the item's code. Taps are
 * caught by a touch listener on the inner list. It tags the tapped view with its Link and passes
 * the holder's code, rather than the one it receives, to the outer listener.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter2

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.adapter.HoriStyleAdapter
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.RecyclerItemTouchListener
import com.talroren.lbf.activity.tabpage.financial.items.StyleItemHori
import com.talroren.lbf.tab.ItemClickListener
import me.drakeet.multitype.ItemViewBinder

class HoriStyleBinder(private val clickListener: ItemClickListener?) :
        ItemViewBinder<StyleItemHori, HoriStyleBinder.HoriHolder>() {
    override fun onBindViewHolder(holder: HoriHolder, item: StyleItemHori) {
        holder.updateLinks(item.mall_insurance_group1)
        // Stored on the holder so a later tap reports the code of the item currently bound here.
        holder.code = item.code

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HoriHolder {
        val view = inflater.inflate(R.layout.view_recycler_horizontal, parent, false)
        return HoriHolder(view, clickListener)

    }

    class HoriHolder(itemView: View, val clickListener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        }
        var code = ""
        val adapter by lazy {
            HoriStyleAdapter()
        }

        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            // Keeps an enclosing scrolling parent from taking over sideways drags.
            recyclerView.setOnTouchListener(ParentTouchListener)
            recyclerView.addOnItemTouchListener(RecyclerItemTouchListener(itemView.context, object : ItemClickListener {
                override fun onItemClick(position: Int, itemView: View, code: String) {
                    // The tapped Link goes on the view's tag so the outer listener can see which
                    // link was chosen. The position indexes the list last given to updateLinks.
                    itemView.tag = adapter.links[position] as Link
                    clickListener?.onItemClick(position, itemView, this@HoriHolder.code)
                }
            }))


        }

        fun updateLinks(list: List<Link>) {
            adapter.links = list
            adapter.notifyDataSetChanged()
        }

        /**
         * Holds no state, so one instance serves every holder. On each move it asks the parents
         * not to intercept the rest of the gesture, so a vertical list does not steal a horizontal
         * swipe. Returning false still lets the RecyclerView handle the event.
         */
        private object ParentTouchListener : View.OnTouchListener {
            override fun onTouch(v: View, ev: MotionEvent): Boolean {
                val action = ev.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        // 所以通过调用Parent的requestDisallowInterceptTouchEvent(true)来禁止父控件拦截触摸事件。
                        v.parent?.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                    else -> return false
                }
            }
        }


    }
}
