/*
 * Shows one image page inside the pager of a PositionCompanionFragment. newInstance packs a page
 * index and a HoldCompanionDate into the arguments. initViews reads them back, registers this
 * fragment's view with the parent's viewPager under that index, loads imgUrl into the image and
 * opens articleUrl through WebNavigator on tap.
 */
package com.talroren.lbf.fragment.asset.viewf

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.bean.account.HoldCompanionDate
import com.talroren.lbf.fragment.asset.PositionCompanionFragment
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.web.WebNavigator

class CusImageFragment : BaseFragment() {
    // 页面索引
    private var fragmentId = 0
    // 跳转数据
    var jumpData: HoldCompanionDate? = null
    override fun getLayoutId(): Int {
        return 2131558769
    }

    /**
     * The parent must be a PositionCompanionFragment or the cast throws; the view is added to its
     * pager before the image is bound.
     */
    override fun initViews() {
        if (arguments != null) {
            // Keys must match those written by newInstance; with no arguments fragmentId stays 0
            // and jumpData stays null.
            jumpData = arguments!!.getSerializable("jump_data") as HoldCompanionDate?
            fragmentId = arguments!!.getInt("fragmentID")
        }
        (parentFragment as PositionCompanionFragment).viewPager.addPageView(
            fragmentView,
            fragmentId
        )
        val imgOne = findViewById(R.id.imgOne) as ImageView
        // jumpData may be null when no data was passed; the page then shows only the placeholder.
        Glide.with(context).load(jumpData?.imgUrl)
            .placeholder(2131624007).into(imgOne)
        imgOne.setOnClickListener {
            // A tap does nothing when there is no data or articleUrl is empty.
            if (jumpData != null && !CheckUtils.isEmpty(jumpData!!.articleUrl)) {
                val articleTitle = jumpData!!.title
                // An empty title is replaced by a single space before it reaches WebNavigator.
                val title = if (CheckUtils.isEmpty(articleTitle)) " " else articleTitle
                WebNavigator.open(context, jumpData!!.articleUrl, title)
            }
        }
    }

    override fun initData() {}
    companion object CusImageFragmentFactory {
        /**
         * Index i becomes the page's position in the parent's pager; jumpData may be null.
         */
        fun newInstance(i: Int, jumpData: HoldCompanionDate?): CusImageFragment {
            val tabFragment = CusImageFragment()
            val bundle = Bundle()
            bundle.putInt("fragmentID", i)
            bundle.putSerializable("jump_data", jumpData)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
