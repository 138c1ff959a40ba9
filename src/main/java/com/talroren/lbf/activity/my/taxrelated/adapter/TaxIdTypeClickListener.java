/*
 * Builds a new option dialog on every click from the adapter's two ID-type options, storing both
 * the dialog and its listener on the adapter. The listener carries this row's holder, so the pick
 * is applied to the row that was clicked.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter;

import android.view.View;

import com.talroren.lbf.widget.dialog.OptionPickerDialog;

class TaxIdTypeClickListener implements View.OnClickListener {
    final AddTaxMsgAdapter adapter;
    final AddTaxMsgAdapter.ViewHolder holder;

    TaxIdTypeClickListener(AddTaxMsgAdapter adapter, AddTaxMsgAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.taxIdTypeListener = new TaxIdTypePickListener(this);


        adapter.taxIdTypeDialog = new OptionPickerDialog(adapter.activity, adapter.taxIdTypeOptions, adapter.taxIdTypeListener);
        adapter.taxIdTypeDialog.show();
    }
}
