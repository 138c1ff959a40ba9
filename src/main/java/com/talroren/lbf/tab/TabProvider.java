/*
 * Supplies a title and a view for each tab position.
 */
package com.talroren.lbf.tab;

import android.view.View;

/**
 * 自定义tab接口
 */
public interface TabProvider {
    String getTitle(int position);

    View getView(int position);
}
