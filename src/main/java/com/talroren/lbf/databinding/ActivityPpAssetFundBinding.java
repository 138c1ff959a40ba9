/*
 * Holds the pp asset fund screen's views as public final fields, set once by the subclass
 * constructor. Unlike the other base bindings here it declares no variable or setter, so all data
 * reaches these views through code that reads the fields.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.view.textview.CorlWhiteTextView;

/**
 * Base of the activity_pp_asset_fund binding (ActivityPpAssetFundBindingImpl): the views it exposes.
 */
public abstract class ActivityPpAssetFundBinding extends ViewDataBinding {
    public final FrameLayout frameLayout13;
    public final ImageView imgErrorRight;
    public final ImageView ivAscDesc;
    public final ImageView ivSortIcon;
    public final LinearLayout descriptionButton;
    public final LinearLayout llChangeType;
    public final LinearLayout llQryClearPosition;
    public final LinearLayout llQryClearPositionWeidian;
    /**
     * tvAgainInvest and tvQryAssetDesc are declared as LinearLayout, not TextView, so TextView
     * methods such as setText are not available on them.
     */
    public final LinearLayout tvAgainInvest;
    public final LinearLayout tvQryAssetDesc;
    /**
     * No adapter is attached here; it has to be set by whoever owns the binding.
     */
    public final RecyclerView recycleView;
    public final RelativeLayout rlPpNoData;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout21;
    public final RelativeLayout relativeLayout2;
    /**
     * The gain and earnings fields use CorlWhiteTextView, so the subclass must pass that type for
     * them.
     */
    public final CorlWhiteTextView tvCumulativeGain;
    public final CorlWhiteTextView tvCurrentEarnings;
    public final CorlWhiteTextView tvDayGain;
    public final TextView tvDayGainTitle;
    public final TextView tvErrorMessage;
    public final TextView tvMoneyFlag;
    public final TextView tvMoreTrade;
    public final TextView tvPositionSort;
    public final TextView tvTotalAssets;

    /**
     * Fields are assigned exactly as passed; the parameter order must match the subclass's super
     * call, and since six LinearLayout and six TextView parameters sit side by side, a swap would
     * compile yet bind the wrong views.
     */
    protected ActivityPpAssetFundBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout13, ImageView imgErrorRight, ImageView ivAscDesc, ImageView ivSortIcon, LinearLayout descriptionButton, LinearLayout llChangeType, LinearLayout llQryClearPosition, LinearLayout llQryClearPositionWeidian, LinearLayout tvAgainInvest, LinearLayout tvQryAssetDesc, RecyclerView recycleView, RelativeLayout rlPpNoData, RelativeLayout relativeLayout5, RelativeLayout relativeLayout21, RelativeLayout relativeLayout2, CorlWhiteTextView tvCumulativeGain, CorlWhiteTextView tvCurrentEarnings, CorlWhiteTextView tvDayGain, TextView tvDayGainTitle, TextView tvErrorMessage, TextView tvMoneyFlag, TextView tvMoreTrade, TextView tvPositionSort, TextView tvTotalAssets) {
        // localFieldCount passes through unchanged; it counts the observable slots.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout13 = frameLayout13;
        this.imgErrorRight = imgErrorRight;
        this.ivAscDesc = ivAscDesc;
        this.ivSortIcon = ivSortIcon;
        this.descriptionButton = descriptionButton;
        this.llChangeType = llChangeType;
        this.llQryClearPosition = llQryClearPosition;
        this.llQryClearPositionWeidian = llQryClearPositionWeidian;
        this.tvAgainInvest = tvAgainInvest;
        this.tvQryAssetDesc = tvQryAssetDesc;
        this.recycleView = recycleView;
        this.rlPpNoData = rlPpNoData;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout2 = relativeLayout2;
        this.tvCumulativeGain = tvCumulativeGain;
        this.tvCurrentEarnings = tvCurrentEarnings;
        this.tvDayGain = tvDayGain;
        this.tvDayGainTitle = tvDayGainTitle;
        this.tvErrorMessage = tvErrorMessage;
        this.tvMoneyFlag = tvMoneyFlag;
        this.tvMoreTrade = tvMoreTrade;
        this.tvPositionSort = tvPositionSort;
        this.tvTotalAssets = tvTotalAssets;
    }
}
