/*
 * Holds a pull-to-refresh page with a scroll view, two list views and several text views, and
 * binds no data to them. The constructor maps fourteen slots: slot 0 is the root and doubles as
 * refreshLayout, slots 1 to 13 are found by view id, and all of them are passed to
 * PullRefreshScrollBinding in the order its constructor expects rather than slot order.
 * executeBindings only clears the dirty flags and setActivity discards its argument.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.securitiestrader.securitiestraderate.SecuritiesTradeRateActivity;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

public class SecuritiesTradeRateBindingImpl extends PullRefreshScrollBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Thirteen ids, one per slot from 1 to 13; no view besides the root is located by tag.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298406, 1);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131299113, 2);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298662, 3);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298756, 4);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298221, 5);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131299073, 6);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298717, 7);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(R.id.tv_redemption_rate, 8);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298430, 9);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(R.id.tv_remuneration, 10);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298962, 11);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298738, 12);
      SecuritiesTradeRateBindingImpl.sViewsWithIds.put(2131298614, 13);
   }

   public SecuritiesTradeRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Fourteen slots: the root plus the thirteen id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, SecuritiesTradeRateBindingImpl.sIncludes, SecuritiesTradeRateBindingImpl.sViewsWithIds));
   }

   private SecuritiesTradeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order and argument order differ, for example slot 1 goes in as the scroll view while
      // slot 0, the root, is the refresh layout; keep both lists in step when adding a view.
      super(bindingComponent, root, 0, (PullToRefreshLayoutLbf)bindings[0], (RelativeLayout)bindings[5], (PullableScrollView)bindings[1], (TextView)bindings[9], (TextView)bindings[3], (ListView)bindings[7], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[6], (TextView)bindings[2], (ListView)bindings[8], (TextView)bindings[10]);
      this.mDirtyFlags = -1L;
      // The root has no separate field here, so its tag is cleared through refreshLayout.
      this.refreshLayout.setTag(null);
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
         // Sets the single pending bit; the initial all-ones value from the constructor is
         // replaced, not merged.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * Empty: nothing is stored or flagged, so a call causes no pass.
    */
   public void setActivity(@Nullable SecuritiesTradeRateActivity activity) {
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Variable id 3 is the only one accepted.
      if(3 == variableId) {
         this.setActivity((SecuritiesTradeRateActivity)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
