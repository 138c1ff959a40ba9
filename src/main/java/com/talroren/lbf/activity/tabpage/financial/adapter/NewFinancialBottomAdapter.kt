/*
 * Drives a RecyclerView of mixed financial page entries held as Any: bottom items, banner links
 * and storey groups, each group showing its own nested vertical list. getItemViewType packs
 * position and item kind into one number, and onCreateViewHolder unpacks the position to pick the
 * layout and holder class. onBindViewHolder then casts the holder to the matching class, so the
 * type checks in kindOf, onCreateViewHolder and onBindViewHolder must stay in the same order.
 * Bottom and banner holders keep the bound Link and open it on click, using newlink when it is
 * non-empty and link otherwise. Sizes given in dp become pixels through the application's display
 * density.
 */
package com.talroren.lbf.activity.tabpage.financial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talroren.lbf.R
import com.talroren.lbf.activity.tabpage.financial.items.Link
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItem
import com.talroren.lbf.activity.tabpage.financial.items.NewFinancialStoreyItemBean
import com.talroren.lbf.activity.tabpage.financial.items.StyleNewFinancialBottomItem
import com.talroren.lbf.application.ZApplication
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.ColorUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.util.web.WebNavigator as LinkOpener

class NewFinancialBottomAdapter : RecyclerView.Adapter<NewFinancialBottomAdapter.NewFinancialViewHolder>() {

    private var items = arrayListOf<Any>()

    /**
     * Only replaces the reference and notifies no observers, so the caller must trigger a refresh
     * after it.
     */
    fun setItems(list: ArrayList<Any>) {
        items = list
    }

    @RequiresApi(16)
    override fun onBindViewHolder(holder: NewFinancialViewHolder, position: Int) {
        val item = items[position]
        if (item is StyleNewFinancialBottomItem) {
            (holder as NewFinancialBottomViewHolder).bindItem(item)
        } else if (item is Link) {
            (holder as NewFinancialBannerViewHolder).bindLink(item)
        } else if (item is NewFinancialStoreyItem) {
            // When list() returns null, the nested list keeps whatever entries it showed before,
            // while the header below is still rebound.
            val list = item.list()
            if (list != null) {
                (holder as NewFinancialItemViewHolder).setItems(list)
            }
            bindStoreyItem(item, holder as NewFinancialItemViewHolder)
        }
    }

