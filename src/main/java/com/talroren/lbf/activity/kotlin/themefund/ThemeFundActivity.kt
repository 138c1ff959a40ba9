/*
 * Shows the theme fund screen: a banner image, up to two hot theme cards, a tab bar of rose types
 * and a three-column grid of theme funds. initViews sizes the views, sets up the grid adapter and
 * tab listener, then asks ThemeFundPresenter for rose types and the theme list; results arrive
 * through the ThemeFundView show callbacks implemented here. The tab bar is laid out by hand at
 * the larger of the scroll offset and picBottom, the lower edge of the banner or hot block, so it
 * follows the scroll once the content above it has scrolled away. Selecting a tab asks for that
 * tab's rose list, and tapping a hot card or grid item opens SeriesOfFundActivity with the fund's
 * code.
 */
package com.talroren.lbf.activity.kotlin.themefund

import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.activity.kotlin.fund.themes.SeriesOfFundActivity
import com.talroren.lbf.bean.themefund.RespHotThemeList
import com.talroren.lbf.bean.themefund.RespRoseList
import com.talroren.lbf.bean.themefund.RespThemeList
import com.talroren.lbf.bean.themefund.ThemeFundBean
import com.talroren.lbf.databinding.ThemeFundBindingBase
import com.talroren.lbf.util.ADIUtils
import com.talroren.lbf.util.DensityUtils
import com.talroren.lbf.util.image.ImageLoader
import com.talroren.lbf.view.ThemeNestedScrollView
import com.talroren.library.util.log.Logger

/**
 * 主题基金
 */
class ThemeFundActivity : ViewActivity(), ThemeFundView, ThemeNestedScrollView.OnScrollListener {

