/*
 * Fills a horizontally scrolling, single-row grid of recommended portfolio cards and snaps the
 * scroll position to a card boundary when scrolling settles. bind stores the activity, grid and
 * scroll view and computes the card width from screen density. It then shows the scroll view only
 * when recommend_group1 has entries. populateGrid sizes the grid so every card fits side by side,
 * installs the listeners and creates the adapter, whose constructor copies the cards into
 * recommendGroups. That list is shared: the adapter draws from it, and the click listener reads
 * the tapped card's link from it by position.
 */
package com.talroren.lbf.activity.kotlin.fund.channel.view

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.bean.fund.channel.FundChannelHotViewBean
import com.talroren.lbf.bean.fund.channel.RecommendGroup
import com.talroren.lbf.util.Links
import java.util.ArrayList

/**
  * 基金频道 横向滑动的推荐组合列表
  */
class HotItemViewHelp {


    /**
     * Set in bind; populateGrid and the scroll callback dereference it with !!, so bind must run
     * first.
     */
    private var activity: ViewActivity? = null
    /**
     * Total width of all cards plus gaps; bind sets it to 125dp and populateGrid replaces it, and
     * the snap logic compares scrollX against it.
     */
    private var contentWidth: Float = 0f

    private var gridView: GridView? = null
    private var scrollView: ScrollHorizontalScrollView? = null

    private var adapter: HotItemAdapter? = null
    /**
     * Width of one card in pixels (325dp; density 2 gives 650px), used both as the grid's column
     * width and as the snap step.
     */
    private var itemWidth: Float = 0f
    /**
     * Shared by the adapter, which renders it, and the item click listener, which reads links from
     * it; refilled whenever a new adapter is built.
     */
    private val recommendGroups: ArrayList<RecommendGroup> = ArrayList()


    fun bind(bean: FundChannelHotViewBean, activity: ViewActivity, gridView: GridView, scrollview: ScrollHorizontalScrollView) {
        this.activity = activity
        this.gridView = gridView
        this.scrollView = scrollview

        val dm = activity.resources.displayMetrics
        itemWidth = 325 * dm.density
        contentWidth = 125 * dm.density
        gridView.isFocusable = false

        refreshVisibility(bean)
    }

    private fun refreshVisibility(bean: FundChannelHotViewBean) {
        // A null list leaves the scroll view's visibility as it was; only an empty list hides it.
        if (bean.recommend_group1 != null) {
            if (bean.recommend_group1!!.size > 0) {
                populateGrid(bean.recommend_group1!!)
                this.scrollView?.visibility = View.VISIBLE
            } else {
                this.scrollView?.visibility = View.GONE
            }
        }

    }

    private fun populateGrid(justDo: ArrayList<RecommendGroup>) {
        val dm = this.activity!!.resources.displayMetrics
        // n cards plus n-1 gaps of 1dp: with density 2 and 3 cards, 3*650 + 2*2 = 1954px.
        contentWidth = itemWidth * justDo.size + 1f * dm.density * (justDo.size - 1)

        // The grid is given n card widths plus a single dp, e.g. 1950 + 2 = 1952px in the same
        // case, so all columns fit in one row inside the scroll view.
        val viewWidth = (itemWidth * justDo.size + 1.0f * dm.density).toInt()
        val layoutParams = LinearLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        //点击子
        setListeners()

        this.gridView?.let {
            it.layoutParams = layoutParams
            //列宽
            it.columnWidth = itemWidth.toInt()
            //列之间间隔
            it.horizontalSpacing = (1.0f * dm.density).toInt()
            // STRETCH_COLUMN_WIDTH lets columns widen to fill any spare width; with numColumns
            // equal to the card count, every card sits in one row.
            it.stretchMode = GridView.STRETCH_COLUMN_WIDTH
            // 设置列的数量
            it.numColumns = justDo.size

            // Building the adapter clears and refills recommendGroups, so the click listener
            // installed earlier sees the new cards, because it reads the list only at tap time.
            adapter = HotItemAdapter(justDo)
            it.adapter = adapter
        }
    }

