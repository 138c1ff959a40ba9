/*
 * Shows one text page inside the pager of a PositionCompanionFragment. newInstance stores a page
 * index and a HoldCompanionDate in the arguments. initViews reads them, registers the view with
 * the parent's viewPager under that index, fills the title and summary, and shows a link that
 * opens articleUrl through WebNavigator.
 */
package com.talroren.lbf.fragment.asset.viewf

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenmeto.R
import com.talroren.baselbf.util.CheckUtils
import com.talroren.lbf.bean.account.HoldCompanionDate
import com.talroren.lbf.fragment.asset.PositionCompanionFragment
import com.talroren.lbf.fragment.base.BaseFragment
import com.talroren.lbf.util.web.WebNavigator

class CustomFragment : BaseFragment() {
    // Fragment索引
    private var fragmentId = 0
    // 跳转数据
    var jumpData: HoldCompanionDate? = null
    override fun getLayoutId(): Int {
        return 2131558752
    }

    /**
     * The view is added to the parent's pager before the data check, so the page is registered
     * even when jumpData is null; a parent of any other type makes the cast throw.
     */
    override fun initViews() {
        if (arguments != null) {
            jumpData = arguments!!.getSerializable("jump_data") as HoldCompanionDate?
            fragmentId = arguments!!.getInt("fragmentID")
        }

        (parentFragment as PositionCompanionFragment).viewPager.addPageView(
            fragmentView,
            fragmentId
        )
        val txtTitle = findViewById(R.id.txtTitle) as TextView
        val txtMessage = findViewById(R.id.message) as TextView
        val txtMore = findViewById(R.id.txtMore) as TextView

        // With no data the text views keep their layout content and txtMore gets no click handler.
        if (CheckUtils.isNull(jumpData))
            return

        txtTitle.text = jumpData!!.title
        txtMessage.text = jumpData!!.articleSummary

        // txtMore is hidden when there is no article to open, so only a non-empty articleUrl makes
        // it tappable; the title is passed as it is, even if empty.
        if (CheckUtils.isEmpty(jumpData!!.articleUrl)) txtMore.visibility =
            View.GONE else {
            txtMore.visibility = View.VISIBLE
            txtMore.setOnClickListener { WebNavigator.open(context, jumpData!!.articleUrl, jumpData!!.title) }
        }
    }

    override fun initData() {}
    companion object CustomFragmentFactory {
        /**
         * Index i is stored under "fragmentID" and used by initViews as the pager position.
         */
        fun newInstance(i: Int, jumpData: HoldCompanionDate?): CustomFragment {
            val tabFragment = CustomFragment()
            val bundle = Bundle()
            bundle.putInt("fragmentID", i)
            bundle.putSerializable("jump_data", jumpData)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
