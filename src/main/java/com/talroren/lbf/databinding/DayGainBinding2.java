/*
 * Binds the day-gain screen layout: the public constructor has mapBindings gather twelve view
 * slots from the inflated tree, and the private constructor hands them to the DayGainBinding
 * superclass and keeps the root itself. Slots 0 and 1 are found by their binding tags, and the
 * rest by the ids listed in sViewsWithIds. No expression here reads a variable, so the dirty flags
 * only track whether a binding pass is due: invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are non-zero.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.umeng.umcrash.R;

public class DayGainBinding2 extends DayGainBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view id to its slot in the bindings array; slots 0 and 1 are absent because their views
   * carry binding tags instead, which the constructor later clears.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131298414, 2);
    sViewsWithIds.put(2131298412, 3);
    sViewsWithIds.put(2131297574, 4);
    sViewsWithIds.put(R.id.tv_type, 5);
    sViewsWithIds.put(2131297007, 6);
    sViewsWithIds.put(2131298430, 7);
    sViewsWithIds.put(R.id.text2, 8);
    sViewsWithIds.put(2131298432, 9);
    sViewsWithIds.put(2131298433, 10);
    sViewsWithIds.put(2131297791, 11);
  }

  // views
  @NonNull private final LinearLayout rootLayout;
  /**
   * Starts at -1 so every bit is dirty until the constructor's invalidateAll narrows it to the
   * single bit 2.
   */
  private long mDirtyFlags = -1L;

  public DayGainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DayGainBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0 ,
        (ImageView) bindings[6],
        (LinearLayout) bindings[4],
        (PullableListView) bindings[11],
        (PullToRefreshLayoutLbf) bindings[1],
        (TabLayout) bindings[3],
        (RelativeLayout) bindings[2] ,
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[5]   );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags that mapBindings matched on leaves the view tag free for other code once
    // the views have been mapped.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false so the caller knows nothing was
    // set.
    if (1 == variableId) {
      setActivity((DayGainActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps no reference to the activity, since no binding expression in executeBindings reads it.
   */
  @Override
  public void setActivity(@Nullable DayGainActivity activity) {

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
