/*
 * Fills a transaction-detail layout from one PortfolioTradeDetailItem: six text views, a
 * RecyclerView of items, and a text color chosen by the item's success flag. setItem registers the
 * item as an observable, stores it and raises bit 1; executeBindings then reads every value from
 * the item in one go and writes all eight views together, since every view shares mask 3. A change
 * notified by the item itself arrives through onFieldChange and marks the same bit, so it also
 * redraws everything.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.item.PortfolioTradeDetailItem;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

import java.util.List;

public class TransactionDetailBindingImpl extends TransactionDetailBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;
   @NonNull
   private final TextView mboundView1;
   @NonNull
   private final TextView mboundView2;
   @NonNull
   private final TextView mboundView3;
   @NonNull
   private final TextView mboundView4;
   @NonNull
   private final TextView mboundView5;
   @NonNull
   private final RecyclerView mboundView6;
   @NonNull
   private final TextView mboundView7;

   public TransactionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, TransactionDetailBindingImpl.sIncludes, TransactionDetailBindingImpl.sViewsWithIds));
   }

   private TransactionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable field, the item registered at local id 0 by setItem.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (RecyclerView)bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (TextView)bindings[7];
      this.mboundView7.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 marks the item dirty; notifications carrying any other field id return false
    * and leave the views as they are.
    */
   private boolean onChangeItem(PortfolioTradeDetailItem item, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Snapshot and clear under the lock, so a change that arrives during the pass sets the
         // bit again for a later pass.
         this.mDirtyFlags = 0L;
      }

      PortfolioTradeDetailItem viewModel = this.viewModel;
      // Mask 3 covers the item bit and the full-refresh bit; it is the only mask that gates work
      // in this method.
      long itemDirty = dirtyFlags & 3L;
      // Only text6 starts as null because the else branch below does not assign it.
      String text6 = null;
      String text5;
      String text1;
      String text4;
      int text5Visibility;
      int text3Visibility;
      int viewType;
      int text4Color;
      String text3;
      List<ViewTypeItem> items;
      String text2;
      if(itemDirty != 0L) {
         boolean transSuccess;
         // A null item leaves every text null, items null, viewType 0 and transSuccess false.
         if(viewModel != null) {
            transSuccess = viewModel.isTransSuccess();
            text5 = viewModel.getText5();
            text6 = viewModel.getText6();
            text1 = viewModel.getText1();
            viewType = viewModel.viewType;
            text2 = viewModel.getText2();
            text3 = viewModel.getText3();
            items = viewModel.items;
            text4 = viewModel.getText4();
         } else {
            items = null;
            text5 = null;
            text6 = null;
            text1 = null;
            text4 = null;
            text2 = null;
            text3 = null;
            transSuccess = false;
            viewType = 0;
         }

         if(itemDirty != 0L) {
            if(transSuccess) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // The color is looked up against mboundView5, the view that shows text4: success gives
         // color_text_DC2828, anything else color_text_19191E.
         text4Color = getColorFromResource(this.mboundView5, transSuccess ? R.color.color_text_DC2828 : R.color.color_text_19191E);
         // Null and empty text both give length 0, so either one hides its view.
         int text5Length = text5 != null ? text5.length() : 0;
         int text3Length = text3 != null ? text3.length() : 0;
         boolean hasText5 = text5Length > 0;
         boolean hasText3 = text3Length > 0;

         if((dirtyFlags & 3L) != 0L) {
            if(hasText5) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }

         if((dirtyFlags & 3L) != 0L) {
            if(hasText3) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         // texts 3 and 5 are hidden when empty
         text5Visibility = hasText5 ? View.VISIBLE : View.GONE;
         text3Visibility = hasText3 ? View.VISIBLE : View.GONE;
      } else {
         // These defaults are never written: the view updates below check the same mask 3 as the
         // branch above.
         text2 = null;
         text3 = null;
         text5 = null;
         text1 = null;
         text4 = null;
         items = null;
         text3Visibility = 0;
         text4Color = 0;
         text5Visibility = 0;
         viewType = 0;
      }

      if((dirtyFlags & 3L) != 0L) {
         // Views and texts are offset by one: mboundView1 shows text6, then mboundView2 to
         // mboundView5 show text1 to text4 and mboundView7 shows text5. Example: a null item sets
         // all six texts to null, hides mboundView4 and mboundView7, and colors mboundView5 with
         // color_text_19191E.
         TextViewBindingAdapter.setText(this.mboundView1, text6);
         TextViewBindingAdapter.setText(this.mboundView2, text1);
         TextViewBindingAdapter.setText(this.mboundView3, text2);
         TextViewBindingAdapter.setText(this.mboundView4, text3);
         this.mboundView4.setVisibility(text3Visibility);
         TextViewBindingAdapter.setText(this.mboundView5, text4);
         this.mboundView5.setTextColor(text4Color);
         // The list is built from the item's items and viewType; the remaining arguments are
         // fixed.
         RecyclerViewSetup.setupList(this.mboundView6, items, viewType, false, false, 0.0F, 0, false);
         TextViewBindingAdapter.setText(this.mboundView7, text5);
         this.mboundView7.setVisibility(text5Visibility);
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
         // Bit 2 is inside mask 3, so the next pass rewrites every view.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public void setItem(@Nullable PortfolioTradeDetailItem item) {
      // Registering first moves the listener from any earlier item to this one; a null item leaves
      // nothing observed.
      this.updateRegistration(0, item);
      this.viewModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Property id 5 matches the id setVariable accepts.
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeItem((PortfolioTradeDetailItem)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if(5 == variableId) {
         this.setItem((PortfolioTradeDetailItem)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
