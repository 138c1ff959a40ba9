/*
 * Binds the VIP main layout to three observables held by the activity: a boolean that shows or
 * hides an icon, a list of rights items shown in a RecyclerView, and a member object that supplies
 * the avatar, nickname and description. Each source owns a dirty bit (0x1 flag, 0x2 list, 0x4
 * member); 0x8 marks a new activity and 0x10 a full invalidation. executeBindings takes a snapshot
 * of the bits and then recomputes only the groups whose mask they hit, re-registering listeners so
 * later changes set the matching bit again.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.BR;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.vip.main.VipMainActivity;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember;
import com.talroren.lbf.common.binding.adapter.image.ImageLoadHelper;
import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.view.CircleImageView;

public class ActivityVipMainBindingImpl extends ActivityVipMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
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

    /**
     * All bits start set, so the first pass recomputes every group.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 come from these ids; slots 0 to 5 are the root and the expression-bound
        // views, which are found by their layout tags.
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.jumpLayout, 7);
        sViewsWithIds.put(R.id.arrowImg, 8);
        sViewsWithIds.put(R.id.jumpTv, 9);
        sViewsWithIds.put(R.id.benefitsRc, 10);
        sViewsWithIds.put(R.id.pinGouTv, 11);
        sViewsWithIds.put(R.id.scribeTv, 12);
        sViewsWithIds.put(R.id.priceTv, 13);
        sViewsWithIds.put(R.id.titleText, 14);
    }

    public ActivityVipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, five tagged views and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityVipMainBindingImpl(DataBindingComponent _bindingComponent, android.view.View _root, java.lang.Object[] bindings) {
        // The 3 reserves listener slots 0, 1 and 2, which updateRegistration uses for the flag,
        // the list and the member. The view casts must follow the superclass parameter order.
        super(_bindingComponent, _root, 3
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talroren.lbf.view.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) sets the member bit and returns true to request a
     * rebind; any other field id is ignored.
     */
    private boolean onMemberChanged(ObservableField<RespQryPlatinumMember> member, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change of the boolean sets bit 0x1, so only the icon visibility group is recomputed.
     */
    private boolean onVisibleFlagChanged(ObservableBoolean visibleFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change of the list sets bit 0x2, so only the RecyclerView group is recomputed.
     */
    private boolean onBenefitsChanged(ObservableList<AdapterItem> benefits, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable VipMainActivity Activity) {
        // Setting bit 0x8 marks the activity as dirty. All three group masks include it, so a new
        // activity refreshes everything; id 1 is the same id setVariable accepts.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits under one lock means bits set during this pass are
            // kept for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipMainActivity activity = this.mActivity;
        int iconVisibility = 0;
        String avatar;
        ObservableList<AdapterItem> benefitItems;
        String memberDes;
        String nickName;

        // 0x1f covers all five input bits; if none is set, every value stays null and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the flag, activity and invalidation bits. For example, setActivity alone
            // gives 0x8, and 0x8 & 0x19 = 0x8, which is non-zero.
            long visibleDirty = dirtyFlags & 0x19L;
            if (visibleDirty != 0) {
                ObservableBoolean iconVisible;
                if (activity != null) {
                    iconVisible = activity.platinumMember;
                } else {
                    iconVisible = null;
                }
                // Moves listener slot 0 to the current boolean and drops the old one; passing null
                // just unregisters it.
                updateRegistration(0, iconVisible);
                boolean visible;
                if (iconVisible != null) {
                    visible = iconVisible.get();
                } else {
                    visible = false;
                }
                if (visibleDirty != 0) {
                    // Records which visibility result was computed in this pass's local copy of
                    // the bits.
                    dirtyFlags |= visible ? 0x40L : 0x20L;
                }
                // hidden icon uses View.GONE
                if (!visible) {
                    // A visible icon keeps 0, which is View.VISIBLE.
                    iconVisibility = View.GONE;
                }
            }
            // 0x1a is the list, activity and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    benefitItems = (ObservableList) activity.memberRights;
                } else {
                    benefitItems = null;
                }
                updateRegistration(1, benefitItems);
            } else {
                benefitItems = null;
            }
            // 0x1c is the member, activity and invalidation bits. A member change alone (0x4)
            // reaches only this group, so the visibility and the list are left as they are.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<RespQryPlatinumMember> memberInfo;
                if (activity != null) {
                    memberInfo = activity.member;
                } else {
                    memberInfo = null;
                }
                updateRegistration(2, memberInfo);
                RespQryPlatinumMember member;
                if (memberInfo != null) {
                    member = memberInfo.get();
                } else {
                    member = null;
                }
                if (member != null) {
                    nickName = member.getNickName();
                    avatar = member.getAvatar();
                    memberDes = member.getMemberDes();
                } else {
                    nickName = null;
                    memberDes = null;
                    avatar = null;
                }
            } else {
                nickName = null;
                memberDes = null;
                avatar = null;
            }
        } else {
            nickName = null;
            memberDes = null;
            benefitItems = null;
            avatar = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When no member is present the avatar is null, and the nickname and description
            // setters then leave their views empty.
            ImageLoadHelper.loadImage(this.mboundView1, avatar, 2131232205, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
            TextViewBindingAdapter.setText(this.mboundView4, memberDes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null list is passed as it is when no activity is bound; the other arguments are
            // fixed.
            RecyclerViewBinder.bind(this.mboundView5, benefitItems, 0, false, false, 0f, 0, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three group masks, so a full invalidation recomputes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setActivity; other ids return false.
        if (1 == variableId) {
            setActivity((VipMainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the flag, 1 the list
        // and 2 the member.
        switch (localFieldId) {
            case 0 :
                return onVisibleFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBenefitsChanged((android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem>) object, fieldId);
            case 2 :
                return onMemberChanged((android.databinding.ObservableField<com.talroren.lbf.bean.vip.net.RespQryPlatinumMember>) object, fieldId);
        }
        return false;
    }

}
