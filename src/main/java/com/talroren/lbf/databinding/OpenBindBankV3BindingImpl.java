/*
 * Resolves a 20-slot view array for the OpenBindBankV3Binding layout: the root, a LinearLayout at
 * index 1, one included layout at index 2 and seventeen views found by id. Each slot is then cast
 * into the parent's constructor. The single include is the only observed field, and its changes
 * set bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it, so the parent and the include rebind together.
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

import com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity;

public class OpenBindBankV3BindingImpl extends OpenBindBankV3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // 20 slots: 0 is the root, 1 the LinearLayout holding the include, 2 the include bound with
    // its layout id, and 3 to 19 the id-mapped views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
        new String[] {"top_open_two"}, new int[] {2}, new int[] {2131559304});
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363894, 3);
    sViewsWithIds.put(2131362206, 4);
    sViewsWithIds.put(2131362204, 5);
    sViewsWithIds.put(2131362174, 6);
    sViewsWithIds.put(2131363349, 7);
    sViewsWithIds.put(2131364709, 8);
    sViewsWithIds.put(2131362473, 9);
    sViewsWithIds.put(2131364682, 10);
    sViewsWithIds.put(2131362763, 11);
    sViewsWithIds.put(2131362201, 12);
    sViewsWithIds.put(2131362180, 13);
    sViewsWithIds.put(2131362247, 14);
    sViewsWithIds.put(2131362012, 15);
    sViewsWithIds.put(2131362748, 16);
    sViewsWithIds.put(2131361900, 17);
    sViewsWithIds.put(2131362014, 18);
    sViewsWithIds.put(2131362539, 19);
  }
  
  /**
   * All bits are set until the constructor's invalidateAll, which runs after field initialization,
   * replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  public OpenBindBankV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private OpenBindBankV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed local field, the include, which onFieldChange sees as localFieldId 0. Each
    // argument is a positional cast of one slot; for example, slot 3, the ScrollView, goes in as
    // the sixteenth argument.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[17]
        , (com.talroren.lbf.view.textview.SendSMSCodeButton) bindings[15]
        , (com.talroren.lbf.view.ViewSubmittButton) bindings[18]
        , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[6]
        , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[13]
        , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[12]
        , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[5]
        , (com.talroren.lbf.view.textview.EmptyJudgeSelectLayout) bindings[4]
        , (com.talroren.lbf.view.textview.EmptyJudgeEditText) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (com.talroren.lbf.view.check.CheckBoxLayout) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (TopOpenTwoBinding) bindings[2]
        );
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.relativeLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 differs from the include's change bit 0x1; either bit keeps hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    topOpenTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; a pending rebind in the include also counts, so the answer
    // covers the whole tree.
    if (topOpenTwo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setActivity((com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable OpenBindBankActivity Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopOpenTwo((TopOpenTwoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopOpenTwo(TopOpenTwoBinding TopOpenTwo, int fieldId) {
    // Only field id 0 sets bit 0x1: flags of 0 become 1 and hasPendingBindings then returns true.
    // Other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner keeps the include on the same lifecycle as this binding.
    topOpenTwo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before running the include means a change reported during that run sets its bit
      // again rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topOpenTwo);
  }
}
