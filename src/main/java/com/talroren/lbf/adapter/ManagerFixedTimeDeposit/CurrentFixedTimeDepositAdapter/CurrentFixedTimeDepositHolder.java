/*
 * Holds the nine views of one current fixed-time-deposit list row. Each is looked up by id once,
 * when the holder is built, so binding code can reach the views without searching the row again.
 */
package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.CurrentFixedTimeDepositAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;

public class CurrentFixedTimeDepositHolder extends RecyclerView.ViewHolder {
  public TextView fundNameView;
  public TextView balanceView;
  public TextView cycleView;
  public TextView noteView;
  public TextView stateView;
  public TextView nextPayDateView;
  public View contentLayout;
  public View noteLine;
  public View noteLayout;

  public CurrentFixedTimeDepositHolder(View itemView) {
    super(itemView);
    fundNameView = itemView.findViewById(R.id.tv_fund_name);
    balanceView = itemView.findViewById(R.id.tv_balance);
    cycleView = itemView.findViewById(R.id.tv_cycle);
    noteView = itemView.findViewById(R.id.tv_note);
    stateView = itemView.findViewById(R.id.tv_state);
    nextPayDateView = itemView.findViewById(R.id.tv_next_pay_date);
    contentLayout = itemView.findViewById(R.id.content_layout);
    noteLine = itemView.findViewById(R.id.note_line);
    noteLayout = itemView.findViewById(R.id.note_layout);
  }

  /**
   * This form passes null as the item view and assigns none of the view fields, so every field
   * stays null.
   */
  protected CurrentFixedTimeDepositHolder() {
    super(null);
  }
}
