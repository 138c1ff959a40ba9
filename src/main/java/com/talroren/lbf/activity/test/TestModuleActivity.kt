/*
 * Shows a list of test entries and, when one is tapped, opens the screen routed to its text
 * through ARouter, with the adapter and the click handler both reading the shared items list.
 */
package com.talroren.lbf.activity.test

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import com.alibaba.android.arouter.launcher.ARouter
import com.talroren.lbf.R
import com.talroren.lbf.activity.base.ViewActivity

class TestModuleActivity:ViewActivity(),AdapterView.OnItemClickListener{

    private var listView: ListView? = null
    private var adapter: ArrayAdapter<*>? = null
    private var items: ArrayList<String> = ArrayList()

    override fun initViews() {
        // The adapter wraps the items list itself, so entries added later become its rows.
        adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items)
        listView = findViewById(R.id.lv_site_item) as ListView?
        listView?.setAdapter(adapter)
        listView?.setOnItemClickListener(this)
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test_module
    }

    override fun onClickWidget(view: View?) {
    }

    override fun initListeners() {
        items.add("登录")
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Rows match items one to one, since the adapter is built on that list.
        val it=items[position]
        // Text without a branch does nothing.
        when(it){
            "登录"->{
                ARouter.getInstance().build("/login/LoginActivity").navigation()
            }
        }
    }
}
