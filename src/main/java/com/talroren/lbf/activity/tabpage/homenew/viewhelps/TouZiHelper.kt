/*
 * Lays out a single-row strip of investment cards: a GridView with one column per item sits inside
 * a horizontally scrolling view, and the grid's pixel width is computed so each card is 315dp
 * wide. bind or bindData stores the fragment, grid, scroll view and presenter, then setupGrid
 * sizes the grid, attaches listeners and installs a GridAdapter whose constructor refills the
 * shared touZiList. That list backs both the adapter's rows and the item click handler, while
 * itemWidth and contentWidth are shared with ScrollPageSnapper, which snaps the strip to a card
 * boundary. The qualifiedInvestorFlag value "N" decides both the badge shown on a card and whether
 * a tap opens a dialog or a link.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter
import com.talroren.lbf.bean.firstpage.FirstPageTouZiViewBean
import com.talroren.lbf.bean.firstpage.TouZi
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.link.UrlOpener
import com.talroren.lbf.util.WebDialogUtils

class TouZiHelper {
    /**
     * Card width in pixels (315dp), set in bindData; the snapper divides scroll offsets by it to
     * get a page index.
     */
    private var itemWidth = 0f
    /**
     * Strip width in pixels; starts at 125dp in bindData and is replaced in setupGrid by n cards
     * plus n-1 one-dp gaps, e.g. density 2 and 3 cards gives 3*630 + 2*2 = 1894.
     */
    private var contentWidth = 0f
    private var fragment: HomeMainFragment? = null
    private var scrollView: ScrollHorizontalScrollView? = null
    private var gridView: GridView? = null
    private var adapter: GridAdapter? = null
    private var callback: HomePresenter? = null
    /**
     * Shared by the adapter and the click listener, so a clicked position indexes the same items
     * the grid shows; each new GridAdapter clears and refills it.
     */
    private val touZiList = ArrayList<TouZi>()

    /** 绑定后把横向滚动恢复到该行记录的位置 */
    fun bind(bean: FirstPageTouZiViewBean, fragment: HomeMainFragment, gridView: GridView, scrollview: ScrollHorizontalScrollView, scrollPosition: Int) {
        // bind passes no presenter, so confirming an investor dialog after this path does not
        // reach modifyQualifiedInvestor.
        bindData(bean, fragment, gridView, scrollview, null)
        // Posted to the view's queue so the restore runs after the layout changes made by
        // bindData.
        scrollview.post { scrollview.scrollTo(scrollPosition, 0) }
    }

    fun bindData(
        bean: FirstPageTouZiViewBean,
        fragment: HomeMainFragment,
        gridView: GridView,
        scrollview: ScrollHorizontalScrollView,
        callback: HomePresenter?
    ) {
        this.fragment = fragment
        this.gridView = gridView
        this.scrollView = scrollview
        this.callback = callback
        val density = fragment.resources.displayMetrics.density
        itemWidth = 315 * density
        contentWidth = 125 * density
        gridView.isFocusable = false
        updateScrollVisibility(bean)
    }

    private fun updateScrollVisibility(bean: FirstPageTouZiViewBean) {
        // When the list is null neither branch runs, so the scroll view keeps its previous
        // visibility and the grid keeps its old adapter.
        bean.recommend_gather_group1?.apply {
            if (size > 0) {
                setupGrid(this)
                scrollView?.visibility = View.VISIBLE
            } else {
                scrollView?.visibility = View.GONE
            }
        }
    }

    private fun setupGrid(list: ArrayList<TouZi>) {
        val density = fragment?.resources?.displayMetrics?.density
        // 根据数据源的大小来设置GridView的宽度
        contentWidth = itemWidth * list.size + density!! * (list.size - 1)
        // Layout width is n cards plus a single dp, so it equals contentWidth only for exactly 2
        // cards (3 cards at density 2 give 1892 against 1894).
        val itemW = (itemWidth * list.size + density * 1).toInt()
        val params = LinearLayout.LayoutParams(itemW, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Runs on every bind, so a new Handler and a new snapper are set each time.
        bindClickListeners()

        gridView?.run {
            layoutParams = params
            columnWidth = itemWidth.toInt()
            horizontalSpacing = (density * 1).toInt() // 列与列产生的间隙
            stretchMode = GridView.STRETCH_COLUMN_WIDTH
            // One column per item keeps all cards in one row, which the outer view scrolls
            // horizontally.
            numColumns = list.size // 列的数量
            // Constructing the adapter refills touZiList before the grid asks for rows.
            this@TouZiHelper.adapter = GridAdapter(list)
            setAdapter(this@TouZiHelper.adapter)
        }
    }

    // GridView的点击事件
    private fun bindClickListeners() {
        scrollView?.run {
            setHandler(Handler())
            setOnScrollStateChangedListener(ScrollPageSnapper(this, this@TouZiHelper))
        }
        gridView?.run {
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val isHaveFlag = "N" == touZiList[position].qualifiedInvestorFlag
                if (isHaveFlag) { // 需要合格投资者资格标识
                    // Confirming the dialog reaches the presenter through InvestorCallback; the
                    // card's link is not opened on this path.
                    WebDialogUtils.showWebDialog(fragment?.context, touZiList[position].qualifiedInvestorUrl, InvestorCallback())
                } else {
                    UrlOpener.open(fragment?.mContext, touZiList[position].link)
                }
            }
        }
    }

    private class ScrollPageSnapper(
        private val view: ScrollHorizontalScrollView,
        private val owner: TouZiHelper
    ) : ScrollHorizontalScrollView.OnScrollStateChangedListener {

        /**
         * Invoked through the listener set in bindClickListeners; density and screen width are
         * read from the fragment at each call.
         */
        override fun onScrollStateChanged(scrollX: Int) {
            val density = owner.fragment?.resources?.displayMetrics?.density
            val screenWidth = owner.fragment?.resources?.displayMetrics?.widthPixels?.toFloat()

            // Rounds the offset to the nearest card: with itemWidth 630 and density 2, scrollX 200
            // gives page 0 and snaps to 0, while scrollX 400 gives page 1 and snaps to 630 + 20 =
            // 650.
            var page = Math.round(scrollX / owner.itemWidth)

            // Near the right end the page is pushed one further: with contentWidth 1894 and a
            // 1080px screen, any view offset from 814 up adds one, so 814 rounds to 1 and becomes
            // 2.
            if (view.scrollX.toFloat() >= owner.contentWidth - screenWidth!!) {
                page += 1
            }

            if (page == 0) {
                owner.scrollView?.smoothScrollTo(0, 0)
            } else {
                // Each non-zero target lands 10dp past the card edge.
                owner.scrollView?.smoothScrollTo((page * owner.itemWidth + 10 * density!!).toInt(), 0)
            }
        }
    }

    inner class GridAdapter(list: ArrayList<TouZi>?) : BaseAdapter() {

        init {
            list?.run {
                // A null list leaves touZiList unchanged; otherwise the old items are dropped
                // first so rebinding does not append duplicates.
                clearItems()
                touZiList.addAll(list)
            }
        }

        override fun getCount() = touZiList.size

        override fun getItem(position: Int): Any = touZiList[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val holder: ViewHolder
            val convertLayout: View
            // A recycled row already carries its ViewHolder in the tag, so views are looked up
            // only when a row is first inflated.
            if (convertView == null) {
                holder = ViewHolder()
                val view = LayoutInflater.from(fragment?.mContext)
                convertLayout = view.inflate(R.layout.home_new_recommend_item, parent, false)

                holder.imageView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_image) as ImageView
                holder.incomeImageView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_income_image) as ImageView
                holder.valueView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_value) as TextView
                holder.valueNameView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_value_name) as TextView
                holder.nameView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_name) as TextView
                holder.unitView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_unit) as TextView
                holder.reasonView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_reason) as TextView
                holder.setSpareView(convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_qualified_flag) as TextView?)
                holder.flagLayout = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_hav_flag_ly) as LinearLayout?
                holder.setHeaderView(convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_xing) as TextView?)
                holder.flagView = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_item_qualified_flag) as TextView
                holder.picLayout = convertLayout.findViewById<View>(R.id.tabpage_home_new_recommend_pic_ly) as LinearLayout

                convertLayout.tag = holder
            } else {
                convertLayout = convertView
                holder = convertLayout.tag as ViewHolder
            }
            val entity: TouZi? = touZiList[position]
            if (entity != null) {
                holder.valueView?.text = entity.productVal
                holder.valueNameView?.text = entity.productValName
                holder.unitView?.text = entity.unit
                // The unit text copies the value text's current color so both read as one figure.
                holder.unitView?.setTextColor(holder.valueView?.currentTextColor!!)
                holder.nameView?.text = entity.productName
                holder.reasonView?.text = entity.recommendReason

                // Only the exact value Y hides picLayout; any other value, including null, shows
                // it.
                if ("Y" == entity.isOnlyShowPic)
                    holder.picLayout?.visibility = View.GONE
                else
                    holder.picLayout?.visibility = View.VISIBLE

                //判断是否合格 flag
                //1.加载推荐图片
                ImageLoader.loadUrl(entity.G_image, holder.imageView)
                //3.加载收益icon
                ImageLoader.loadUrl(entity.ldb_income_image, holder.incomeImageView)

                // qualifiedInvestorFlag 为 N 时显示合格投资者标识
                if ("N" == entity.qualifiedInvestorFlag) {
                    // Same N test as the click listener, so a card showing this flag is one whose
                    // tap opens the investor dialog.
                    holder.flagView?.visibility = View.VISIBLE
                    holder.flagLayout?.visibility = View.GONE
                } else {
                    holder.flagView?.visibility = View.GONE
                    holder.flagLayout?.visibility = View.VISIBLE
                }
            }
            return convertLayout
        }

        fun clearItems() {
            touZiList.clear()
        }
    }

    /**
     * Holds a row's child views on the inflated layout's tag so reused rows skip findViewById.
     */
    class ViewHolder {
        var reasonView: TextView? = null
        var nameView: TextView? = null
        var unitView: TextView? = null
        var valueNameView: TextView? = null
        var valueView: TextView? = null
        var incomeImageView: ImageView? = null
        var imageView: ImageView? = null
        var flagLayout: LinearLayout? = null
        var picLayout: LinearLayout? = null
        fun setHeaderView(view: TextView?) {}
        fun setSpareView(view: TextView?) {}
        var flagView: TextView? = null
    }

    /**
     * Receives the result of the investor dialog opened for a tapped card; cancelling does
     * nothing.
     */
    inner class InvestorCallback : WebDialogUtils.WebDialogListener {
        override fun onCancel() {
        }

        override fun onConfirm() {
            // Reads the presenter stored by the latest bindData call at confirm time, not when the
            // dialog was opened.
            callback?.modifyQualifiedInvestor()
        }

    }
}