    private fun setListeners() {
        var scroll=this.scrollView
        scroll?.let {
            // Handler() attaches to the calling thread's Looper, so bind must run on a thread that
            // has one, such as the main thread.
            it.setHandler(Handler())
            it.setOnScrollStateChangedListener(object : ScrollHorizontalScrollView.OnScrollStateChangedListener {
                // scrollCent is divided by itemWidth and rounded to pick the nearest card: with
                // itemWidth 650, a value of 1000 gives round(1.54) = 2.
                override fun onScrollStateChanged(scrollCent: Int) {
                   val dm = activity!!.resources.displayMetrics
                    val viewWidth = dm.widthPixels.toFloat()
                    // 根据滚动距离计算需要对齐的列
                    var columnIndex = Math.round(scrollCent / itemWidth)
                    val scrollX = it.scrollX.toFloat()
                    // Near the right end, where scrollX is within one screen width of
                    // contentWidth, the index moves one card further. For example, with
                    // contentWidth 1954, a 1080px screen and scrollX 900, 900 >= 874, so the index
                    // grows by one.
                    if (scrollX >= contentWidth - viewWidth) {
                        columnIndex += 1
                    }
                    if (columnIndex == 0) {
                        scrollView?.smoothScrollTo(0, 0)
                    } else {
                        // The target is the column's left edge plus 10dp: column 2 at density 2
                        // scrolls to 2*650 + 20 = 1320px. Column 0 goes straight to the start
                        // without the offset.
                        scrollView?.smoothScrollTo((columnIndex * itemWidth + 10f * dm.density).toInt(), 0)
                    }
                }
            })
        }


        var grid=    this.gridView
        grid?.let {
            it.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes recommendGroups, the same list the adapter draws from, so
                    // the link opened belongs to the tapped card.
                    Links.UrlOpener.openUrl(activity, recommendGroups[position].link)
                }
            }

        }

    }

    // 推荐模块适配器
     inner class HotItemAdapter : BaseAdapter {
        /**
         * Clears the shared list before copying, so a rebuilt adapter never keeps cards from an
         * earlier bind; a null list leaves recommendGroups untouched.
         */
        internal constructor(list: ArrayList<RecommendGroup>?) {
            if (list != null) {
                clear2()
               recommendGroups.addAll(list)
            }
        }

        internal fun clear2() {
            recommendGroups.clear()
        }

        override fun getCount(): Int {
           return recommendGroups.size
        }

        override fun getItem(position: Int): Any {
            return recommendGroups[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var t = convertView
            if (t == null) {
                holder = ViewHolder()


                // Passing parent with attachToRoot false keeps the row's XML layout params, while
                // the GridView attaches the row itself.
                t = LayoutInflater.from(activity).inflate(R.layout.list_fund_channel_gallery, parent, false)
                t!!.run {
                    holder.recommendReason2=    findViewById<View>(R.id.fundName) as TextView
                        holder.yieldRate= findViewById<View>(R.id.yieldRate) as TextView
                        holder.yieldCycle= findViewById<View>(R.id.yieldCycle) as TextView
                    holder.recommendReason= findViewById<View>(R.id.recommendReason) as TextView
                    holder.unit= findViewById<View>(R.id.tvUnit) as TextView
                    holder.recommendReason22=   findViewById<View>(R.id.recommendReason2) as TextView
                    holder.setHint(findViewById(R.id.hint))
                    holder.setContainer(findViewById(R.id.fundLayer))
                    holder.setBadge(findViewById(R.id.badge))



                }

                // Tagging the holder lets a recycled convertView skip inflation and the view
                // lookups.
                t.tag = holder
            } else {
                holder = t.tag as ViewHolder
            }

            // Every text field is rewritten on each call, so a recycled row shows no leftover text
            // from its earlier position.
            val justDo = recommendGroups[position]

            if (holder.recommendReason2 != null) {
                holder.recommendReason2!!.text = justDo.productName
            }

            if (holder.yieldRate != null) {
                holder.yieldRate!!.text = justDo.yieldRate
            }
            if (holder.yieldCycle != null) {
                holder.yieldCycle!!.text = justDo.yieldCycle
            }
            if (holder.unit != null) {
                holder.unit!!.text = justDo.unit
            }
            // Copies yieldRate's current text color onto unit so the two read alike.
            if (holder.unit != null) {
                holder.unit!!.setTextColor(holder.yieldRate!!.currentTextColor)
            }


            if (holder.recommendReason != null) {
                holder.recommendReason!!.text = justDo.recommendReason
            }

            if (holder.recommendReason22 != null) {
                holder.recommendReason22!!.text = justDo.recommendReason2
            }

            return t!!
        }
    }

    /**
     * Caches the row's TextViews; the fundName view is stored in recommendReason2, and the
     * recommendReason2 view is stored in recommendReason22.
     */
    inner class ViewHolder {

        var recommendReason2: TextView? = null
        var yieldRate: TextView? = null
        var yieldCycle: TextView? = null
        var unit: TextView? = null
        var recommendReason: TextView? = null
        var recommendReason22: TextView? = null


        fun setContainer(findViewById: LinearLayout?) {

        }

        fun setBadge(findViewById: TextView?) {

        }

        fun setHint(findViewById: TextView?) {
        }


    }
}
