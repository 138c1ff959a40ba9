/*
 * A BankCardSelectDialog made only through its own Builder, whose setListener takes the narrower
 * listener type.
 */
package com.talroren.lbf.widget.dialog;

import com.talroren.lbf.bean.investmentadvice.response.pub.BankCard;

/**
 * 选择银行卡：点选一张后关闭并回调（列表与选中见 BankCardSelectDialog）
 */
public class BankCardDialog extends BankCardSelectDialog {

    private BankCardDialog(Builder builder) {
        super(builder);
    }

    /**
     * Redeclaring onBankCardSelected without a body makes it abstract here. Implementers must
     * therefore provide it instead of relying on the parent's default.
     */
    public interface OnBankCardSelectListener extends BankCardSelectDialog.OnBankCardSelectListener {
        @Override
        void onBankCardSelected(BankCard card);
    }

    public static class Builder extends BankCardSelectDialog.Builder {

        public Builder setListener(OnBankCardSelectListener listener) {
            setOnSelectListener(listener);
            return this;
        }

        @Override
        public BankCardDialog build() {
            return new BankCardDialog(this);
        }
    }
}
