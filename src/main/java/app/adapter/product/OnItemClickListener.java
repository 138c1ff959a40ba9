/*
 * Callback that adapters invoke with the clicked row view and its position.
 */
package app.adapter.product;

import android.view.View;

/**
 * 通用列表Item点击事件接口
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
