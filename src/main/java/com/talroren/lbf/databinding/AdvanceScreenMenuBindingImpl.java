/*
 * Reuses ExpandableFundBinding for the advanced-filter drawer. Once the superclass has resolved
 * its views, the constructor renames eight of them so that an id-based click handler can tell the
 * six section headers and the confirm and cancel buttons apart.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talroren.lbf.R;

/**
 * Binding of menu_lianghua_advanced, the quant filter's advanced-filter drawer: ExpandableFundBinding (the page's
 * menuLayout is an ExpandableGroupsBinding), whose views then carry the R.id names that AdvanceScreenController's
 * click handler compares.
 */
public class AdvanceScreenMenuBindingImpl extends ExpandableFundBinding {
    public AdvanceScreenMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must run first, since it is what assigns the fields renamed below.
        super(bindingComponent, root);
        // the controller's click cases compare these names for the six section headers and the two buttons
        rgReturns.setId(R.id.rg_returns);
        rgConcepts.setId(R.id.rg_concepts);
        rgCategory.setId(R.id.rg_category);
        rgIndustry.setId(R.id.rg_industry);
        rgTags.setId(R.id.rg_tags);
        rgExtraConditions.setId(R.id.rg_extra_conditions);
        confirmButton.setId(R.id.menu_layout_caozuo_confim);
        cancelButton.setId(R.id.menu_layout_caozuo_cancel);
    }
}
