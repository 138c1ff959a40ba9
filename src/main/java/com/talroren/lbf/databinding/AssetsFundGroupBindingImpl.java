/*
 * Concrete binding for the fund-group layout that finds its views, hands them to the abstract
 * parent and tracks whether a rebind is pending. The public constructor has mapBindings fill a
 * 21-slot array from the view tree using the id table below. The private constructor then casts
 * each slot into the parent's parameters. One dirty-flag word, guarded by synchronizing on this,
 * links invalidateAll, hasPendingBindings and executeBindings; executeBindings updates no views
 * and only clears it.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AssetsFundGroupBindingImpl extends AssetsFundGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array, slots 1 to 20; slot 0 is kept for the
   * root view, which is why mapBindings is asked for 21 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.tab_contentFrameLayout, 3);
    sViewsWithIds.put(R.id.lin_top_four, 4);
    sViewsWithIds.put(R.id.tv_net_value, 5);
    sViewsWithIds.put(R.id.tv_cumulative_return, 6);
    sViewsWithIds.put(R.id.Lin_layout_text_row, 7);
    sViewsWithIds.put(R.id.tv_namecode, 8);
    sViewsWithIds.put(R.id.orderTag_logo, 9);
    sViewsWithIds.put(R.id.ll_first_parent, 10);
    sViewsWithIds.put(R.id.ll_first_arrow, 11);
    sViewsWithIds.put(R.id.ll_second_parent, 12);
    sViewsWithIds.put(R.id.tv_hold_value, 13);
    sViewsWithIds.put(R.id.tv_holding_income_tag, 14);
    sViewsWithIds.put(R.id.rl_hold_income_parent, 15);
    sViewsWithIds.put(R.id.tv_empty_info, 16);
    sViewsWithIds.put(R.id.lbtn_lv, 17);
    sViewsWithIds.put(R.id.tv_bottom_info, 18);
    sViewsWithIds.put(R.id.v_gross, 19);
    sViewsWithIds.put(R.id.sort_layout, 20);
  }

  /**
   * Starts at -1, every bit set, so the binding counts as pending from creation; invalidateAll
   * later sets it to 2 and executeBindings back to 0.
   */
  private long mDirtyFlags = -1;

  public AssetsFundGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is handled; any other id returns false, which tells the caller this
    // binding has no such variable.
    if (3 == variableId) {
      setActivity((AssetsFundGroupActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable AssetsFundGroupActivity Activity) {

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 2;
    }
    // Runs after the lock is released; requestRebind schedules a later pass that calls
    // executeBindings, which resets the flags to 0.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
    return false;
  }

  private AssetsFundGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange always returning false. Each slot must
    // hold a view of its cast type or construction fails with ClassCastException, and slot 0, the
    // root, becomes refreshLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[20],
        (LinearLayout) bindings[14], (TabLayout) bindings[18], (LinearLayout) bindings[1],
        (View) bindings[19], (NoScrollListView) bindings[16], (LinearLayout) bindings[10],
        (LinearLayout) bindings[12], (LinearLayout) bindings[11], (RelativeLayout) bindings[17],
        (TextView) bindings[15], (CorlTextView) bindings[9], (CorlTextView) bindings[8],
        (CorlTextView) bindings[6], (TextView) bindings[5], (TextView) bindings[13],
        (TextView) bindings[7], (TextView) bindings[4], (CorlTextView) bindings[3],
        (PullAndRefreshLayout) bindings[0]);
    // Clears the tag the layout left on the root view, then setRootTag attaches this binding to
    // the root.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
