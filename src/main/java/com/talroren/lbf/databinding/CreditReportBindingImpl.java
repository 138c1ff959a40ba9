/*
 * Binds a credit report screen: a pull-to-refresh root holding a RecyclerView whose list comes
 * from CreditReportActivity.items. setActivity, invalidateAll and list-change callbacks each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * re-runs the list setup. The list sits in observable slot 0, so its changes return through
 * onFieldChange.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;

public class CreditReportBindingImpl extends CreditReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null because the layout has no included layouts and no id-only views, so
    // mapBindings finds both views through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RecyclerView recyclerView;

  /**
   * Bits: 0x1 list changed, 0x2 activity set, 0x4 full invalidation; starting at -1 leaves every
   * bit set until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CreditReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CreditReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, passed up as the PullAndRefreshLayout; the 1 reserves one
    // observable slot, used for the item list.
    super(bindingComponent, root, 1
        , (com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout) bindings[0]
        );
    this.recyclerView = (RecyclerView) bindings[1];
    // Clearing the tags left by mapBindings and tagging the root lets DataBindingUtil find this
    // binding from the root view.
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // reports whether any binding is still dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // marks every binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which is enough because 0x4 alone falls inside the 0x7 mask that
      // refreshes everything.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the activity, matching notifyPropertyChanged(1) in setActivity; any other
    // id returns false.
    if (1 == variableId) {
      setActivity((CreditReportActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable CreditReportActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((android.databinding.ObservableList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(android.databinding.ObservableList<ViewTypeItem> ViewModelList, int fieldId) {
    // Only fieldId 0, which the list listener reports for any list change, marks the list dirty;
    // returning true makes ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // rebinds the views whose dirty flags are set
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // activity.items
    android.databinding.ObservableList<ViewTypeItem> activityItems = null;
    // activity
    CreditReportActivity Activity = this.activity;


    // Any of the three bits triggers the same work. Example: after setActivity(null), dirtyFlags
    // is 0x2, activityItems stays null, slot 0 is unregistered and setupList receives a null list.
    if ((dirtyFlags & 0x7L) != 0) {
        // activity != null
        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {


            activityItems = Activity.items;
        }


        updateRegistration(0, activityItems);


        RecyclerViewSetup.setupList(this.recyclerView, activityItems, 0, false, true, 0.0f, 0, false);
    }
  }
}
