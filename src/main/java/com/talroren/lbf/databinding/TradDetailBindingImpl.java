package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of activity_traddetail (the trade detail page's layout): TradDetailBinding2, whose views then carry the
 * R.id names that TradDetailActivity's click switch compares.
 */
public class TradDetailBindingImpl extends TradDetailBinding2 {
    public TradDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        listLayout.setId(R.id.share_view); // the page's click case compares share_view for the activity banner
        topImage.setId(R.id.share_float_image_view); // and share_float_image_view for the floating activity image
    }
}
