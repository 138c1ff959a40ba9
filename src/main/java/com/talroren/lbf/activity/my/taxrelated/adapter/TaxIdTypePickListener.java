/*
 * Applies an ID-type pick to the clicked row. It shows and stores the option text, then sets the
 * type code and the reason field's visibility.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter;

import android.view.View;

import com.talroren.lbf.widget.dialog.OptionPickerDialog;

class TaxIdTypePickListener implements OptionPickerDialog.OnOptionSelectedListener {
    final TaxIdTypeClickListener clickListener;

    TaxIdTypePickListener(TaxIdTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onOptionSelected(String typeString, int position
    ) {

        // The text is set before the code, and the code is derived by comparing the text with the
        // first option: an exact match gives code "0" and hides the reason; anything else,
        // including the second option, gives code "2" and shows the reason field. This matches the
        // mapping in onBindViewHolder, so the row looks the same after a rebind.
        clickListener.holder.taxIdTypeSelect.setText(typeString);
        clickListener.adapter.taxStates.get(clickListener.holder.getAdapterPosition()).setTaxIdTypeText(typeString);
        if (typeString.equals(clickListener.adapter.taxIdTypeOptions.get(0))) {
            clickListener.adapter.taxStates.get(clickListener.holder.getAdapterPosition()).setTaxIdType("0");
            clickListener.holder.taxReasonInput.setVisibility(View.GONE);
            clickListener.holder.taxReasonContainer.setVisibility(View.GONE);
        } else {
            clickListener.adapter.taxStates.get(clickListener.holder.getAdapterPosition()).setTaxIdType("2");
            clickListener.holder.taxReasonInput.setVisibility(View.VISIBLE);
            clickListener.holder.taxReasonContainer.setVisibility(View.VISIBLE);
        }
    }
}
