/*
 * Screen built from activity_ldb_investment that sets up a vertical RecyclerView. It reads the
 * "content" extra and finds the two time labels inside initViews.
 */
package com.talroren.lbf.activity.ldb.detail

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity

class InvestmentActivity : ViewActivity(), DetailView {

    private lateinit var recyclerView: RecyclerView

    override fun onClickWidget(v: View?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ldb_investment
    }

    override fun initViews() {
        // Because the type is non-null String, a missing "content" extra throws right here.
        val content: String = intent.getStringExtra("content")
        recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        val startTime = findViewById(R.id.startTime) as TextView
        val endTime = findViewById(R.id.endTime) as TextView
        // The list scrolls vertically and is not reversed.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun initData() {

    }

}
