/*
 * A LinearLayoutManager that lets the list scroll vertically only while scrollEnabled is true and
 * the base manager also allows it.
 */
package com.talroren.lbf.activity.tabpage.hometask.manager;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * RecyclerView 滑动是否可以交由父类控制.
 *
 */
public class CustomLayoutManager extends LinearLayoutManager {

  private boolean scrollEnabled;

  @Override
  public boolean canScrollVertically() {
    return scrollEnabled && super.canScrollVertically();
  }

  protected CustomLayoutManager() {
    super(null);
  }
}
