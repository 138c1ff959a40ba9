/*
 * Shows a member's avatar, nickname, description, a VIP badge and a list of member rights, all
 * read from VipMainActivity. The activity exposes three observables: platinumMember drives the
 * badge, memberRights feeds the RecyclerView, and member supplies the avatar and texts. Each
 * observable has its own dirty bit, set from onFieldChange, while the activity and full-refresh
 * bits reach all three groups; executeBindings re-registers listeners only for the groups whose
 * mask matches, then updates just those views. Flags are read and cleared under the object lock
 * and views are written outside it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.vip.main.VipMainActivity;
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.adapter.binding.recycler.setup.RecyclerViewSetup;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.view.CircleImageView;

public class VipMainBindingImpl extends VipMainBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Nine ids mapped to slots 6 to 14; slots 0 to 5 are located by tag and kept as fields below.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout mboundView0;
   @NonNull
   private final CircleImageView mboundView1;
   @NonNull
   private final TextView mboundView2;
   @NonNull
   private final ImageView mboundView3;
   @NonNull
   private final TextView mboundView4;
   @NonNull
   private final RecyclerView mboundView5;

   static {
      VipMainBindingImpl.sViewsWithIds.put(R.id.sc, 6);
      VipMainBindingImpl.sViewsWithIds.put(2131296365, 7);
      VipMainBindingImpl.sViewsWithIds.put(2131296389, 8);
      VipMainBindingImpl.sViewsWithIds.put(2131296388, 9);
      VipMainBindingImpl.sViewsWithIds.put(2131296840, 10);
      VipMainBindingImpl.sViewsWithIds.put(2131296391, 11);
      VipMainBindingImpl.sViewsWithIds.put(2131296386, 12);
      VipMainBindingImpl.sViewsWithIds.put(2131298975, 13);
      VipMainBindingImpl.sViewsWithIds.put(2131296396, 14);
   }

   public VipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, VipMainBindingImpl.sIncludes, VipMainBindingImpl.sViewsWithIds));
   }

   private VipMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three observable fields at local ids 0, 1 and 2: platinumMember, memberRights and member.
      // Views from slots 6 to 14 go to VipMainBinding in the order its constructor expects, not in
      // slot order.
      super(bindingComponent, root, 3, (RelativeLayout)bindings[7], (LinearLayout)bindings[12], (TextView)bindings[9], (ImageView)bindings[8], (ImageView)bindings[11], (TextView)bindings[14], (LinearLayout)bindings[10], (ScrollView)bindings[6], (TextView)bindings[13]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (CircleImageView)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (ImageView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (RecyclerView)bindings[5];
      this.mboundView5.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Local field 2 (member) sets bit 4, which redraws avatar, nickname and description together.
    */
   private boolean onChangeMember(ObservableField<RespQryPlatinumMember> field, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 1 (memberRights) sets bit 2; only fieldId 0 counts.
    */
   private boolean onChangeMemberList(ObservableList<ViewTypeItem> list, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 0 (platinumMember) sets bit 1, which redraws only the badge.
    */
   private boolean onChangeVipFlag(ObservableBoolean flag, int fieldId) {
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
         // A change arriving mid-pass sets a fresh bit for the next pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      VipMainActivity activity = this.activity;
      int vipFlagVisibility = 0;
      String nickName;
      String memberDes;
      ObservableList<ViewTypeItem> memberList;
      String avatar;
      // bit 0: vipFlag, bit 1: memberList, bit 2: member, bit 3: activity, bit 4: invalidate all
      if((dirtyFlags & 31L) != 0L) {
         // Mask 25 is the flag, activity and full-refresh bits. Example: toggling platinumMember
         // alone gives flags 1, so 1 & 25 runs this branch while 1 & 26 and 1 & 28 are zero and
         // the list and member views stay untouched.
         long vipFlagDirty = dirtyFlags & 25L;
         if(vipFlagDirty != 0L) {
            ObservableBoolean vipFlag;
            if(activity != null) {
               vipFlag = activity.platinumMember;
            } else {
               vipFlag = null;
            }

            // Moves listener slot 0 to the current activity's flag; a null activity leaves nothing
            // observed.
            this.updateRegistration(0, vipFlag);
            boolean isVip;
            if(vipFlag != null) {
               isVip = vipFlag.get();
            } else {
               // A missing flag counts as not VIP, so the badge is hidden.
               isVip = false;
            }

            if(vipFlagDirty != 0L) {
               if(isVip) {
                  dirtyFlags |= 64L;
               } else {
                  dirtyFlags |= 32L;
               }
            }

            if(!isVip) {
               // A VIP keeps 0, which is View.VISIBLE.
               vipFlagVisibility = View.GONE;
            }
         }

         if((dirtyFlags & 26L) != 0L) {
            if(activity != null) {
               memberList = activity.memberRights;
            } else {
               memberList = null;
            }

            // Only the registration happens here; the list itself is handed to setupList below,
            // null included.
            this.updateRegistration(1, memberList);
         } else {
            memberList = null;
         }

         if((dirtyFlags & 28L) != 0L) {
            ObservableField<RespQryPlatinumMember> memberField;
            if(activity != null) {
               memberField = activity.member;
            } else {
               memberField = null;
            }

            this.updateRegistration(2, memberField);
            RespQryPlatinumMember member;
            if(memberField != null) {
               member = memberField.get();
            } else {
               member = null;
            }

            // A null member clears all three values, so the nickname and description are set to
            // null and ImageLoadHelper receives a null avatar.
            if(member != null) {
               nickName = member.getNickName();
               avatar = member.getAvatar();
               memberDes = member.getMemberDes();
            } else {
               memberDes = null;
               nickName = null;
               avatar = null;
            }
         } else {
            memberDes = null;
            nickName = null;
            avatar = null;
         }
      } else {
         // These defaults are never written: every view update below uses a mask inside 31.
         memberDes = null;
         nickName = null;
         vipFlagVisibility = 0;
         avatar = null;
         memberList = null;
      }

      if((dirtyFlags & 28L) != 0L) {
         // The fixed resource id and the three zeros pass unchanged to ImageLoadHelper along with
         // the avatar URL.
         ImageLoadHelper.loadImage(this.mboundView1, avatar, 2131231899, 0, 0, 0);
         TextViewBindingAdapter.setText(this.mboundView2, nickName);
         TextViewBindingAdapter.setText(this.mboundView4, memberDes);
      }

      if((dirtyFlags & 25L) != 0L) {
         this.mboundView3.setVisibility(vipFlagVisibility);
      }

      if((dirtyFlags & 26L) != 0L) {
         // The list goes in with view type 0 and fixed remaining arguments.
         RecyclerViewSetup.setupList(this.mboundView5, memberList, 0, false, false, 0.0F, 0, false);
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
         // Bit 16 is inside all three masks, so the next pass re-registers every listener and
         // redraws every view.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public void setActivity(@Nullable VipMainActivity activity) {
      this.activity = activity;
      synchronized(this) {
         // Bit 8 is also in every mask, so a new activity moves all three listeners to its
         // observables, and a null activity unregisters them and resets the views.
         this.mDirtyFlags |= 8L;
      }

      // Property id 1 matches the id setVariable accepts; requestRebind below only schedules the
      // pass.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // True tells the base class to schedule a rebind for the bit just set.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeVipFlag((ObservableBoolean)object, fieldId);
         break;
      case 1:
         changed = this.onChangeMemberList((ObservableList<ViewTypeItem>) object, fieldId);
         break;
      case 2:
         changed = this.onChangeMember((ObservableField)object, fieldId);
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
         this.setActivity((VipMainActivity)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