    /**
     * Cast from the base class's dataBinding in initViews; every view access goes through it, so
     * nothing may touch it before initViews runs.
     */
    lateinit var databinding: ThemeFundBindingBase
    /**
     * Last offset reported by the scroll view; showRoseList reuses it to place the tab bar without
     * waiting for the next scroll.
     */
    private var scrollY = 0
    /**
     * Lower edge of the hot block, or of the banner image when the hot block is GONE; the tab bar
     * is never placed above this line.
     */
    private var picBottom = 0
    lateinit var presenter: ThemeFundPresenter
    /**
     * bean1 and bean2 are only assigned in showHotThemeList when a first or second hot item
     * exists, and reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bean1: ThemeFundBean
    lateinit var bean2: ThemeFundBean
    lateinit var mAdapter: ThemeFundAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_theme
    }

    override fun initViews() {
        setTitleText("主题基金")

        presenter = ThemeFundPresenterImpl(this)
        databinding = dataBinding as ThemeFundBindingBase
        databinding.setActivity(this)

        ADIUtils.setViewWidthRatio(this, databinding.ivPic, 240, 750)

        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        // Half the screen width after 20dp of margin, one column per hot card; e.g. a 1080px
        // screen at 3x density gives (1080 - 60) / 2 = 510px.
        val picWidth = (width - DensityUtils.dp2px(this, 20f)) * 1 / 2

        // The arguments are srcHeight 285 and srcWidth 335, so a 510px wide card becomes 510 * 285
        // / 335 = 433px tall.
        resizeView(picWidth.toFloat(), databinding.layoutHot1, 285f, 335f)
        resizeView(picWidth.toFloat(), databinding.layoutHot2, 285f, 335f)

        mAdapter = ThemeFundAdapter(this)
        databinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // Scrolling is left to the outer scroll view, so the grid moves together with the banner
        // and tab bar.
        databinding.recyclerView.isNestedScrollingEnabled = false
        databinding.recyclerView.adapter = mAdapter

        // A layout pass places the tab container afresh, so its hand-set position is applied again
        // after every global layout using the current scroll offset.
        databinding.llMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                onScrollChanged(databinding.scrollView.scrollY)
            }
        })

        databinding.includeTab.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        presenter.loadRoseTypes()

        presenter.loadThemeList()

    }

    override fun initData() {
        databinding.scrollView.setOnScrollListener(this)

        databinding.layoutHot1.setOnClickListener(this)
        databinding.layoutHot2.setOnClickListener(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // View bottoms only hold real values after layout, which has run by the time the
            // window gains focus.
            picBottom = if (databinding.layoutHot.visibility == View.GONE) {
                databinding.ivPic.bottom
            } else {
                databinding.layoutHot.bottom
            }
        }
    }

    /**
     * The selected tab gets a custom TextView and loses it when unselected, so it falls back to
     * its default look; reselecting a tab changes nothing and loads nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView = null
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val tabTextView = TextView(this@ThemeFundActivity)
            tabTextView.textSize = 20f
            tabTextView.text = tab.text
            tabTextView.setTextColor(resources.getColor(R.color.red))
            // This runs after the size and color, so any size or color the style defines replaces
            // the 20 and red set above.
            tabTextView.setTextAppearance(this@ThemeFundActivity, R.style.MyTabLayoutTextAppearance)
            tab.customView = tabTextView
            // The tab's tag, turned into a string, is the code passed to loadRoseList.
            presenter.loadRoseList(tab.tag.toString())
        }
    }

    override fun showThemeList(data: RespThemeList) {
        data.themeFundList?.let {
            // Clearing first makes each response replace the grid contents instead of adding to
            // them; a null list leaves the grid as it was.
            mAdapter.clear()
            mAdapter.addItems(it)
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun showHotThemeList(data: RespHotThemeList) {
        // With no first hot item the block and its heading are GONE, which also makes picBottom
        // fall back to the banner's bottom.
        if (null != data.hotThemeFundList && data.hotThemeFundList.size >= 1) {
            databinding.layoutHot.visibility = View.VISIBLE
            databinding.tvHot.visibility = View.VISIBLE
            bean1 = data.hotThemeFundList[0]
            databinding.hotThemeName1.text = bean1.name
            databinding.hotThemeDesc1.text = bean1.desc
            databinding.hotThemeRose1.text = bean1.rose
            databinding.hotThemeRosename1.text = bean1.roseName
            val url = bean1.backPicUrl
            ImageLoader.loadUrl(url, databinding.ivHotPic1)

            // A rose value beginning with a minus sign is shown in the fall color, anything else
            // in blue.
            if (ADIUtils.nvl(bean1.rose).startsWith("-")) {
                databinding.hotThemeRoseRate1.setTextColor(resources.getColor(R.color.fall_color))
            } else {
                databinding.hotThemeRoseRate1.setTextColor(resources.getColor(R.color.themeRoseColorBlue))
            }


        } else {
            databinding.layoutHot.visibility = View.GONE
            databinding.tvHot.visibility = View.GONE
        }

        if (null != data.hotThemeFundList && data.hotThemeFundList.size >= 2) {
            databinding.layoutHot2.visibility = View.VISIBLE
            bean2 = data.hotThemeFundList[1]
            databinding.hotThemeName2.text = bean2.name
            databinding.hotThemeDesc2.text = bean2.desc
            databinding.hotThemeRose2.text = bean2.rose
            databinding.hotThemeRosename2.text = bean2.roseName
            val url = bean2.backPicUrl
            ImageLoader.loadUrl(url, databinding.ivHotPic2)


            if (ADIUtils.nvl(bean2.rose).startsWith("-")) {
                databinding.hotThemeRoseRate2.setTextColor(resources.getColor(R.color.fall_color))
            } else {
                databinding.hotThemeRoseRate2.setTextColor(resources.getColor(R.color.themeRoseColorBlue))
            }

        } else {
            // INVISIBLE rather than GONE keeps the empty second slot's space, so the row keeps its
            // shape.
            databinding.layoutHot2.visibility = View.INVISIBLE
        }

    }

    override fun showRoseList(data: RespRoseList) {
        //处理tablayout的数据
        databinding.includeTab.tabLayout.setSelectedTabIndicator(resources.getDrawable(R.drawable.ic_drawable_tabactivity))
        ADIUtils.addRoseTypeTabs(data.roseTypeList, databinding.includeTab.tabLayout)

        // The hot block may have been shown or hidden since focus was gained, so picBottom is
        // computed again here.
        if (databinding.layoutHot.visibility == View.GONE) {
            picBottom = databinding.ivPic.bottom
        } else {
            picBottom = databinding.layoutHot.bottom
        }

        val max = if (scrollY > picBottom) scrollY else picBottom
        Logger.log("ThemeFundActivity", "scrollY respRoseList= $max , picBottom = $picBottom")
        databinding.includeTab.containerLayout.layout(0, picBottom, databinding.includeTab.containerLayout.width, databinding.includeTab.containerLayout.height + max)
    }

    override fun showMessage(msg: String) {

        showToast(msg)

    }

    override fun onScrollChanged(y: Int) {
        scrollY = y
        // The container keeps its height and its top goes to the larger of the offset and
        // picBottom: with picBottom 620, offset 300 places it at 620, offset 900 at 900.
        val max = if (y > picBottom) y else picBottom
        Logger.log("ThemeFundActivity", "scrollY = $y , picBottom = $picBottom")
        databinding.includeTab.containerLayout.layout(0, max, databinding.includeTab.containerLayout.width, databinding.includeTab.containerLayout.height + max)

    }

    /**
     * Both hot cards open SeriesOfFundActivity with their fund code under the key "code"; any
     * other view is ignored.
     */
    override fun onClickWidget(v: View?) {
        if (v?.id == R.id.layout_hot1) {
            val bundle = Bundle()
            bundle.putString("code", bean1.code)
            jumpToPage(SeriesOfFundActivity::class.java.name, bundle)
        } else if (v?.id == R.id.layout_hot2) {
            val bundle = Bundle()
            bundle.putString("code", bean2.code)
            jumpToPage(SeriesOfFundActivity::class.java.name, bundle)
        }
    }


