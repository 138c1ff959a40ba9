/*
 * Keeps an assets-placement screen in step with an AssetsPlacementActivity. It reads the
 * activity's holding list, its placement list and its observable high-placement summary, then
 * writes texts, visibilities and recycler contents. setActivity and the three change handlers each
 * set one bit in dirtyFlags, and a rebind follows. executeBindings takes and clears the flags
 * under the lock, recomputes only the groups whose mask is hit, and re-registers listeners on
 * whatever objects the activity holds at that moment. onFieldChange routes a change to its handler
 * by the local field id given at registration.
 */
package com.talroren.lbf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity;
import com.talroren.lbf.activity.assets.wealth.placement.vo.HighPlacementVO;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.binding.adapters.list.recycler.RecyclerViewBinder;
import com.talroren.lbf.view.CharPadPositionYGSMOLD;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class ActivityAssetsPlacementBindingImpl extends ActivityAssetsPlacementBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit 1: holding list, bit 2: high placement, bit 4: placement list, bit 8: activity, bit 16: invalidate all
    private long dirtyFlags;
    @NonNull
    private final LinearLayout summaryLayout;
    @NonNull
    private final RecyclerView placementRecycler;
    @NonNull
    private final LinearLayout holdingLayout;
    @NonNull
    private final RecyclerView holdingRecycler;
    @NonNull
    private final TextView projectNameText;
    @NonNull
    private final LinearLayout passageLayout;
    @NonNull
    private final TextView passageAmtText;
    @NonNull
    private final TextView strokeCountText;
    @NonNull
    private final TextView newNavDayText;
    @NonNull
    private final CorlTextView dayGainText;
    @NonNull
    private final CorlTextView sumGainText;

    static {
        viewsWithIds.put(2131365037, 16);
        viewsWithIds.put(2131365238, 17);
        viewsWithIds.put(2131363905, 18);
        viewsWithIds.put(2131363016, 19);
        viewsWithIds.put(2131364060, 20);
        viewsWithIds.put(2131362884, 21);
        viewsWithIds.put(2131364357, 22);
        viewsWithIds.put(2131362499, 23);
        viewsWithIds.put(2131364358, 24);
        viewsWithIds.put(2131365035, 25);
        viewsWithIds.put(2131362121, 26);
        viewsWithIds.put(2131363150, 27);
        viewsWithIds.put(2131363151, 28);
        viewsWithIds.put(2131361946, 29);
    }

    public ActivityAssetsPlacementBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 30 slots: 0 to 15 from binding tags and 16 to 29 from the keys above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, includedLayouts, viewsWithIds));
    }

    private boolean onHighPlacementChanged(ObservableField<HighPlacementVO> observableField, int i) {
        // Only property id 0 counts; any other id returns false, so the base class schedules no
        // rebind for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the summary group (mask 0x1a) on the next pass; returning true lets
            // the base class request that pass.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onHoldingListChanged(ObservableList<AdapterItem> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the holding group (mask 0x19).
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onPlacementListChanged(ObservableList<AdapterItem> observableList, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the placement recycler (mask 0x1c).
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // com.talroren.lbf.databinding.ActivityAssetsPlacementBinding
    public void setActivity(@Nullable AssetsPlacementActivity assetsPlacementActivity) {
        this.activity = assetsPlacementActivity;
        synchronized (this) {
            // Bit 8 lies in all three masks, so a new activity recomputes every group;
            // notifyPropertyChanged uses id 1, the same id setVariable accepts.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private ActivityAssetsPlacementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of local observable ids tracked, matching the three handlers; views
        // go in the base constructor's order, not slot order.
        super(dataBindingComponent, view, 3, (ImageView) objArr[29], (CharPadPositionYGSMOLD) objArr[26], (ImageView) objArr[23], (RelativeLayout) objArr[21], (LinearLayout) objArr[19], (TextView) objArr[27], (RelativeLayout) objArr[28], (RelativeLayout) objArr[0], (ImageView) objArr[11], (LBWMyScrollView) objArr[18], (ImageView) objArr[20], (TextView) objArr[22], (TextView) objArr[24], (TextView) objArr[1], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[25], (LinearLayout) objArr[16], (PullAndRefreshLayout) objArr[17]);
        this.dirtyFlags = -1;
        this.summaryLayout = (LinearLayout) objArr[10];
        this.summaryLayout.setTag(null);
        this.placementRecycler = (RecyclerView) objArr[12];
        this.placementRecycler.setTag(null);
        this.holdingLayout = (LinearLayout) objArr[13];
        this.holdingLayout.setTag(null);
        this.holdingRecycler = (RecyclerView) objArr[14];
        this.holdingRecycler.setTag(null);
        this.projectNameText = (TextView) objArr[15];
        this.projectNameText.setTag(null);
        this.passageLayout = (LinearLayout) objArr[2];
        this.passageLayout.setTag(null);
        this.passageAmtText = (TextView) objArr[3];
        this.passageAmtText.setTag(null);
        this.strokeCountText = (TextView) objArr[4];
        this.strokeCountText.setTag(null);
        this.newNavDayText = (TextView) objArr[5];
        this.newNavDayText.setTag(null);
        this.dayGainText = (CorlTextView) objArr[8];
        this.dayGainText.setTag(null);
        this.sumGainText = (CorlTextView) objArr[9];
        this.sumGainText.setTag(null);
        // rootLayout, markImage, invAmtText, newNavText and positionUnitsText are base-class
        // fields filled by super, so only their tags are cleared here.
        this.rootLayout.setTag(null);
        this.markImage.setTag(null);
        this.invAmtText.setTag(null);
        this.newNavText.setTag(null);
        this.positionUnitsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsPlacementActivity activity = this.activity;
        String projectName;
        String newNavDayLabel;
        ObservableList<AdapterItem> placementList;
        String newNav;
        ObservableList<AdapterItem> holdingList;
        String invAmt;
        String positionUnits;
        int passageVisibility;
        String dayGain;
        String sumGain;
        String strokeCountLabel;
        int markVisibility;
        int summaryVisibility;
        String passageAmt;
        int holdingVisibility;
        // 0x1f covers all five bits. For example, if only the placement list changed, flags is 4:
        // 4 & 0x19 and 4 & 0x1a are 0, while 4 & 0x1c is 4, so only the placement recycler is
        // rebound.
        if ((0x1fL & flags) != 0L) {
            long holdingFlags = flags & 0x19L;
            if (holdingFlags != 0L) {
                if (activity != null) {
                    holdingList = (ObservableList) activity.goodsItems;
                } else {
                    holdingList = null;
                }
                // Re-registers field id 0 on the current list, replacing any listener on an
                // earlier list, so later changes to it reach onHoldingListChanged.
                updateRegistration(0, holdingList);
                // A null list counts as size 0, which hides the holding section; a list of three
                // items gives VISIBLE.
                boolean hasHoldings = (holdingList != null ? holdingList.size() : 0) > 0;
                if (holdingFlags != 0L) {
                    flags |= hasHoldings ? 1024L : 512L;
                }
                holdingVisibility = hasHoldings ? View.VISIBLE : View.GONE;
            } else {
                // These are defaults only; the write step tests the same 0x19 mask, so they never
                // reach the views.
                holdingVisibility = 0;
                holdingList = null;
            }
            long placementFlags = flags & 0x1aL;
            if (placementFlags != 0L) {
                ObservableField<HighPlacementVO> highPlacement;
                if (activity != null) {
                    highPlacement = activity.highPlacement;
                } else {
                    highPlacement = null;
                }
                // Registers field id 1 on the observable field itself, so setting a new summary
                // value reaches onHighPlacementChanged.
                updateRegistration(1, highPlacement);
                HighPlacementVO vo;
                if (highPlacement != null) {
                    vo = highPlacement.get();
                } else {
                    vo = null;
                }
                String strokeCount;
                boolean summaryVisible;
                boolean markVisible;
                boolean passageVisible;
                String newNavDay;
                // Without a summary object, texts stay null and all three booleans are false,
                // which hides the summary, the mark and the passage views.
                if (vo != null) {
                    strokeCount = vo.getStrokeCount();
                    projectName = vo.getProjectName();
                    invAmt = vo.getInvAmt();
                    positionUnits = vo.getPositionUnits();
                    summaryVisible = vo.getHasStrokes();
                    newNavDay = vo.getNewNavDay();
                    dayGain = vo.getDayGain();
                    sumGain = vo.getSumGain();
                    passageAmt = vo.getPassageAmt();
                    markVisible = vo.getHasReports();
                    passageVisible = vo.getReportAvailable();
                    newNav = vo.getNewNav();
                } else {
                    newNav = null;
                    strokeCount = null;
                    newNavDay = null;
                    projectName = null;
                    invAmt = null;
                    positionUnits = null;
                    summaryVisible = false;
                    dayGain = null;
                    sumGain = null;
                    passageAmt = null;
                    markVisible = false;
                    passageVisible = false;
                }
                if (placementFlags != 0L) {
                    flags |= summaryVisible ? 4096L : 2048L;
                }
                if ((flags & 0x1aL) != 0L) {
                    flags |= markVisible ? 64L : 32L;
                }
                if ((flags & 0x1aL) != 0L) {
                    flags |= passageVisible ? 256L : 128L;
                }
                // The stroke-count and nav-day labels each wrap their value between two string
                // resources read from the target view's resources.
                String strokeCountPrefix = strokeCountText.getResources().getString(2131822016) + strokeCount;
                // Each boolean maps to VISIBLE or GONE, so hidden sections take no layout space.
                summaryVisibility = summaryVisible ? View.VISIBLE : View.GONE;
                String newNavDayPrefix = newNavDayText.getResources().getString(2131822020) + newNavDay;
                markVisibility = markVisible ? View.VISIBLE : View.GONE;
                passageVisibility = passageVisible ? View.VISIBLE : View.GONE;
                strokeCountLabel = strokeCountPrefix + strokeCountText.getResources().getString(2131822017);
                newNavDayLabel = newNavDayPrefix + newNavDayText.getResources().getString(2131820628);
            } else {
                // These are defaults only; the write step tests the same 0x1a mask, so they never
                // reach the views.
                strokeCountLabel = null;
                summaryVisibility = 0;
                newNav = null;
                newNavDayLabel = null;
                markVisibility = 0;
                projectName = null;
                invAmt = null;
                positionUnits = null;
                passageVisibility = 0;
                dayGain = null;
                sumGain = null;
                passageAmt = null;
            }
            if ((flags & 0x1cL) != 0L) {
                if (activity != null) {
                    placementList = (ObservableList) activity.tradeItems;
                } else {
                    placementList = null;
                }
                // Field id 2 follows the current tradeItems list, so its changes reach
                // onPlacementListChanged.
                updateRegistration(2, placementList);
            } else {
                placementList = null;
            }
        } else {
            // With no bit of 0x1f set, none of the write steps below runs, so these values are not
            // applied.
            passageVisibility = 0;
            markVisibility = 0;
            passageAmt = null;
            holdingVisibility = 0;
            strokeCountLabel = null;
            newNavDayLabel = null;
            dayGain = null;
            sumGain = null;
            invAmt = null;
            newNav = null;
            positionUnits = null;
            summaryVisibility = 0;
            projectName = null;
            placementList = null;
            holdingList = null;
        }
        // All summary texts and visibilities are rewritten together whenever the summary, activity
        // or invalidate bit is set.
        if ((flags & 0x1aL) != 0L) {
            summaryLayout.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(projectNameText, projectName);
            passageLayout.setVisibility(passageVisibility);
            TextViewBindingAdapter.setText(passageAmtText, passageAmt);
            TextViewBindingAdapter.setText(strokeCountText, strokeCountLabel);
            TextViewBindingAdapter.setText(newNavDayText, newNavDayLabel);
            TextViewBindingAdapter.setText(dayGainText, dayGain);
            TextViewBindingAdapter.setText(sumGainText, sumGain);
            this.markImage.setVisibility(markVisibility);
            TextViewBindingAdapter.setText(invAmtText, invAmt);
            TextViewBindingAdapter.setText(newNavText, newNav);
            TextViewBindingAdapter.setText(positionUnitsText, positionUnits);
        }
        if ((0x1cL & flags) != 0L) {
            // Hands the current list, which may be null, to the project's recycler binder with
            // fixed options.
            RecyclerViewBinder.bind(placementRecycler, placementList, 0, false, false, 0.0F, 0, false);
        }
        if ((flags & 0x19L) != 0L) {
            // The holding section's visibility and its list are updated in the same step.
            holdingLayout.setVisibility(holdingVisibility);
            RecyclerViewBinder.bind(holdingRecycler, holdingList, 0, false, false, 0.0F, 0, false);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in every mask, so the next pass rebuilds every group.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids outside 0 to 2 return false, so no rebind is requested for them.
        if (i == 0) {
            return onHoldingListChanged((ObservableList) obj, i2);
        }
        if (i == 1) {
            return onHighPlacementChanged((ObservableField) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onPlacementListChanged((ObservableList) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 1 is accepted; a matching value is cast, so an object of another type throws
        // ClassCastException.
        if (1 != i) {
            return false;
        }
        setActivity((AssetsPlacementActivity) obj);
        return true;
    }
}
