/*
 * Changes how an AppBarLayout reacts to nested flings. onNestedPreScroll records whether the
 * latest pre-scroll moved down. onNestedFling uses that flag to make the fling velocity's sign
 * match it. For upward flings from a RecyclerView, it then sets the consumed flag from how far
 * down the list is.
 */
package com.talroren.lbf.activity.tabpage.hometask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 *CoordinatorLayout fling速度 和位置问题
 *
 */

public class FlingBehavior extends AppBarLayout.Behavior {

  private boolean scrolledDown;

  public FlingBehavior() {
    super();
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
    // Flips velocityY when its sign disagrees with the last pre-scroll; for example, after dy = 12
    // (down), a velocity of -800 becomes 800.
    if ((!scrolledDown && velocityY > 0) || (scrolledDown && velocityY < 0)) {
      velocityY *= -1;
    }
    if (target instanceof RecyclerView && velocityY < 0) {
      final RecyclerView recyclerView = (RecyclerView) target;
      final View firstChild = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
      // An upward fling counts as consumed only once the first laid-out child is past adapter
      // position 3; for example, position 5 gives true and position 2 gives false.
      consumed = childAdapterPosition > 3;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    scrolledDown = dy > 0;
  }
}
