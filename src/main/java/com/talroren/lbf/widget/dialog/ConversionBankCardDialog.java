/*
 * A sheet dialog that lists holdings per bank card, each row showing the bank, the formatted
 * account and the share amount. Rows are rebuilt from the current card list on every show. Tapping
 * a row records its index, dismisses the dialog and reports that holding to the Builder's
 * listener.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;

import java.util.List;

/**
 * 选择转出的持有份额（按银行卡列出）：点选一项后关闭并回调
 */
public class ConversionBankCardDialog extends SheetDialog {
    private final Builder params;
    private List<PPRedeemShareBean> cards;
    /**
     * Kept across shows and across setCards, so after the list changes the check may land on a
     * different holding until resetSelection is called.
     */
    private int selectedIndex = -1;

    private ConversionBankCardDialog(Builder builder) {
        super(builder.context, "选择银行卡");
        params = builder;
        // Later calls to Builder.setCards do not reach this dialog, so use setCards here instead.
        // The listener, by contrast, is read from the Builder at tap time.
        cards = builder.cards;
    }

    public void setCards(List<PPRedeemShareBean> cards) {
        this.cards = cards;
    }

    public void resetSelection() {
        selectedIndex = -1;
    }

    @Override
    public void show() {
        // Clearing first stops each show from appending a second copy of the rows.
        content.removeAllViews();
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                final int index = i;
                final PPRedeemShareBean card = cards.get(i);
                // The click listener goes on the parent of the row's first view, which makes that
                // whole container the tap target.
                TextView row = addRow((i == selectedIndex ? "✓ " : "") + card.getBankName() + " " + card.getBankAccountFormat(),
                        card.getShareFormat())[0];
                ((View) row.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = index;
                        dismiss();
                        if (params.listener != null) {
                            params.listener.onCardSelected(card);
                        }
                    }
                });
            }
        }
        super.show();
    }

    public interface CardSelectListener {
        void onCardSelected(PPRedeemShareBean bean);
    }

    public static class Builder {
        private Context context;
        private List<PPRedeemShareBean> cards;
        private CardSelectListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCards(List<PPRedeemShareBean> cards) {
            this.cards = cards;
            return this;
        }

        public Builder setListener(CardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public ConversionBankCardDialog build() {
            return new ConversionBankCardDialog(this);
        }
    }
}
