/*
 * On click, asks the item fragment's dataPresenter to fetch data again; the clicked view itself is
 * ignored.
 */
package com.talroren.lbf.activity.tabpage.homenew.binders

import android.view.View
import com.talroren.lbf.activity.tabpage.homenew.items.model.RecommendReadItem

//重试的点击事件
internal class RetryClickListener(private val item: RecommendReadItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 重新加载数据
        item.fragment.dataPresenter.getData()
    }
}