    /**
     * Neither clear nor addItems notifies the RecyclerView, so callers must call
     * notifyDataSetChanged afterwards, as showThemeList does.
     */
    class ThemeFundAdapter(val activity: ThemeFundActivity) : RecyclerView.Adapter<ThemeFundViewHolder>() {

        private val items: MutableList<ThemeFundBean> = ArrayList()

        override fun onBindViewHolder(holder: ThemeFundViewHolder, position: Int) {
            val bean = items[position]
            holder.nameView.text = bean.name
            // The rose value is shown with a percent sign appended.
            holder.roseView.text = bean.rose + "%"
            // A new listener is set on each bind, so a recycled row opens the fund it currently
            // shows.
            holder.layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    bundle.putString("code", bean.code)
                    activity.jumpToPage(SeriesOfFundActivity::class.java.name, bundle)
                }

            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeFundViewHolder {
            // The RecyclerView attaches the row itself, hence attachToRoot is false.
            val view = LayoutInflater.from(activity).inflate(R.layout.item_theme_main, parent, false)
            return ThemeFundViewHolder(view)
        }

        fun addItems(data: List<ThemeFundBean>) {
            items.addAll(data)
        }

        fun clear() {
            items.clear()
        }
    }

    class ThemeFundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(R.id.name)
        val roseView: TextView = itemView.findViewById(R.id.rose)
        /**
         * Row container that receives the click listener in onBindViewHolder.
         */
        val layout = itemView.findViewById<LinearLayout>(R.id.layout)
    }

    /**
     * 根据模板重新设置界面的长宽高
     * @param desWidth 期望宽度
     * @param view 动态设置的view
     * @param srcHeight 模板原始高度
     * @param srcWidth 模板原始宽度
     */
    fun resizeView(desWidth: Float, view: View, srcHeight: Float, srcWidth: Float) {
        // The height keeps the srcHeight to srcWidth ratio and is truncated to whole pixels; the
        // view must already have layout params, since they are changed in place.
        var layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = (desWidth * srcHeight / srcWidth).toInt()
        layoutParams.width = desWidth.toInt()
        view.layoutParams = layoutParams
    }


}
