/*
 * Turns an inflated view tree into the OpenAccV3Binding layout's binding. The static tables place
 * three included layouts under the view in slot 1 and list three id-tagged views; mapBindings
 * resolves all eight slots, and the constructor casts them into the parent's fields. A change
 * reported by each include sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the three includes, so the tree
 * invalidates, reports and rebinds as one unit.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talroren.lbf.activity.my.open.OpenActivity;

public class OpenAccV3BindingImpl extends OpenAccV3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eight slots: 0 is the root, 1 the LinearLayout holding the includes, 2 to 4 the includes,
    // and 5 to 7 the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"top_open_one", "layout_open_one_view", "layout_open_two_view"}, new int[] {2, 3, 4}, new int[] {2131559302, 2131559063, 2131559064});
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363894, 5);
    sViewsWithIds.put(2131364641, 6);
    sViewsWithIds.put(2131362014, 7);
  }
  
  /**
   * All bits are set at first; the constructor's invalidateAll, which runs after field
   * initialization, replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  public OpenAccV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OpenAccV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observed local fields, one per include, matching localFieldId 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (com.talroren.lbf.view.ViewSubmittButton) bindings[7]
        , (TopOpenOneBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (LayoutOpenOneViewBinding) bindings[3]
        , (LayoutOpenTwoViewBinding) bindings[4]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is distinct from the change bits 0x1, 0x2 and 0x4, and it keeps hasPendingBindings
        // true until executeBindings clears it.
        mDirtyFlags = 0x10L;
    }
    topOpenOne.invalidateAll();
    layoutOpenOne.invalidateAll();
    layoutOpenTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topOpenOne.hasPendingBindings()) {
        return true;
    }
    if (layoutOpenOne.hasPendingBindings()) {
        return true;
    }
    if (layoutOpenTwo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted and is cast into setActivity, so a value of another type throws
    // ClassCastException; other ids return false.
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.my.open.OpenActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable OpenActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopOpenOne((TopOpenOneBinding) object, fieldId);
      case 1 :
        return onChangeLayoutOpenOneView((LayoutOpenOneViewBinding) object, fieldId);
      case 2 :
        return onChangeLayoutOpenTwoView((LayoutOpenTwoViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopOpenOne(TopOpenOneBinding TopOpenOne, int fieldId) {
    // Only field id 0 counts: flags of 0 become 0x1 and hasPendingBindings turns true, while other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutOpenOneView(LayoutOpenOneViewBinding LayoutOpenOneView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutOpenTwoView(LayoutOpenTwoViewBinding LayoutOpenTwoView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topOpenOne.setLifecycleOwner(lifecycleOwner);
    layoutOpenOne.setLifecycleOwner(lifecycleOwner);
    layoutOpenTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the includes run means a change reported during their run sets its bit
      // again instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topOpenOne);
    executeBindingsOn(layoutOpenOne);
    executeBindingsOn(layoutOpenTwo);
  }
}
