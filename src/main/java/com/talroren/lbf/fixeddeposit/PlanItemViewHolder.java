/*
 * Holds the views of one fixed investment plan row, looking each up once in the constructor so
 * FixedDepositAdapter can fill them on every bind without searching the layout again.
 */
package com.talroren.lbf.fixeddeposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class PlanItemViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView nextPayText;
    TextView stateText;
    TextView balanceText;
    TextView cycleText;
    TextView noteText;
    LinearLayout detailLayout;
    LinearLayout noteLayout;
    /**
     * The adapter toggles divider and noteLayout together, showing both only when the plan has a
     * note.
     */
    View divider;

    public PlanItemViewHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(2131299079);
        stateText = (TextView) itemView.findViewById(R.id.state_text);
        balanceText = (TextView) itemView.findViewById(R.id.balance_text);
        cycleText = (TextView) itemView.findViewById(R.id.cycle_text);
        nextPayText = (TextView) itemView.findViewById(R.id.nextPayDate_text);
        noteText = (TextView) itemView.findViewById(R.id.note_text);
        detailLayout = (LinearLayout) itemView.findViewById(R.id.click_layout);
        noteLayout = (LinearLayout) itemView.findViewById(R.id.note_layout);
        divider = itemView.findViewById(R.id.divider);
    }
}
