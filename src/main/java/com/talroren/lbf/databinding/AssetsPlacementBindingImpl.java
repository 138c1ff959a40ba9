/*
 * Binds the layout through AssetsPlacementBinding2, then gives the close image a new view id so
 * that a click switch keyed on that id reacts to it.
 */
package com.talroren.lbf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of assets_placement (the page's own layout): AssetsPlacementBinding2 binds it; the back icon then carries
 * the R.id name the page compares in its click switch.
 */
public class AssetsPlacementBindingImpl extends AssetsPlacementBinding2 {

    public AssetsPlacementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This call assigns closeImage, so it has to run before setId.
        super(bindingComponent, root);
        // AssetsPlacementActivity's click switch closes the page on R.id.liveHeadImage
        closeImage.setId(R.id.liveHeadImage);
    }
}
