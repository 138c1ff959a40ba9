/*
 * Binds a transaction list layout that also includes a child layout for the no-data image.
 * mapBindings builds a 9-slot array: the root, the refresh layout, the included child binding and
 * six id-mapped views. The constructor wires those slots into the superclass and registers the
 * child. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the child, so parent and child rebind together. The activity is the only
 * variable and writes to no view.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity;

public class ActivityPrivatePlacementAllTransactionBindingImpl extends ActivityPrivatePlacementAllTransactionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // included layout and view ids mapped to their binding indices
  static {
    // Sized to the same 9 slots as the mapBindings call. setIncludes(0, ...) says the include sits
    // inside the root at slot 0, and the layout named "view_nodata_img" becomes a child binding
    // stored in slot 2 under the given layout id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0
        , new String[] {"view_nodata_img"}
        , new int[] {2}
        , new int[] {2131559378});
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps slots 3 to 8. Slot 1 is not listed here: it is reached through its layout tag, which is
    // why the constructor clears refreshLayout's tag.
    sViewsWithIds.put(2131363263, 3);
    sViewsWithIds.put(2131364329, 4);
    sViewsWithIds.put(com.talroren.lbf.R.id.all_transaction_trade_type, 5);
    sViewsWithIds.put(com.talroren.lbf.R.id.pp_transaction_all_transaction, 6);
    sViewsWithIds.put(2131362490, 7);
    sViewsWithIds.put(2131363733, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * The child binding for the included no-data layout. The constructor takes it from slot 2, and
   * every lifecycle call is forwarded to it.
   */
  @Nullable
  private final ViewNodataImgBinding noDataBinding;
  private long dirtyFlags = -1L;

  public ActivityPrivatePlacementAllTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Nine slots in all: 0 is the root, 1 the refresh layout, 2 the included binding, and 3 to 8
    // come from sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPrivatePlacementAllTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order in this call must match the superclass constructor: 7, 3, 8, 1, 5, 4, 6.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]);
    this.noDataBinding = (ViewNodataImgBinding) bindings[2];
    // Registers the child with this binding so the child is treated as part of it rather than as
    // an independent binding.
    setContainedBinding(this.noDataBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that let mapBindings find slot 1, once the view has been captured.
    this.refreshLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind of this layout also refreshes the included
    // no-data layout.
    noDataBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if either this binding or the child still has work queued, so callers waiting
    // for a settled layout also wait for the child.
    if (noDataBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

    @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      noDataBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the activity. Any other id returns false without changing state.
    if (4 == variableId) {
      setActivity((PPAllTransactionActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable PPAllTransactionActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings right after this binding's own flags are cleared. That way
    // one executeBindings pass leaves both with nothing pending.
    executeBindingsOn(noDataBinding);
  }

}
