/*
 * Ties TopView's look to the scroll position of a RecyclerView sibling. Each time the list moves,
 * CoordinatorLayout calls onDependentViewChanged, which turns the list's Y into an alpha and
 * passes it to both setBackgroundAlpha and setDarkTheme.
 */
package com.talroren.lbf.activity.tabpage.hometask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.util.DensityUtils;

/**
 * 首页顶部搜索监听器
 *
 */
public class TopViewBehavior extends CoordinatorLayout.Behavior<TopView> {

  private String tag="hometask.TopViewBehavior";

  /** 头部与TopView的高度差 **/
  private float headerDelta;

  public TopViewBehavior() {
  }

  public TopViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    DensityUtils.dip2px(context, 2.1311658E09F);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, TopView child, View dependency) {
    return dependency instanceof RecyclerView;
  }

  /**
   * 监听回调
   */
  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, TopView child, View dependency) {
    CollapsingToolbarLayout header = parent.findViewById(R.id.toolbar_hometask);
    // Recomputed on every call from the header's and TopView's current heights.
    headerDelta = header.getHeight() - child.getHeight();
    Logger.log(tag,"deltaY = " +headerDelta+"        dependency.getY() = "+dependency.getY());
    int alpha;
    if (dependency.getY()<=headerDelta){
      alpha = 0xff;
      child.setBackgroundAlpha(alpha);
    }else {
      // Alpha falls from 255 at Y = headerDelta to 0 at headerDelta plus the TopView height; for
      // example, a 600 header, a 150 TopView and Y = 525 give 255 * (1 - 75/150) = 127.
      alpha=(int)(255 * (1f - (dependency.getY() - headerDelta) / (child.getHeight())));
      child.setBackgroundAlpha(alpha);
      Logger.log(tag,"backgroundAlpha = "+alpha);
    }

    child.setDarkTheme(alpha);
    // Returning true tells CoordinatorLayout that the child view was changed.
    return  true;
  }

}
