/*
 * Loads a list of held assets for one asset type and shows it in a RecyclerView. If the list is
 * empty, an empty-state view appears in its place. initViews reads the intent extras, sets the
 * title style and asks the presenter for the list. It then finds the empty view and keeps it
 * hidden. Each response comes back through onHoldListLoaded, which builds a fresh adapter and uses
 * the emptyView reference that initViews assigns.
 */
package com.talroren.lbf.activity.privateplacement

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.adapter.privateplacement.PPClearedProductsAdapter
import com.talroren.lbf.bean.fund.RespAssetHoldList
import com.talroren.lbf.presenter.pp.ClearedProductsPresenter
import com.talroren.lbf.presenter.pp.ClearedProductsView
import com.talroren.lbf.presenter.pp.impl.ClearedProductsPresenterImpl
import com.talroren.lbf.databinding.ActivityPpClearedProductsBinding
import com.talroren.lbf.util.ResourceUtils

class PPClearedProductsActivity : ViewActivity(), ClearedProductsView {
    /**
     * Null until initViews looks it up; onHoldListLoaded dereferences it.
     */
    private var emptyView: RelativeLayout? = null
    lateinit var binding: ActivityPpClearedProductsBinding
    lateinit var presenter: ClearedProductsPresenter

    /**
     * Each response installs a new layout manager and adapter, so the list is replaced and never
     * appended to.
     */
    override fun onHoldListLoaded(respTradePurchaseFrom: RespAssetHoldList) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mThis)
        val assetList = respTradePurchaseFrom.assetList
        val adapter = PPClearedProductsAdapter(mThis, assetList)
        binding.recyclerView.adapter = adapter
        // An empty assetList shows the empty view; otherwise the view is hidden.
        if (respTradePurchaseFrom.assetList.isEmpty()) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.visibility = View.GONE
        }
    }

    override fun initViews() {
        binding = dataBinding as ActivityPpClearedProductsBinding
        presenter = ClearedProductsPresenterImpl(this)
        setTitleText("已清仓产品")
        if (intent != null) {
            val bundle = intent.extras!!
            val assetType = bundle.getString("assetType", "")
            // The value "11" switches the title to style "3".
            if (assetType == "11") {
                setTitleStyle("3")
                applyTitleStyle()
            }
            val netNo = bundle.getString("netNo", "")
            // Requests the list with "1" and the asset type from the extras; the result arrives in
            // onHoldListLoaded.
            presenter.loadHoldList("1", assetType)
        }

        emptyView = findViewById<RelativeLayout>(R.id.emptyView)
        val viewTop = findViewById<View>(R.id.viewTop)
        viewTop.visibility = View.VISIBLE
        // Stays hidden until a response reports an empty list.
        emptyView!!.visibility = View.GONE
        val imageView = findViewById<ImageView>(R.id.emptyImg)
        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.lc_no_data))
    }

    override fun initData() {}

    override fun getLayoutId(): Int = R.layout.activity_pp_cleared_products

    override fun onClickWidget(view: View) {}
}
