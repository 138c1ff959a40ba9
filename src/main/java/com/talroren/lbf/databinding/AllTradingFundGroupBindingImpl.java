/*
 * Holds the views of a screen with a pull-to-refresh list and binds no data to them. The
 * constructor maps four view slots out of the inflated layout, passes slots 1 to 3 to the parent
 * binding and keeps slot 0 as the root. The dirty flags only track whether a pass is pending:
 * executeBindings just clears them, and setActivity ignores its argument, so no activity state
 * reaches the views.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

public class AllTradingFundGroupBindingImpl extends AllTradingFundGroupBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      AllTradingFundGroupBindingImpl.sViewsWithIds.put(2131298516, 2);
      AllTradingFundGroupBindingImpl.sViewsWithIds.put(R.id.view, 3);
   }

   public AllTradingFundGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots, 0 to 3: the root, the refresh layout and the two views registered by id above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, AllTradingFundGroupBindingImpl.sIncludes, AllTradingFundGroupBindingImpl.sViewsWithIds));
   }

   private AllTradingFundGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable fields are registered, matching onFieldChange always returning false.
      super(bindingComponent, root, 0, (PullToRefreshLayoutLbf)bindings[1], (View)bindings[2], (PullableListView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.refreshLayout.setTag(null);
      this.setRootTag(root);
      // Replaces the all-ones starting value with the single pending bit and schedules a pass.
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setActivity(@Nullable AllTradingFundGroupActivity activity) {
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Variable id 4 is the only one accepted; false tells the caller the variable does not
      // belong to this layout.
      if(4 == variableId) {
         this.setActivity((AllTradingFundGroupActivity)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
