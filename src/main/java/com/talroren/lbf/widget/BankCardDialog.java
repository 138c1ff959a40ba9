/*
 * Shows a single-choice dialog of payment cards set up through a Builder. LHB cards come first and
 * valid cards next, and together they form the selectable list; invalid cards are appended after
 * them as labeled rows. The listener receives the card object for a selectable row, while taps on
 * invalid rows are ignored and leave the dialog open.
 */
package com.talroren.lbf.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.talroren.lbf.bean.net.UserBingCardResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付卡：利活宝卡和可用银行卡可选，不可用的银行卡只列出
 */
public class BankCardDialog {
    /**
     * The builder itself is kept, so setter calls made on it later still change what showCards
     * uses.
     */
    private final Builder params;

    private BankCardDialog(Builder builder) {
        params = builder;
    }

    /**
     * @param bankId 当前选中卡的bankId，没有时为空串
     */
    public void showCards(String bankId) {
        // Row order must match this list: a tapped row's index is also its index here, which is
        // how it maps back to a card.
        final List<UserBingCardResp> selectable = new ArrayList<>();
        if (params.lhbCards != null) {
            selectable.addAll(params.lhbCards);
        }
        if (params.validCards != null) {
            selectable.addAll(params.validCards);
        }
        List<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < selectable.size(); i++) {
            UserBingCardResp card = selectable.get(i);
            // Each label is the bank name plus the tail number, so tail 1234 gives a label ending
            // in 尾号1234.
            names.add(card.getBankName() + " 尾号" + card.getTailNum());
            // A null or empty bankId leaves checked at -1, so no row starts selected. If several
            // cards share a bankId, the last match wins.
            if (bankId != null && bankId.length() > 0 && bankId.equals(card.getBankId())) {
                checked = i;
            }
        }
        // Invalid cards get rows after all selectable ones, so their indexes are at least
        // selectable.size().
        if (params.invalidCards != null) {
            for (UserBingCardResp card : params.invalidCards) {
                names.add(card.getBankName() + " 尾号" + card.getTailNum() + "（不可用）");
            }
        }
        new AlertDialog.Builder(params.context)
                .setTitle("选择银行卡")
                .setSingleChoiceItems(names.toArray(new String[0]), checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With 2 LHB cards, 1 valid card and 2 invalid cards, rows 3 and 4 are
                        // invalid and return here without dismissing.
                        if (which >= selectable.size()) {
                            return;
                        }
                        // Dismissed before the listener runs; if no listener is set, the tap only
                        // closes the dialog.
                        dialog.dismiss();
                        if (params.listener != null) {
                            params.listener.onCardSelected(selectable.get(which));
                        }
                    }
                })
                .show();
    }

    public interface OnCardSelectListener {
        void onCardSelected(UserBingCardResp card);
    }

    public static class Builder {
        /**
         * Needed to build the AlertDialog, so it must be set before showCards.
         */
        private Context context;
        private List<UserBingCardResp> validCards;
        private List<UserBingCardResp> invalidCards;
        private List<UserBingCardResp> lhbCards;
        private OnCardSelectListener listener;
        private String bankId;
        private int type;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setValidCards(List<UserBingCardResp> cards) {
            this.validCards = cards;
            return this;
        }

        public Builder setInvalidCards(List<UserBingCardResp> cards) {
            this.invalidCards = cards;
            return this;
        }

        public Builder setLhbCards(List<UserBingCardResp> cards) {
            this.lhbCards = cards;
            return this;
        }

        public Builder setListener(OnCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Does no checks; null card lists are allowed and are simply skipped when showing.
         */
        public BankCardDialog build() {
            return new BankCardDialog(this);
        }
    }
}
