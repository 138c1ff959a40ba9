package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;

import java.util.List;

/**
 * 选择银行卡：点选一张后关闭并回调
 */
public class BankCardDialog extends SheetDialog {
    private final Builder params;
    private int selectedIndex;

    private BankCardDialog(Builder builder) {
        super(builder.context, "选择银行卡");
        params = builder;
        selectedIndex = builder.selectedIndex;
        setCancelable(builder.cancelable);
    }

    @Override
    public void show() {
        content.removeAllViews();
        if (params.bankCards != null) {
            for (int i = 0; i < params.bankCards.size(); i++) {
                final int index = i;
                final BankCard card = params.bankCards.get(i);
                TextView row = addRow((i == selectedIndex ? "✓ " : "") + card.getBankName() + " " + card.getBankAccountFormat())[0];
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = index;
                        dismiss();
                        if (params.listener != null) {
                            params.listener.onBankCardSelected(card);
                        }
                    }
                });
            }
        }
        super.show();
    }

    public interface OnBankCardSelectListener {
        void onBankCardSelected(BankCard card);
    }

    public static class Builder {
        private Context context;
        private List<BankCard> bankCards;
        private OnBankCardSelectListener listener;
        private boolean cancelable = true;
        private int selectedIndex = -1;
        private boolean showAddCard;
        // 0 普通，3 利活宝
        private int mode;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBankCards(List<BankCard> bankCards) {
            this.bankCards = bankCards;
            return this;
        }

        public Builder setListener(OnBankCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSelectedIndex(int index) {
            this.selectedIndex = index;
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

        public BankCardDialog build() {
            return new BankCardDialog(this);
        }
    }
}
