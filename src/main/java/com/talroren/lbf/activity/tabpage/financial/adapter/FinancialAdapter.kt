/*
 * Drives a vertical financial page whose rows are link banners, grouped "storey" sections with
 * their own nested list, and a closing bottom block. The public items list holds mixed objects.
 * onCreateViewHolder inspects the object at a position to choose a layout and holder, and
 * onBindViewHolder inspects it again to fill that holder. Because getItemViewType returns the
 * position itself, each row gets its own view type, so the holder created for a position and the
 * item bound there come from the same index. Sizes are derived from the screen size and density,
 * read through ZApplication when each holder is built.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItem
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItemBean
import com.talroren.lbf.activity.tabpage.financial.items.StyleNewFinancialBottomItem
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.util.CommonUtils
import com.talroren.lbf.util.ResourceUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.link.UrlOpener

class FinancialAdapter() : RecyclerView.Adapter<FinancialAdapter.BaseViewHolder>() {
    open class BaseViewHolder(itemView: View, itemPosition: Int) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Shows one banner image scaled to the screen width and opens its link when the image is
     * tapped.
     */
    class LinkViewHolder(itemView: View, itemPosition: Int) : BaseViewHolder(itemView, itemPosition) {
        var link: String? = null
        private val image: ImageView
        /**
         * Sets the view's width to containerWidth and scales height by height/originWidth; for
         * example, a containerWidth of 990 px gives 125 * 990 / 345 ≈ 358.7, truncated to 358 px.
         */
        fun resizeView(containerWidth: Float, view: View, height: Float, originWidth: Float) {
            val h = height * containerWidth / originWidth
            val params = view.layoutParams
            params.height = h.toInt()
            params.width = containerWidth.toInt()
            view.layoutParams = params
        }

        fun bind(link: Link) {
            ImageLoader.loadUrl(link.src, image)
            this.link = link.link
        }

        /**
         * Kotlin runs init blocks in declaration order, so image is assigned here before the next
         * block resizes it and attaches the click handler.
         */
        init {
            image = itemView.findViewById<View>(R.id.image_view)!! as ImageView
        }

        init {
            val instance2 = ZApplication.getInstance2()
            val wm = instance2.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Display width in pixels; at 1080 px and density 3 the container width becomes 1080 -
            // 90 = 990 px.
            val width = wm.defaultDisplay.width
            val resources = instance2.applicationContext.resources
            val density = resources.displayMetrics.density
            // Screen width minus a 15dp margin on each side, keeping the 345:125 image ratio
            resizeView(width - 15 * 2 * density, image, 125f, 345f)
            // The listener reads link when tapped, not when it is attached, so it opens whatever
            // the last bind stored; before any bind it passes null.
            image.setOnClickListener(View.OnClickListener { UrlOpener.open(ZApplication.getInstance2(), link) })
        }
    }

    /**
     * Holds the closing block, which opens its link on tap and stretches a spacer to fill tall
     * screens.
     */
    class BottomViewHolder(itemView: View, itemPosition: Int) : BaseViewHolder(itemView, itemPosition) {
        var link: String? = null
        private val container: LinearLayout
        private val bottomSpace: View
        /**
         * Only the link is taken from the item; the block's visible content comes from the layout.
         */
        fun bind(link: StyleNewFinancialBottomItem) {
            this.link = link.link
        }

        fun setViewHeight(view: View, height: Float) {
            val params = view.layoutParams
            params.height = height.toInt()
            view.layoutParams = params
        }

        init {
            container = itemView.findViewById<View>(R.id.info_page_smartrebalancer_bottom)!! as LinearLayout
            bottomSpace = itemView.findViewById(R.id.bottom_space)
        }

        init {
            val instance2 = ZApplication.getInstance2()
            val wm = instance2.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val resources = instance2.applicationContext.resources
            val density = resources.displayMetrics.density
            val height = wm.defaultDisplay.height
            // The bottom space takes whatever the screen has beyond 440dp
            val bottomHeight = height - 440 * density
            // On a 1920 px screen at density 3 this is 1920 - 1320 = 600 px; on screens 440dp tall
            // or shorter the spacer keeps the height given in its layout.
            if (bottomHeight > 0) {
                setViewHeight(bottomSpace, bottomHeight)
            }
            // As in LinkViewHolder, link is read at tap time.
            container.setOnClickListener(View.OnClickListener { UrlOpener.open(ZApplication.getInstance2(), link) })
        }
    }

    /**
     * Renders one grouped section: a header with icon, name and subtitle, and a nested vertical
     * list fed by its own StoreyAdapter.
     */
    class StoreyViewHolder(itemView: View, itemPosition: Int) : BaseViewHolder(itemView, itemPosition) {
        val icon: ImageView
        val nameView: TextView
        val subtitleView: TextView
        val container: RelativeLayout
        val list: RecyclerView
        /**
         * This property is initialised before the init block below runs, so the nested list
         * receives a ready adapter.
         */
        private val adapter = StoreyAdapter()
        /**
         * Replaces the nested adapter's data and redraws all of its rows, with no per-row diffing.
         */
        fun setItems(items: List<NewFinancialStoreyItemBean>) {
            adapter.setData(items)
            adapter.notifyDataSetChanged()
        }

        init {
            list = itemView.findViewById<View>(R.id.list)!! as RecyclerView
            icon = itemView.findViewById<View>(R.id.icon)!! as ImageView
            nameView = itemView.findViewById<View>(R.id.name)!! as TextView
            subtitleView = itemView.findViewById<View>(R.id.subtitle)!! as TextView
            container = itemView.findViewById<View>(R.id.container)!! as RelativeLayout
            list.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            list.adapter = adapter
        }
    }

    /**
     * Takes width and height in dp and writes pixels; 126 x 23 at density 3 becomes 378 x 69 px.
     */
    fun setViewSize(view: View, width: Int, height: Int) {
        val lp = view.layoutParams
        val resources = ZApplication.getInstance2().applicationContext.resources
        val density = resources.displayMetrics.density
        lp.height = (height * density).toInt()
        lp.width = (width * density).toInt()
        view.layoutParams = lp
    }

    /**
     * Styles a storey header by its code: each of the four known codes sets its own icon, icon
     * size, subtitle colours, and container and list backgrounds.
     */
    fun bindStorey(item: NewFinancialStoreyItem, holder: StoreyViewHolder) {
        val code = item.code
        holder.subtitleView.setText(item.storeySubTitle)
        // INVISIBLE rather than GONE keeps the subtitle's space in the header when there is no
        // text.
        if (CommonUtils.isEmpty(item.storeySubTitle)) {
            holder.subtitleView.visibility = View.INVISIBLE
        } else {
            holder.subtitleView.visibility = View.VISIBLE
        }
        holder.nameView.setText(item.storeyName)
        // A null code, or one outside the four cases, leaves the icon, colours and backgrounds as
        // the layout defined them.
        if (code != null) {
            when (code) {
                "lzt_wj_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.mipmap.finance_icon_licaircaitask))
                    setViewSize(holder.icon, 126, 23)
                    holder.subtitleView.setBackgroundColor(ResourceUtils.getColor2(R.color.manage_red))
                    holder.subtitleView.setTextColor(ResourceUtils.getColor2(R.color.ivory_yellow))
                    holder.container.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_j))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_j_list))
                }
                "lzt_cq_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.mipmap.finance_icon_licaircahigh))
                    setViewSize(holder.icon, 142, 22)
                    holder.subtitleView.setBackgroundColor(ResourceUtils.getColor2(R.color.manage_red2))
                    holder.subtitleView.setTextColor(ResourceUtils.getColor2(R.color.ivory_white2))
                    holder.container.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_k))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_k_list))
                }
                "lzt_hq_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.mipmap.finance_icon_licaircashigh))
                    setViewSize(holder.icon, 183, 19)
                    holder.subtitleView.setBackgroundColor(ResourceUtils.getColor2(R.color.manage_blue))
                    holder.subtitleView.setTextColor(ResourceUtils.getColor2(R.color.tab_grey))
                    holder.container.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_h))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_h_list))
                }
                "lzt_bx_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.mipmap.finance_icon_licaircaintegral))
                    setViewSize(holder.icon, 171, 23)
                    holder.subtitleView.setBackgroundColor(ResourceUtils.getColor2(R.color.manage_blue2))
                    holder.subtitleView.setTextColor(ResourceUtils.getColor2(R.color.tab_grey2))
                    holder.container.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_l))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance2().applicationContext.resources.getDrawable(R.drawable.financial_bg_level_l_list))
                }
            }
        }
    }

    /**
     * Returning the position makes each row its own view type; onCreateViewHolder relies on this
     * by treating its viewType argument as an index into items.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Mixed row data read by both onCreateViewHolder and onBindViewHolder; callers change it and
     * must notify the adapter themselves.
     */
    var items = ArrayList<Any>()

    /**
     * The casts below hold because the holder for this position was created from the item at the
     * same index.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        if (item is StyleNewFinancialBottomItem) {
            (holder as FinancialAdapter.BottomViewHolder).bind(item)
        } else if (item is Link) {
            (holder as FinancialAdapter.LinkViewHolder).bind(item)
        } else if (item is NewFinancialStoreyItem) {
            // When list() returns null, the nested adapter keeps whatever it showed before; the
            // header is styled either way.
            item.list()?.let {
                (holder as FinancialAdapter.StoreyViewHolder).setItems(it)
            }
            this@FinancialAdapter.bindStorey(item, holder as FinancialAdapter.StoreyViewHolder)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Anything that is neither a bottom item nor a Link falls through to a storey holder, though
     * onBindViewHolder only binds NewFinancialStoreyItem rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        var holder: BaseViewHolder?
        val item = items[position]
        if (item is StyleNewFinancialBottomItem) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.financial_bottomview_container, parent, false)
            holder = BottomViewHolder(view, position)
        } else if (item is Link) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.financial_link_container, parent, false)
            holder = LinkViewHolder(view, position)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.financial_content_container, parent, false)
            holder = StoreyViewHolder(view, position)
        }
        return holder!!
    }

}
