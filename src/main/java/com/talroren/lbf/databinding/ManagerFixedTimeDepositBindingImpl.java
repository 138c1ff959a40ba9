/*
 * Holds a tab strip and a content frame and binds no data to them. The constructor maps three
 * slots, hands the TabLayout and FrameLayout to TabLayoutBinding and keeps the root LinearLayout;
 * executeBindings only clears the dirty flags, and setActivity discards its argument.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;

public class ManagerFixedTimeDepositBindingImpl extends TabLayoutBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      ManagerFixedTimeDepositBindingImpl.sViewsWithIds.put(2131297402, 2);
      // Slots 1 and 2 are both found by id; only the root in slot 0 is located by tag.
      ManagerFixedTimeDepositBindingImpl.sViewsWithIds.put(2131297550, 1);
   }

   public ManagerFixedTimeDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ManagerFixedTimeDepositBindingImpl.sIncludes, ManagerFixedTimeDepositBindingImpl.sViewsWithIds));
   }

   private ManagerFixedTimeDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable fields, matching onFieldChange's constant false.
      super(bindingComponent, root, 0, (FrameLayout)bindings[2], (TabLayout)bindings[1]);
      // All bits set until invalidateAll below overwrites the flags with 2.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only flag this class sets; it marks a pending pass and executeBindings
         // clears it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * Empty: the activity is neither stored nor flagged, so setting it triggers no pass.
    */
   public void setActivity(@Nullable ManagerFixedTimeDepositActivity activity) {
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 3 is accepted; any other id returns false.
      if(3 == variableId) {
         this.setActivity((ManagerFixedTimeDepositActivity)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
