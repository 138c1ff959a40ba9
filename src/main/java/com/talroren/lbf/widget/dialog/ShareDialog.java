/*
 * Lets the user pick where redeemed money goes, the bank card or 利活宝, on top of SheetDialog. A
 * Builder collects the context, share bean, listener and gray flag. Each show rebuilds the two
 * rows from the current share and puts a check mark on the current choice. Clicking a row writes
 * the choice into the share bean itself, dismisses, and hands that same bean to the listener.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;
import com.talroren.lbf.widget.dialog.share.ShareSelectListener;

/**
 * 选择赎回去向：银行卡或利活宝（置灰时不可选），选定后写入份额的localTreasure并回调
 */
public class ShareDialog extends SheetDialog {
    private final Builder params;
    private PPRedeemShareBean share;

    /**
     * Private, so instances come only from Builder.build; the builder itself is kept as params for
     * the listener and gray flag.
     */
    private ShareDialog(Builder builder) {
        super(builder.context, "赎回至");
        params = builder;
        share = builder.share;
    }

    /**
     * Replaces the bean without touching the rows; the new data shows on the next show.
     */
    public void update(PPRedeemShareBean share) {
        this.share = share;
    }

    @Override
    public void show() {
        // Rows are cleared and rebuilt on every show, so repeated shows don't stack duplicates and
        // pick up changes from update or earlier clicks.
        content.removeAllViews();
        // With a null share no rows are added and the sheet shows only its title and close link.
        if (share != null) {
            // The check goes on exactly one row: for example, localTreasure false gives "✓ " plus
            // the bank name and account, and a plain "利活宝" row.
            addChoice((share.getLocalTreasure() ? "" : "✓ ") + share.getBankName() + " " + share.getBankAccountFormat(), false);
            TextView treasure = addChoice((share.getLocalTreasure() ? "✓ " : "") + "利活宝", true);
            // When gray, the 利活宝 row can't be clicked and is drawn at 40% opacity; the bank row
            // stays active.
            treasure.setEnabled(!params.grayTreasure);
            treasure.setAlpha(params.grayTreasure ? 0.4f : 1f);
        }
        super.show();
    }

    private TextView addChoice(String text, final boolean toTreasure) {
        TextView row = addRow(text)[0];
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the caller's bean in place, not a copy, before the listener receives it.
                share.setLocalTreasure(toTreasure);
                dismiss();
                if (params.listener != null) {
                    params.listener.onShareSelected(share);
                }
            }
        });
        return row;
    }

    public static class Builder {
        private Context context;
        private PPRedeemShareBean share;
        private ShareSelectListener listener;
        private boolean grayTreasure;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setShare(PPRedeemShareBean share) {
            this.share = share;
            return this;
        }

        public Builder setListener(ShareSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setGrayTreasure(boolean gray) {
            this.grayTreasure = gray;
            return this;
        }

        /**
         * Builds from the builder's current values; setContext is needed because the context goes
         * straight to the Dialog constructor.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
