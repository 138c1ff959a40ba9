/*
 * Concrete binding for the transaction list. A six-slot array holds the root and content
 * LinearLayouts, the pull-to-refresh view, the list, a TextView and the included no-data binding.
 * The include is described in sIncludes rather than by id. Every invalidate, pending check,
 * lifecycle-owner change and binding pass is forwarded to it. The single tracked local field is
 * that child binding, whose whole-object change sets bit 0x1. The activity variable (id 4) is only
 * stored.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPpAppointTransactionBindingImpl extends ActivityPpAppointTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six is the slot count. setIncludes(2, ...) records that the view in slot 2 holds one
    // include, whose binding goes into slot 3 with the given layout resource id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"view_nodata_img"},
            new int[] {3},
            new int[] {2131559378});
    // view id -> binding slot
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364647, 4);
    // Slots 4 and 5 are found by id. Slots 1 and 2 are located by their tags instead, which is why
    // both get setTag(null) in the constructor.
    sViewsWithIds.put(2131363733, 5);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout contentLayout;

  public ActivityPpAppointTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPpAppointTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one local field slot, which onFieldChange reads as index 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[5]
        , (com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf) bindings[1]
        , (TextView) bindings[4]
        , (com.talroren.lbf.databinding.ViewNodataImgBinding) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    // Cleared because this view was located through its tag during mapping, like the root and the
    // content layout.
    this.pullToRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps this binding pending; the child's own flags are reset separately
        // on the next line.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes its views rebind on the same pass as this binding.
    nodataImg.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while the child has work, even when the parent's own flags are
    // zero.
    if (nodataImg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted here; the id 2 used by the other list bindings returns false and
    // stores nothing.
    if (4 == variableId) {
      setActivity((com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity Activity) {
    this.activity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding follows the same lifecycle owner as this one.
    nodataImg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding, so the cast matches.
        return onChangeNodata((com.talroren.lbf.databinding.ViewNodataImgBinding) object, fieldId);
    }
    return false;
  }
  // a change of the whole included layout marks this binding dirty
  private boolean onChangeNodata(ViewNodataImgBinding Nodata, int fieldId) {
    // Any other fieldId, meaning a single property change, returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, and then executeBindingsOn rebinds nodataImg within this same call.
    executeBindingsOn(nodataImg);
  }
  /**
   * All bits set until the first pass clears them.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
