/*
 * Concrete binding for the list screen. The public constructor maps the inflated view tree into a
 * two-slot array, hands slot 1 to the base as the RecyclerView and keeps slot 0 as the root
 * LinearLayout. Only variable id 2 is accepted, and it stores the activity. Nothing reads the
 * activity, so executeBindings just clears the dirty flags that invalidateAll set.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPpAppointListBindingImpl extends ActivityPpAppointListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view id -> binding slot
    sViewsWithIds = new SparseIntArray();
    // The private constructor casts slot 1 to RecyclerView, so the view carrying this id must be
    // one.
    sViewsWithIds.put(2131363733, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityPpAppointListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 covers slot 0 (the root) and slot 1 (the single id-mapped view).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityPpAppointListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation, so that setRootTag can then store this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the initial all-ones value with one bit. That bit keeps
        // hasPendingBindings true until executeBindings zeroes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 maps to the activity; any other id leaves the state unchanged and returns false.
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.my.account.PPAppointListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.talroren.lbf.activity.my.account.PPAppointListActivity Activity) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs. Every read and write goes through synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
