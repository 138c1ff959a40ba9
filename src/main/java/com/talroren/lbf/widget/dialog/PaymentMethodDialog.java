/*
 * Presents payment methods as groups of bank-card rows and reports the chosen method code and
 * card. A Builder collects the context, method list, listener, preselected card and flags, and
 * build() passes it whole to the private constructor, which keeps it as params. fill() rebuilds
 * the rows from params plus the mutable selectedCard and amount. show() always fills first, and
 * updateAmount refills only while the sheet is showing. A card click updates selectedCard and
 * calls the listener, but it neither redraws the rows nor dismisses the sheet.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean;
import com.talroren.lbf.widget.dialog.listener.BankCardSelectListener;

import java.util.List;

/**
 * 选择支付方式：按支付方式分组列出可用银行卡，点选一张后回调支付方式和卡
 */
public class PaymentMethodDialog extends SheetDialog {
    /**
     * Because the Builder is kept rather than copied, setters called on it after build() still
     * affect later fills.
     */
    private final Builder params;
    private BankCard selectedCard;
    private String amount;

    private PaymentMethodDialog(Builder builder) {
        super(builder.context, "选择支付方式");
        params = builder;
        selectedCard = builder.selectedCard;
        // cancelable defaults to true in the Builder.
        setCancelable(builder.cancelable);
    }

    public void setSelectedCard(BankCard card) {
        selectedCard = card;
    }

    /**
     * 本次支付金额，显示在标题下
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * While hidden, the amount is only stored and is picked up by the next show().
     */
    public void updateAmount(String amount) {
        setAmount(amount);
        if (isShowing()) {
            fill();
        }
    }

    private void fill() {
        content.removeAllViews();
        // A null or empty amount omits the row; "100" shows as "100元".
        if (amount != null && amount.length() > 0) {
            addRow("支付金额", amount + "元");
        }
        if (params.showMergeTip) {
            addRow("余额不足时可合并支付");
        }
        // With no method list, only the amount and tip rows appear.
        if (params.paymentMethods == null) {
            return;
        }
        for (final PaymentMethodBean method : params.paymentMethods) {
            TextView header = addRow(method.getPaymentMethodName())[0];
            // Method names are left-aligned as group headers, unlike the card rows beneath them.
            header.setGravity(android.view.Gravity.START);
            if (method.getNewBankCardList() == null) {
                continue;
            }
            for (final BankCard card : method.getNewBankCardList()) {
                // Cards are matched by bank card ID, not by object identity, so a card with a null
                // ID is never ticked.
                boolean selected = selectedCard != null && card.getBankCardId() != null
                        && card.getBankCardId().equals(selectedCard.getBankCardId());
                TextView row = addRow((selected ? "✓ " : "") + card.getBankName() + " " + card.getBankAccountFormat())[0];
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tick moves only on the next fill(), because the rows are not rebuilt
                        // here.
                        selectedCard = card;
                        if (params.listener != null) {
                            params.listener.onSelected(method.getPaymentMethod(), card);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void show() {
        fill();
        super.show();
    }

    public static class Builder {
        private Context context;
        private List<PaymentMethodBean> paymentMethods;
        private BankCardSelectListener listener;
        private BankCard selectedCard;
        private boolean showMergeTip;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPaymentMethods(List<PaymentMethodBean> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        public Builder setListener(BankCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectedCard(BankCard card) {
            this.selectedCard = card;
            return this;
        }

        /**
         * Alias of setSelectedCard.
         */
        public Builder setCard(BankCard card) {
            return setSelectedCard(card);
        }

        public Builder setShowMergeTip(boolean show) {
            this.showMergeTip = show;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PaymentMethodDialog build() {
            return new PaymentMethodDialog(this);
        }
    }
}
