/*
 * A loading view that can also be handed rows, each a map from string keys to values.
 */
package com.talroren.lbf.activity.ldb.detail

import com.talroren.lbf.presenter.view.LoadingView

interface ItemListView : LoadingView {
    fun setItems(items : List<Map<String, Any?>>)
}
