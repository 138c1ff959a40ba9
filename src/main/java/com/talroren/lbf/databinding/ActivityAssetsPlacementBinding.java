/*
 * Holds the views of the activity_assets_placement layout for AssetsPlacementActivity as public
 * final fields and declares setActivity for the page variable. It mixes descriptive names such as
 * markImage, invAmtText and rootLayout with numbered ones. Project widgets are among them: a
 * CharPadPositionYGSMOLD, a LBWMyScrollView and a PullAndRefreshLayout.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity;
import com.talroren.lbf.view.CharPadPositionYGSMOLD;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

/**
 * Base of the activity_assets_placement binding (ActivityAssetsPlacementBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityAssetsPlacementBinding extends ViewDataBinding {
    public final ImageView markImage;
    /**
     * Typed as CharPadPositionYGSMOLD, so callers reach its own methods without a cast.
     */
    public final CharPadPositionYGSMOLD charPadPositionYGSMOLD26;
    public final ImageView imageView23;
    public final RelativeLayout relativeLayout21;
    public final LinearLayout linearLayout19;
    public final TextView invAmtText;
    public final RelativeLayout relativeLayout28;
    /**
     * The field named rootLayout is a view passed in like the others. It is not necessarily the
     * binding's root, which ViewDataBinding receives separately as root.
     */
    public final RelativeLayout rootLayout;
    public final ImageView imageView11;
    public final LBWMyScrollView lBWMyScrollView18;
    public final ImageView imageView20;
    public final TextView newNavText;
    public final TextView positionUnitsText;
    public final TextView textView1;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView25;
    public final LinearLayout linearLayout16;
    public final PullAndRefreshLayout pullAndRefreshLayout17;
    /**
     * Stored by the subclass through setActivity; this class only declares it.
     */
    protected AssetsPlacementActivity activity;

    protected ActivityAssetsPlacementBinding(Object bindingComponent, View root, int localFieldCount, ImageView markImage, CharPadPositionYGSMOLD charPadPositionYGSMOLD26, ImageView imageView23, RelativeLayout relativeLayout21, LinearLayout linearLayout19, TextView invAmtText, RelativeLayout relativeLayout28, RelativeLayout rootLayout, ImageView imageView11, LBWMyScrollView lBWMyScrollView18, ImageView imageView20, TextView newNavText, TextView positionUnitsText, TextView textView1, TextView textView6, TextView textView7, TextView textView25, LinearLayout linearLayout16, PullAndRefreshLayout pullAndRefreshLayout17) {
        // Only bindingComponent, root and localFieldCount go to ViewDataBinding. Every other
        // argument is a view kept in the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.markImage = markImage;
        this.charPadPositionYGSMOLD26 = charPadPositionYGSMOLD26;
        this.imageView23 = imageView23;
        this.relativeLayout21 = relativeLayout21;
        this.linearLayout19 = linearLayout19;
        this.invAmtText = invAmtText;
        this.relativeLayout28 = relativeLayout28;
        this.rootLayout = rootLayout;
        this.imageView11 = imageView11;
        this.lBWMyScrollView18 = lBWMyScrollView18;
        this.imageView20 = imageView20;
        this.newNavText = newNavText;
        this.positionUnitsText = positionUnitsText;
        this.textView1 = textView1;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView25 = textView25;
        this.linearLayout16 = linearLayout16;
        this.pullAndRefreshLayout17 = pullAndRefreshLayout17;
    }

    /**
     * Each subclass supplies how the page is kept, and callers outside the hierarchy use this
     * rather than the protected field.
     */
    public abstract void setActivity(AssetsPlacementActivity activity);
}
