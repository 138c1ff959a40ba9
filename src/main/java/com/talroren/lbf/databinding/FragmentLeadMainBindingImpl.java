/*
 * Concrete binding for the lead main layout, which has no variables and no binding expressions.
 * The public constructor fills a nine-slot array with mapBindings. The private constructor passes
 * all nine slots, root included, to the parent. The rest of the class only manages mDirtyFlags for
 * the rebind cycle: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * it.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLeadMainBindingImpl extends FragmentLeadMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight ids fill slots 1 to 8, and slot 0 is the root. The private constructor reads these exact
   * indexes.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131365237, 1);
    sViewsWithIds.put(2131362112, 2);
    sViewsWithIds.put(2131361897, 3);
    sViewsWithIds.put(2131362101, 4);
    sViewsWithIds.put(2131362315, 5);
    sViewsWithIds.put(2131364085, 6);
    sViewsWithIds.put(2131363739, 7);
    sViewsWithIds.put(2131364087, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public FragmentLeadMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: eight mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Nothing to bind; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
      // With no variables, this single flag stands for a full rebind. hasPendingBindings only
      // checks for a nonzero value.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variable ids. The value passed is not stored, and the method reports true
    // for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, matching the 0 local field count.
    return false;
  }

  private FragmentLeadMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (com.talroren.lbf.activity.tabpage.hometask.view.TopView) bindings[8]
        , (com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout) bindings[1]
        );
    // relativeLayout is the layout root (bindings[0])
    relativeLayout.setTag(null);
    // setRootTag attaches this binding to the root view. invalidateAll is called last, after every
    // field is set.
    setRootTag(root);
    invalidateAll();
  }
}