    @RequiresApi(16)
    fun bindStoreyItem(item: NewFinancialStoreyItem, holder: NewFinancialItemViewHolder) {
        val code: String? = item.code
        holder.subtitle.text = item.storeySubTitle
        // INVISIBLE rather than GONE keeps the subtitle's space in the header when it has no text.
        if (ADIUtils.isEmpty(item.storeySubTitle)) {
            holder.subtitle.visibility = View.INVISIBLE
        } else {
            holder.subtitle.visibility = View.VISIBLE
        }
        holder.title.text = item.storeyName
        // Only the four group codes below restyle the header; a null or other code leaves the
        // icon, colors and backgrounds from the layout or from the holder's previous bind.
        if (code != null) {
            when (code) {
                "lzt_bx_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_bx))
                    // Width and height are in dp; setViewSize converts them to pixels.
                    setViewSize(holder.icon, 171, 23)
                    holder.subtitle.setBackgroundColor(ColorUtils.getColor(R.color.financial_storey_bx))
                    holder.subtitle.setTextColor(ColorUtils.getColor(R.color.financial_storey_t_bx))
                    holder.layout.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_bg_bx))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_list_bg_bx))
                }
                "lzt_cq_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_cq))
                    setViewSize(holder.icon, 142, 22)
                    holder.subtitle.setBackgroundColor(ColorUtils.getColor(R.color.financial_storey_cq))
                    holder.subtitle.setTextColor(ColorUtils.getColor(R.color.financial_storey_t_cq))
                    holder.layout.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_bg_cq))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_list_bg_cq))
                }
                "lzt_hq_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_hq))
                    setViewSize(holder.icon, 183, 19)
                    holder.subtitle.setBackgroundColor(ColorUtils.getColor(R.color.financial_storey_hq))
                    holder.subtitle.setTextColor(ColorUtils.getColor(R.color.financial_storey_t_hq))
                    holder.layout.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_bg_hq))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_list_bg_hq))
                }
                "lzt_wj_group" -> {
                    holder.icon.setImageDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_wj))
                    setViewSize(holder.icon, 126, 23)
                    holder.subtitle.setBackgroundColor(ColorUtils.getColor(R.color.financial_storey_wj))
                    holder.subtitle.setTextColor(ColorUtils.getColor(R.color.financial_storey_t_wj))
                    holder.layout.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_bg_wj))
                    holder.list.setBackgroundDrawable(ZApplication.getInstance().applicationContext.resources.getDrawable(R.mipmap.icon_fin_list_bg_wj))
                }
            }
        }
    }

    fun setViewSize(v: View, width: Int, height: Int) {
        val layoutParams = v.layoutParams
        // Example: at density 3.0, setViewSize(icon, 171, 23) sets 513 x 69 px, with each float
        // product truncated by toInt.
        val scale = ZApplication.getInstance().applicationContext.resources.displayMetrics.density
        layoutParams.height = (height.toFloat() * scale).toInt()
        layoutParams.width = (width.toFloat() * scale).toInt()
        // Reassigning layoutParams makes the view request a new layout, which mutating the object
        // alone would not do.
        v.layoutParams = layoutParams
    }

    // The view type encodes the position and the item kind, so the holder kind follows the item at that index
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewFinancialViewHolder {
        // Example: a Link at position 4 gets view type 4 * 3 + 1 = 13, and 13 / 3 = 4 recovers the
        // index; the remainder is not read here because the item's own class decides.
        val item = items[viewType / 3]
        // StyleNewFinancialBottomItem is tested before Link because bindItem stores it in a Link
        // field, so a bottom item is also a Link and would otherwise get the banner holder.
        return if (item is StyleNewFinancialBottomItem) {
            NewFinancialBottomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_financial_bottom, parent, false), viewType)
        } else if (item is Link) {
            NewFinancialBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_financial_banner, parent, false), viewType)
        } else NewFinancialItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_financialitem, parent, false), viewType)
    }

    class NewFinancialItemViewHolder(itemView: View, viewType: Int) : NewFinancialViewHolder(itemView, viewType) {

        /**
         * Each storey holder owns a separate inner adapter, so groups never share nested list
         * state.
         */
        private val adapter = StyleItemNewFinancialAdapter()
        val list: RecyclerView = itemView.findViewById(R.id.new_finacial_itme_recycler)
        val icon: ImageView = itemView.findViewById(R.id.new_finacial_itme_icon)
        val title: TextView = itemView.findViewById(R.id.new_finacial_itme_title)
        val subtitle: TextView = itemView.findViewById(R.id.new_finacial_itme_subtitle)
        val layout: RelativeLayout = itemView.findViewById(R.id.new_finacial_i_top)

        init {
            list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            list.adapter = adapter
        }

        fun setItems(list: List<NewFinancialStoreyItemBean>) {
            adapter.setItems(list)
            // The whole nested list is redrawn because no per-item changes are tracked.
            adapter.notifyDataSetChanged()
        }
    }

    class NewFinancialBottomViewHolder(itemView: View, viewType: Int) : NewFinancialViewHolder(itemView, viewType) {

        private val container: LinearLayout = itemView.findViewById(R.id.new_financial_bottom_container)
        private val bottomSpace: View = itemView.findViewById(R.id.bottom_space)

        /**
         * The click listener dereferences it with !!, so it expects bindItem to have run first.
         */
        private var link: Link? = null

        init {

            container.setOnClickListener {
                link!!.also {
                    if (ADIUtils.isEmpty(it.newlink)) {
                        LinkOpener.openLink(ZApplication.getInstance(), it.link)
                    } else {
                        LinkOpener.openNewLink(ZApplication.getInstance(), it.newlink)
                    }
                }
            }

            val manager = ZApplication.getInstance()
                    .applicationContext
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val density = ZApplication.getInstance().applicationContext.resources.displayMetrics.density
            // Fills the space left under a 440 dp block. On a 1920 px tall screen at density 3.0
            // the spacer becomes 1920 - 1320 = 600 px; when the result is zero or negative, the
            // layout's own height stays.
            val bannerHeight = manager.defaultDisplay.height - 440 * density

            if (bannerHeight > 0) {
                setViewHeight(bottomSpace, bannerHeight)
            }
        }

        fun getLink(): Link? = link

        fun bindItem(item: StyleNewFinancialBottomItem) {
            this.link = item
        }

        fun setViewHeight(v: View, height: Float) {
            val params = v.layoutParams
            params.height = height.toInt()
            v.layoutParams = params
        }
    }

    class NewFinancialBannerViewHolder(itemView: View, viewType: Int) : NewFinancialViewHolder(itemView, viewType) {

        private val image: ImageView = itemView.findViewById(R.id.new_financial_banner_image)
        private var link: Link? = null

        init {
            image.setOnClickListener{
                link!!.also {
                    if (ADIUtils.isEmpty(it.newlink)) {
                        LinkOpener.openLink(ZApplication.getInstance(), it.link)
                    } else {
                        LinkOpener.openNewLink(ZApplication.getInstance(), it.newlink)
                    }
                }
            }
            // The banner keeps a 345:125 aspect ratio at the screen width minus 30 dp. A 1080 px
            // wide screen at density 3.0 gives w = 990 px and height 990 * 125 / 345 = 358.69,
            // truncated to 358 px.
            val ih = 125F
            val iw = 345F
            val w = (ZApplication.getInstance()
                     .applicationContext
                     .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.width.toFloat() - 30 * ZApplication.getInstance().applicationContext.resources.displayMetrics.density
            setScaledSize(w, image, ih, iw)
        }

        fun getLink(): Link? = link

        fun bindLink(item: Link) {
            // Image and click target come from the same Link, so rebinding a recycled banner
            // replaces both.
            ImageLoader.load(item.src, image)
            link = item
        }

        fun setScaledSize(w: Float, v: View, ih: Float, iw: Float) {
            val l = v.layoutParams
            // Height is scaled by the same factor as width, w / iw, before both are truncated to
            // whole pixels.
            l.height = (ih * w / iw).toInt()
            l.width = w.toInt()
            v.layoutParams = l
        }
    }

    /**
     * Common base type that lets the adapter return any of the three holder classes.
     */
    open class NewFinancialViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = items.size

    /**
     * Every position and item kind is its own view type, so a holder is never reused at another
     * position or for another item kind.
     */
    override fun getItemViewType(position: Int) = position * 3 + kindOf(items[position])

    /**
     * Order matters: a StyleNewFinancialBottomItem also matches Link, so it must be tested first.
     * Anything that is neither becomes kind 2 and gets the storey holder.
     */
    private fun kindOf(item: Any): Int = when (item) {
        is StyleNewFinancialBottomItem -> 0
        is Link -> 1
        else -> 2
    }
}
