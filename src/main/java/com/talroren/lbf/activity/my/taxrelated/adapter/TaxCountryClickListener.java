/*
 * Opens the adapter's shared country dialog for one row, attaching a fresh pick listener each time
 * so the selection lands in that row's entry. It does nothing while no dialog has been set.
 */
package com.talroren.lbf.activity.my.taxrelated.adapter;

import android.view.View;

class TaxCountryClickListener implements View.OnClickListener {
    final AddTaxMsgAdapter adapter;
    final  AddTaxMsgAdapter.ViewHolder holder;

    TaxCountryClickListener(AddTaxMsgAdapter adapter, AddTaxMsgAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.taxCountryDialog == null) {
            return;
        }
        adapter.taxCountryDialog.setOnLabelSelectedListener(new TaxCountryPickListener(this));
        adapter.taxCountryDialog.show();
    }
}
