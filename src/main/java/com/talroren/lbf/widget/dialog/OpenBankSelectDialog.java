/*
 * Lists opening banks as one row per BankCard and marks with a tick the bank whose number matches
 * the one passed to showDialog. showDialog rebuilds the rows on every call and then shows the
 * sheet. Clicking a row records that bank, dismisses the sheet and reports the bank to the
 * listener.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;

import java.util.List;

/**
 * 选择开户银行：点选一家后关闭并回调
 */
public class OpenBankSelectDialog extends SheetDialog {
    private final List<BankCard> banks;
    private final OpenBankSelectListener listener;
    private BankCard selectedBank;

    public OpenBankSelectDialog(Context context, List<BankCard> banks, OpenBankSelectListener listener) {
        super(context, "选择开户银行");
        this.banks = banks;
        this.listener = listener;
    }

    public void setSelectedBank(BankCard bank) {
        selectedBank = bank;
    }

    /**
     * @param bankNo 当前选中银行的编号，没有选中时为空串
     */
    public void showDialog(String bankNo) {
        content.removeAllViews();
        for (final BankCard bank : banks) {
            // A null or empty bankNo ticks no row; otherwise the match is exact, e.g. "0102" ticks
            // only a bank whose getBankNo() is "0102".
            boolean selected = bankNo != null && bankNo.length() > 0 && bankNo.equals(bank.getBankNo());
            TextView row = addRow((selected ? "✓ " : "") + bank.getBankName())[0];
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedBank = bank;
                    // Dismisses before calling back, so the listener runs with the sheet already
                    // closed.
                    dismiss();
                    listener.onBankSelected(bank);
                }
            });
        }
        show();
    }

    public interface OpenBankSelectListener {
        void onBankSelected(BankCard bank);
    }
}
