/*
 * Binds the daily gains layout through DayGainBinding2, then gives the buttonsContainer view the
 * id tvTransferIntroduce. A click handler that switches on view ids therefore treats that
 * container as the tvTransferIntroduce view.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of activity_day_gain (the daily gains page's layout): DayGainBinding2, whose views then carry the R.id
 * names that DayGainActivity's click switch compares.
 */
public class DayGainBindingImpl extends DayGainBinding2 {
    public DayGainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        buttonsContainer.setId(R.id.tvTransferIntroduce); // the page's click case compares tvTransferIntroduce for the 收益结转 note
    }
}
