/*
 * Shows a bank title, an available amount and a bank icon from three observable fields on
 * FundGroupSellActivity. setActivity stores the activity and raises the activity bit;
 * executeBindings then re-registers listeners on the activity's current fields, reads their values
 * and writes them to firstTextView, secondTextView and iconImage. Later changes to any registered
 * field arrive through onFieldChange, which sets that field's own bit so the next pass touches
 * only the matching view. Dirty bits are read and cleared under the object lock, while the views
 * are updated outside it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.gridView.SelectOneGridView;

public class FundGroupSellBindingImpl extends FundGroupSellBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout mboundView0;

   static {
      FundGroupSellBindingImpl.sViewsWithIds.put(com.talroren.lbf.R.id.current_choose_card_text, 5);
      FundGroupSellBindingImpl.sViewsWithIds.put(2131298002, 6);
      FundGroupSellBindingImpl.sViewsWithIds.put(R.id.sc, 4);
      FundGroupSellBindingImpl.sViewsWithIds.put(2131298310, 7);
      FundGroupSellBindingImpl.sViewsWithIds.put(com.talroren.lbf.R.id.confirm_button, 8);
   }

   public FundGroupSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, FundGroupSellBindingImpl.sIncludes, FundGroupSellBindingImpl.sViewsWithIds));
   }

   private FundGroupSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three observable fields: local ids 0, 1 and 2 hold bankTitle, availableValue and bankUrl.
      super(bindingComponent, root, 3, (TextView)bindings[3], (TextView)bindings[2], (ViewButtonRedSolid)bindings[8], (ImageView)bindings[1], (RelativeLayout)bindings[5], (EditText)bindings[6], (ScrollView)bindings[4], (SelectOneGridView)bindings[7]);
      this.mDirtyFlags = -1L;
      this.secondTextView.setTag(null);
      this.firstTextView.setTag(null);
      this.iconImage.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Local field 1 (availableValue) sets bit 2; only fieldId 0, meaning the whole value changed,
    * counts.
    */
   private boolean onChangeCenterText(ObservableField<String> field, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeLeftText(ObservableField<String> field, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Handles local field 2, bankUrl, and marks the icon bit 4.
    */
   private boolean onChangeRightText(ObservableField<String> field, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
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
         // Snapshot and clear in one locked step, so a change that lands mid-pass sets a fresh bit
         // and gets its own pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String iconUrl = null;
      String centerText;
      String leftText;
      FundGroupSellActivity activity = this.activity;
      // bit 0: leftText, bit 1: centerText, bit 2: iconUrl, bit 3: activity, bit 4: invalidate all
      if((dirtyFlags & 31L) != 0L) {
         // Mask 25 is leftText, activity and full-refresh. Example: after only bankTitle changes,
         // flags are 1, so this branch runs while 1 & 26 and 1 & 28 are zero and the other two
         // views are left alone.
         if((dirtyFlags & 25L) == 0L) {
            leftText = null;
         } else {
            ObservableField<String> leftTextField;
            if(activity != null) {
               leftTextField = activity.bankTitle;
            } else {
               leftTextField = null;
            }

            // Moves listener slot 0 to the activity's current field, dropping any earlier one; a
            // null activity leaves the slot with nothing to observe.
            this.updateRegistration(0, leftTextField);
            if(leftTextField != null) {
               leftText = leftTextField.get();
            } else {
               leftText = null;
            }
         }

         if((dirtyFlags & 26L) == 0L) {
            centerText = null;
         } else {
            ObservableField<String> centerTextField;
            if(activity != null) {
               centerTextField = activity.availableValue;
            } else {
               centerTextField = null;
            }

            this.updateRegistration(1, centerTextField);
            if(centerTextField != null) {
               centerText = centerTextField.get();
            } else {
               centerText = null;
            }
         }

         // iconUrl already starts as null, so this branch needs no else.
         if((dirtyFlags & 28L) != 0L) {
            ObservableField<String> iconUrlField;
            if(activity != null) {
               iconUrlField = activity.bankUrl;
            } else {
               iconUrlField = null;
            }

            this.updateRegistration(2, iconUrlField);
            if(iconUrlField != null) {
               iconUrl = iconUrlField.get();
            }
         }
      } else {
         // No relevant bit is set; these nulls are never written because each setter below checks
         // its own mask.
         leftText = null;
         centerText = null;
      }

      if((dirtyFlags & 26L) != 0L) {
         TextViewBindingAdapter.setText(this.secondTextView, centerText);
      }

      if((dirtyFlags & 25L) != 0L) {
         TextViewBindingAdapter.setText(this.firstTextView, leftText);
      }

      if((dirtyFlags & 28L) != 0L) {
         // The fixed resource id and zeros pass unchanged to ImageLoadHelper, which also receives
         // a null URL when no activity or field is set.
         ImageLoadHelper.loadImage(this.iconImage, iconUrl, 2131230842, 0, 0, 0);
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
         // Bit 16 belongs to all three masks, so the next pass re-registers and redraws every
         // view.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public void setActivity(@Nullable FundGroupSellActivity activity) {
      this.activity = activity;
      synchronized(this) {
         // Bit 8 is also in all three masks, so a new activity refreshes all views and moves every
         // listener to its fields.
         this.mDirtyFlags |= 8L;
      }

      // Property id 1 matches the id setVariable accepts.
      this.notifyPropertyChanged(1);
      // Only schedules the pass; the views change later, not inside this call.
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Returning true makes the base class schedule a rebind for the bit just set.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeLeftText((ObservableField)object, fieldId);
         break;
      case 1:
         changed = this.onChangeCenterText((ObservableField)object, fieldId);
         break;
      case 2:
         changed = this.onChangeRightText((ObservableField)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if(1 == variableId) {
         this.setActivity((FundGroupSellActivity)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
