package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.CurrentFixedTimeDepositAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no item view; it cannot be created by a caller outside this package or subclass.
 */
public class CurrentFixedTimeDepositHolder extends RecyclerView.ViewHolder {

  protected CurrentFixedTimeDepositHolder() {
    // RecyclerView.ViewHolder rejects a null itemView, so this constructor throws if it is ever
    // run.
    super(null);
  }
}
