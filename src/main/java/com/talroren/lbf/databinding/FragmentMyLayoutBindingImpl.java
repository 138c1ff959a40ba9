/*
 * Binds the "my" page layout to a MyFragment. It passes 44 views to the superclass, keeps two
 * RecyclerViews of its own and fills them through RecyclerViewBinder. State moves through a
 * four-bit dirty mask: list callbacks set bits 0 and 1, setFragment sets bit 2, and invalidateAll
 * sets bit 3. executeBindings takes a snapshot of the mask, clears it and rebinds only the lists
 * whose bits are set. Each list it reads is registered as an observed local field, so a change to
 * that list calls back into onFieldChange and schedules another pass.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.activity.tabpage.newmy.MyFragment;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.widgets.customertextview.risenumber.NumberRollingView;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries start at slot 3. Slot 0 is the root, and slots 1 and 2 are the two RecyclerViews
        // held below. With these 43 entries that makes the array size of 46.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364087, 3);
        sViewsWithIds.put(2131363407, 4);
        sViewsWithIds.put(2131363339, 5);
        sViewsWithIds.put(2131363846, 6);
        sViewsWithIds.put(2131362776, 7);
        sViewsWithIds.put(2131362775, 8);
        sViewsWithIds.put(2131362780, 9);
        sViewsWithIds.put(2131362626, 10);
        sViewsWithIds.put(2131362627, 11);
        sViewsWithIds.put(2131365294, 12);
        sViewsWithIds.put(2131363230, 13);
        sViewsWithIds.put(2131365113, 14);
        sViewsWithIds.put(2131363931, 15);
        sViewsWithIds.put(2131362785, 16);
        sViewsWithIds.put(2131365256, 17);
        sViewsWithIds.put(2131365264, 18);
        sViewsWithIds.put(2131363471, 19);
        sViewsWithIds.put(2131363470, 20);
        sViewsWithIds.put(2131363469, 21);
        sViewsWithIds.put(2131363468, 22);
        sViewsWithIds.put(2131363467, 23);
        sViewsWithIds.put(2131363240, 24);
        sViewsWithIds.put(2131364267, 25);
        sViewsWithIds.put(2131362465, 26);
        sViewsWithIds.put(2131363286, 27);
        sViewsWithIds.put(2131364411, 28);
        sViewsWithIds.put(2131364160, 29);
        sViewsWithIds.put(2131363817, 30);
        sViewsWithIds.put(2131364159, 31);
        sViewsWithIds.put(2131363466, 32);
        sViewsWithIds.put(2131362563, 33);
        sViewsWithIds.put(2131363787, 34);
        sViewsWithIds.put(2131364886, 35);
        sViewsWithIds.put(2131365269, 36);
        sViewsWithIds.put(2131363741, 37);
        sViewsWithIds.put(2131362612, 38);
        sViewsWithIds.put(2131362313, 39);
        sViewsWithIds.put(2131362841, 40);
        sViewsWithIds.put(2131364211, 41);
        sViewsWithIds.put(2131362912, 42);
        sViewsWithIds.put(2131364953, 43);
        sViewsWithIds.put(2131362130, 44);
        sViewsWithIds.put(2131364699, 45);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView cardRecyclerView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot (45) plus one. Adding a view means raising this count and adding
        // a table entry together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields: id 0 for the card list and id 1 for the tab
        // list. These are the same ids that onFieldChange switches on and updateRegistration uses.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[44]
            , (FrameLayout) bindings[39]
            , (ImageView) bindings[26]
            , (ImageView) bindings[33]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (CorlTextView) bindings[32]
            , (NumberRollingView) bindings[23]
            , (ImageView) bindings[22]
            , (FrameLayout) bindings[21]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[37]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[25]
            , (TextView) bindings[41]
            , (TextView) bindings[28]
            , (CorlTextView) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[45]
            , (TextView) bindings[35]
            , (TextView) bindings[43]
            , (TextView) bindings[14]
            , (ImageView) bindings[17]
            , (View) bindings[18]
            , (View) bindings[36]
            , (TextView) bindings[12]
            );
        // These two views are not passed to the superclass, and executeBindings is the only place
        // in this class that fills them.
        this.cardRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.cardRecyclerView.setTag(null);
        this.tabRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.tabRecyclerView.setTag(null);
        // refreshLayout is the superclass field filled from slot 0, the root SwipeRefreshLayout.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 belongs to no variable, but it falls inside both masks 0xd and 0xe. So 0x8
                // makes executeBindings take both branches and rebind both lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment variable. Any other id returns false, telling the caller the
        // variable was not used.
        if (1 == variableId) {
            setFragment((com.talroren.lbf.activity.tabpage.newmy.MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talroren.lbf.activity.tabpage.newmy.MyFragment Fragment) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // triggers reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 2 (0x4) is inside both 0xd and 0xe, so a new fragment refreshes both lists.
            mDirtyFlags |= 0x4L;
        }
        // Tells any observers of this binding that property 1, the fragment, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings. Any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onCardListChanged((android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem>) object, fieldId);
            case 1 :
                return onTabListChanged((android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onCardListChanged(android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem> object, int fieldId) {
        // Only fieldId 0 marks bit 0. Returning true asks the base class to schedule a rebind, and
        // any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabListChanged(android.databinding.ObservableList<com.talroren.lbf.adapter.base.AdapterItem> object, int fieldId) {
        // Same rule as the card list, but it marks bit 1, which only the 0xe branch and the
        // cardRecyclerView bind react to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during binding then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once, so both branches see the same instance even if setFragment
        // runs meanwhile.
        MyFragment fragment = mFragment;
        ObservableList<AdapterItem> tabList = null;
        ObservableList<AdapterItem> cardList;

        // 0xf covers all four bits. When none is set, both lists stay null, and neither bind call
        // below runs because their masks are subsets of 0xf.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is bits 0, 2 and 3: the card list changed, the fragment changed, or a full
                // invalidate.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (fragment != null) {
                        cardList = null; // MyFragment keeps no card list
                    } else {
                        cardList = null;
                    }
                    // Replaces the listener on local field 0 with one for cardList. Passing null
                    // leaves field 0 unobserved.
                    updateRegistration(0, cardList);
                } else {
                    cardList = null;
                }
                // 0xe is bits 1, 2 and 3. A null fragment leaves tabList null, and registering
                // null stops observing the earlier list.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (fragment != null) {
                        tabList = (ObservableList) fragment.serviceItems;
                    }
                    // Registering serviceItems as local field 1 routes its changes through
                    // onTabListChanged into bit 1.
                    updateRegistration(1, tabList);
                }
        } else {
            cardList = null;
            tabList = null;
        }
        // Example: a serviceItems change sets 0x2. It passes 0xe but not 0xd, so only this call
        // runs, and it rebinds cardRecyclerView with the service list.
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBinder.bind(this.cardRecyclerView, tabList, 4, false, false, 0f, 0, false);
        }
        // Runs for bits 0, 2 or 3. cardList is null on every path that reaches here.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBinder.bind(this.tabRecyclerView, cardList, 4, false, false, 0f, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFragment.cardList
        flag 1 (0x2L): mFragment.serviceItems
        flag 2 (0x4L): mFragment
        flag 3 (0x8L): null
    flag mapping end*/
}
