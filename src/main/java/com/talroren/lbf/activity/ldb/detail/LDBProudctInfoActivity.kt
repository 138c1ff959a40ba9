/*
 * Screen that lists the files related to a product. It reads productId from the intent and creates
 * an AssureFilePresenter with itself as the ItemListView. It then asks that presenter for files
 * and attaches a PdfListFragment into R.id.container. Lists sent back through setItems are handed
 * straight to that fragment.
 */
package com.talroren.lbf.activity.ldb.detail

import android.view.View

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity
import com.talroren.lbf.view.NestedListView

class LDBProudctInfoActivity : ViewActivity(), ItemListView {

    private var productId: String? = null
    /**
     * The fragment is created along with the activity, with an empty string argument.
     */
    private var productFragment = PdfListFragment.newInstance("")
    private lateinit var mPresenter: TextCallback

    override fun initVariables() {

    }

    override fun onClickWidget(v: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ldb_proudct_info
    }

    override fun initViews() {
        // This throws if the intent has no extras bundle.
        val list = intent.extras.getStringArrayList("content")

        productId = intent.getStringExtra("productId")

        val listView=findViewById(R.id.listView)as NestedListView

        mPresenter = AssureFilePresenter(this)
        setTitleText("相关文件")

        val fragmentManager = fragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The !! throws if the "productId" extra is missing, and the request is made before the
        // fragment transaction is committed.
        mPresenter.onTextSelected(productId!!)

        if (productFragment != null) {
            // A fragment that is already added is shown rather than added a second time.
            if (productFragment.isAdded) {
                fragmentTransaction.show(productFragment)
            } else {
                fragmentTransaction.add(R.id.container, productFragment)
            }
            fragmentTransaction.commit()
        }
    }

    override fun setItems(list: List<Map<String, Any?>>) {
        productFragment.setItems(list)
    }

    override fun initData() {

    }
}
