/*
 * Handles a country pick for one row: it shows the label in the row and stores the label's value
 * in the entry at the holder's current adapter position.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter;

import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.widget.dialog.LabelPickerDialog;

class TaxCountryPickListener implements LabelPickerDialog.OnLabelSelectedListener {
    final TaxCountryClickListener clickListener;

    TaxCountryPickListener(TaxCountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLabelSelected(LabelBean labelBean) {
        clickListener.holder.countryLayout.setText(labelBean.getLabel());
        // The display text and the stored value differ: getLabel is shown, while getValue is saved
        // as the country.
        clickListener.adapter.taxStates.get(clickListener.holder.getAdapterPosition()).setTaxCountry(labelBean.getValue());
    }
}
