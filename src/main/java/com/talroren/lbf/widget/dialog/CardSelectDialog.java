/*
 * A thin wrapper over PaymentMethodDialog: the Builder forwards each setting to a
 * PaymentMethodDialog.Builder, and the built dialog forwards card, amount, show and dismiss calls.
 * Its only translation turns a CardSelectListener into the BankCardSelectListener that the inner
 * builder takes.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Activity;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;
import com.talroren.lbf.bean.investmentadvice.response.pub.PaymentMethodBean;
import com.talroren.lbf.widget.dialog.cardselect.CardSelectListener;
import com.talroren.lbf.widget.dialog.listener.BankCardSelectListener;

import java.util.List;

/**
 * 私募购买的支付方式选择（同PaymentMethodDialog）
 */
public class CardSelectDialog {
    private final PaymentMethodDialog dialog;

    /**
     * Private, so instances come only from Builder.build.
     */
    private CardSelectDialog(PaymentMethodDialog dialog) {
        this.dialog = dialog;
    }

    public void setSelectedCard(BankCard card) {
        dialog.setSelectedCard(card);
    }

    public void setAmount(String amount) {
        dialog.setAmount(amount);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        /**
         * There is one inner builder per wrapper Builder, so calling build twice makes two dialogs
         * from the same settings.
         */
        private final PaymentMethodDialog.Builder builder = new PaymentMethodDialog.Builder();

        public Builder setActivity(Activity activity) {
            builder.setContext(activity);
            return this;
        }

        public Builder setPaymentMethods(List<PaymentMethodBean> methods) {
            builder.setPaymentMethods(methods);
            return this;
        }

        public Builder setListener(final CardSelectListener listener) {
            builder.setListener(new BankCardSelectListener() {
                @Override
                public void onSelected(String paymentMethod, BankCard bankCard) {
                    // The payment method and the card pass through unchanged. The listener must be
                    // non-null.
                    listener.onCardSelected(paymentMethod, bankCard);
                }
            });
            return this;
        }

        public Builder setSelectedCard(BankCard card) {
            builder.setSelectedCard(card);
            return this;
        }

        public Builder setMergeEnabled(boolean enabled) {
            // setMergeEnabled maps onto the inner builder's setShowMergeTip.
            builder.setShowMergeTip(enabled);
            return this;
        }

        public CardSelectDialog build() {
            return new CardSelectDialog(builder.build());
        }
    }
}
