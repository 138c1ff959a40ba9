/*
 * A sheet dialog that lists the Builder's bank cards as tappable rows and marks the row at
 * selectedIndex with a check. A tap records the index, dismisses the dialog and calls the matching
 * listener. Rows are rebuilt from the Builder's lists on every show, so they reflect whatever the
 * Builder holds at that moment. Buy cards and redeem cards each have their own list and listener,
 * and either list may be null.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.publics.RedeemCardInfo;

import java.util.List;

/**
 * 选择银行卡：买入时为可用银行卡（BankCard），卖出时为回款卡（RedeemCardInfo）；点选一张后关闭并回调
 */
public class BankCardSelectDialog extends SheetDialog {
    /**
     * The Builder is held by reference and read again at every refresh, not copied.
     */
    private final Builder params;
    /**
     * Starts from the Builder's value and then follows taps, so a reopened dialog marks the last
     * tapped row.
     */
    private int selectedIndex;

    protected BankCardSelectDialog(Builder builder) {
        // builder.context must be set before build, because it goes straight to the base dialog.
        super(builder.context, "选择银行卡");
        params = builder;
        selectedIndex = builder.selectedIndex;
        setCancelable(builder.cancelable);
    }

    /**
     * 按当前选中项重新列出
     */
    public void refreshCards() {
        // Removing the old rows first keeps repeated shows from stacking duplicate rows.
        content.removeAllViews();
        if (params.bankCards != null) {
            for (int i = 0; i < params.bankCards.size(); i++) {
                final BankCard card = params.bankCards.get(i);
                addCard(i, card.getBankName(), card.getBankAccountFormat(), new Runnable() {
                    @Override
                    public void run() {
                        // A missing listener still lets the tap dismiss the dialog but reports
                        // nothing.
                        if (params.bankCardListener != null) {
                            params.bankCardListener.onBankCardSelected(card);
                        }
                    }
                });
            }
        }
        if (params.cardList != null) {
            for (int i = 0; i < params.cardList.size(); i++) {
                final RedeemCardInfo card = params.cardList.get(i);
                addCard(i, card.getBankName(), card.getBankAccountFormat(), new Runnable() {
                    @Override
                    public void run() {
                        if (params.cardListener != null) {
                            params.cardListener.onCardSelected(card);
                        }
                    }
                });
            }
        }
    }

    private void addCard(final int index, String bankName, String account, final Runnable onSelect) {
        // With selectedIndex 1, the second row reads "✓ " followed by the bank name and the
        // formatted account.
        TextView row = addRow((index == selectedIndex ? "✓ " : "") + bankName + " " + account)[0];
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the index before dismissing means the next show marks this row.
                selectedIndex = index;
                dismiss();
                onSelect.run();
            }
        });
    }

    @Override
    public void show() {
        refreshCards();
        super.show();
    }

    /**
     * 选中买入银行卡；页面实现两个同义方法之一
     */
    public interface OnBankCardSelectListener {
        /**
         * Default chain: this calls onSelect, whose default does nothing. An implementer must
         * override one of the two, or taps go unreported.
         */
        default void onBankCardSelected(BankCard card) {
            onSelect(card);
        }

        default void onSelect(BankCard card) {
        }
    }

    /**
     * 选中回款卡
     */
    public interface OnCardSelectListener {
        void onCardSelected(RedeemCardInfo cardInfo);
    }

    public static class Builder {
        private Context context;
        private List<BankCard> bankCards;
        private List<RedeemCardInfo> cardList;
        private OnBankCardSelectListener bankCardListener;
        private OnCardSelectListener cardListener;
        /**
         * -1 matches no row, so nothing is checked by default.
         */
        private int selectedIndex = -1;
        private boolean cancelable = true;
        private boolean showAddCard;
        private int mode;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBankCards(List<BankCard> bankCards) {
            this.bankCards = bankCards;
            return this;
        }

        public Builder setCardList(List<RedeemCardInfo> cardList) {
            this.cardList = cardList;
            return this;
        }

        public Builder setOnSelectListener(OnBankCardSelectListener listener) {
            this.bankCardListener = listener;
            return this;
        }

        public Builder setOnCardSelectListener(OnCardSelectListener listener) {
            this.cardListener = listener;
            return this;
        }

        public Builder setSelectedIndex(int index) {
            this.selectedIndex = index;
            return this;
        }

        public Builder setSelectIndex(int index) {
            return setSelectedIndex(index);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowAddCard(boolean show) {
            this.showAddCard = show;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public BankCardSelectDialog build() {
            return new BankCardSelectDialog(this);
        }
    }

    /**
     * Only adds a second name for Builder; build still returns a BankCardSelectDialog.
     */
    public static class BankCardSelectDialogBuilder extends Builder {
    }
}
