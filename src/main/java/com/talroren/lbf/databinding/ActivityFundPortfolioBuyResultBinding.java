/*
 * Declares the view fields and the activity variable of a data binding for the fund portfolio buy
 * result layout. A subclass passes the views into the protected constructor and implements
 * setActivity. Every view field is final and set once from a constructor argument, so each
 * reference stays fixed for the life of the binding.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.talroren.lbf.activity.fundgroups.trade.groupResult.FundGroupResultActivity;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * Base of the activity_fund_portfolio_buy_result binding (ActivityFundPortfolioBuyResultBindingImpl): the views it exposes and its variables.
 */
public abstract class ActivityFundPortfolioBuyResultBinding extends ViewDataBinding {
    public final ViewButtonRedSolid viewButtonRedSolid18;
    public final ImageView image;
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final LinearLayout linearLayout9;
    public final RelativeLayout relativeLayout11;
    public final LinearLayout linearLayout12;
    public final RelativeLayout relativeLayout13;
    public final ImageView line1;
    public final ImageView imageView16;
    public final ImageView imageView14;
    public final ImageView imageView17;
    public final ScrollView scrollView8;
    /**
     * Protected and not final, so only a subclass can store the activity given to setActivity.
     * Nothing in this class reads or writes it.
     */
    protected FundGroupResultActivity activity;

    /**
     * Passes bindingComponent, root and localFieldCount unchanged to ViewDataBinding, then copies
     * each view argument into the field of the same name. A null argument leaves that field null.
     */
    protected ActivityFundPortfolioBuyResultBinding(Object bindingComponent, View root, int localFieldCount, ViewButtonRedSolid viewButtonRedSolid18, ImageView image, ImageView imageView1, ImageView imageView10, LinearLayout linearLayout9, RelativeLayout relativeLayout11, LinearLayout linearLayout12, RelativeLayout relativeLayout13, ImageView line1, ImageView imageView16, ImageView imageView14, ImageView imageView17, ScrollView scrollView8) {
        super(bindingComponent, root, localFieldCount);
        this.viewButtonRedSolid18 = viewButtonRedSolid18;
        this.image = image;
        this.imageView1 = imageView1;
        this.imageView10 = imageView10;
        this.linearLayout9 = linearLayout9;
        this.relativeLayout11 = relativeLayout11;
        this.linearLayout12 = linearLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.line1 = line1;
        this.imageView16 = imageView16;
        this.imageView14 = imageView14;
        this.imageView17 = imageView17;
        this.scrollView8 = scrollView8;
    }

    /**
     * Abstract, so the subclass decides how the activity is stored and whether setting it
     * schedules a rebind of the views.
     */
    public abstract void setActivity(FundGroupResultActivity activity);
}
