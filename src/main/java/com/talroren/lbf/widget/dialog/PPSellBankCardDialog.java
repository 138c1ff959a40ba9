/*
 * Shows a dialog pinned to the bottom of the screen, full width, that lists where redeemed fund
 * shares can be paid out. It has one row per PPRedeemShareBean, and each row is either the
 * treasure account or a bank card. The builder collects the context, cards, listener and bank-card
 * flag; the constructor copies them, sizes the window and inflates the layout, but the list and
 * its adapter are wired only in onCreate. Tapping an allowed row records its position, passes that
 * bean to CardSelectListener and dismisses the dialog. The dialog and its inner adapter share the
 * cards list, the enabled flags, the context and the listener.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils;

import java.util.List;

public class PPSellBankCardDialog extends Dialog {
    ValidCardAdapter cardAdapter;
    /**
     * Kept so that setCards can also update the builder's list.
     */
    SellBankCardDialogBuilder params;
    CardSelectListener listener;
    List<PPRedeemShareBean> cards;
    View rootView;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Read when initViews creates the adapter; until onCreate has run, changes are only stored
     * here.
     */
    private int selectedIndex = 0;
    /**
     * Used only to choose the treasure row's enabled or greyed style; whether a row can be tapped
     * depends on bankCardEnabled and the row type.
     */
    boolean treasureEnabled = true;
    private boolean bankCardEnabled = true;

    public PPSellBankCardDialog(SellBankCardDialogBuilder builder) {
        super(builder.context, R.style.Select_Bank_Dialog);
        this.params = builder;
        // The window is set up before any content is added: it is pinned to the bottom and its
        // decor padding is removed so the sheet reaches the screen edges.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽全屏
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        window.setAttributes(layoutParams);
        this.context = builder.context;
        this.listener = builder.listener;
        this.cards = builder.cards;
        this.bankCardEnabled = builder.bankCardEnabled;
        this.treasureEnabled = builder.treasureEnabled;
        // Only the root view is inflated here; the list views are found later in initViews, once
        // onCreate runs.
        initContentView();
    }

    /**
     * Runs from onCreate, once, when the dialog is first created (normally on its first show), and
     * builds the adapter from whatever cards and selectedIndex are current at that moment.
     */
    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_cards);
        cardAdapter = new ValidCardAdapter(context, cards);
        cardAdapter.setSelectedPosition(selectedIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cardAdapter);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initContentView() {

        // Inflated with a null parent, so the layout root's own layout_ attributes are ignored and
        // the window attributes set in the constructor decide the size.
        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_pp_sell_bank_card, null);
        super.setContentView(rootView);
    }

    /**
     * Moves the check mark back to the first row without refreshing the list, so the change
     * appears on the next show() or setSelectedIndex call; before onCreate it does nothing.
     */
    public void clearSelection() {
        if (cardAdapter != null) {
            cardAdapter.setSelectedPosition(0);
        }
    }

    /**
     * If the adapter does not exist yet, the index is stored for initViews; otherwise the list is
     * updated and redrawn at once. For example, setSelectedIndex(1) before the first show makes
     * the second row checked when the dialog appears.
     */
    public void setSelectedIndex(int selIndex) {
        selectedIndex = selIndex;
        if (cardAdapter != null) {
            cardAdapter.setSelectedPosition(selectedIndex);
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the dialog, the builder and the adapter (if it exists) on the same list. The adapter
     * is not notified here; show() redraws the rows before the dialog appears.
     */
    public void setCards(List<PPRedeemShareBean> cards) {
        this.cards = cards;
        if (params != null) {
            params.setCards(cards);
        }
        if (cardAdapter != null) {
            cardAdapter.setCards(this.cards);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        // Redraws the rows so card or selection changes made while the dialog was hidden are
        // shown. On the first show the adapter is still null here and is built in onCreate during
        // super.show().
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
        super.show();
    }

    /**
     * Defaults are treasureEnabled true, bankCardEnabled false and null for the rest. Unless
     * setBankCardEnabled(true) is called, bank-card rows are greyed and ignore taps. setContext
     * must be called before build, because the constructor passes the context to Dialog.
     */
    public static class SellBankCardDialogBuilder {


        boolean treasureEnabled = true;
        List<PPRedeemShareBean> cards;
        Context context;
        CardSelectListener listener;
        boolean bankCardEnabled;

        /**
         * Each call creates a new dialog from the builder's current values.
         */
        public PPSellBankCardDialog build() {
            return new PPSellBankCardDialog(this);
        }

        public SellBankCardDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SellBankCardDialogBuilder setCards(List<PPRedeemShareBean> cards) {
            this.cards = cards;
            return this;
        }

        public SellBankCardDialogBuilder setBankCardEnabled(boolean bankCardEnabled) {
            this.bankCardEnabled = bankCardEnabled;
            return this;
        }

        public SellBankCardDialogBuilder setListener(CardSelectListener listener) {
            this.listener = listener;
            return this;
        }

    }

    public interface CardSelectListener {
        void onCardSelected(PPRedeemShareBean card);
    }

    /**
     * This is an inner class, so it reads the dialog's context, flags, listener and cardAdapter.
     * It holds its own reference to the cards list, which setCards replaces without notifying.
     */
    public class ValidCardAdapter extends RecyclerView.Adapter<ValidCardAdapter.CardViewHolder> {

        private List<PPRedeemShareBean> cards;

        private int selectedPosition = 0;


        /**
         * The context argument is not stored; rows use the dialog's context field.
         */
        public ValidCardAdapter(Context context, List<PPRedeemShareBean> cards) {
            this.cards = cards;
        }

        class CardViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconImage;
            private TextView titleText;
            private TextView subtitleText;
            private LinearLayout container;
            private View divider;
            private ImageView checkImage;
            private TextView tipText;

            public CardViewHolder(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.item_name);
                iconImage = (ImageView) itemView.findViewById(R.id.item_img);
                subtitleText = (TextView) itemView.findViewById(R.id.item_sub_title);
                checkImage = (ImageView) itemView.findViewById(R.id.item_check);
                tipText = (TextView) itemView.findViewById(R.id.tv_tips);
                container = (LinearLayout) itemView.findViewById(R.id.ll_container);
                divider = itemView.findViewById(R.id.item_div);
            }
        }

        /**
         * Enabled rows use the main title colour and the notice subtitle colour at full opacity.
         * Disabled rows grey both texts and draw the icon and check mark at half opacity. Only
         * appearance changes here.
         */
        private void applyItemStyle(CardViewHolder viewHolder, boolean enabled) {
            if (enabled) {
                viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_main));
                viewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_notice));
                viewHolder.iconImage.setAlpha(1f);
                viewHolder.checkImage.setAlpha(1f);
            } else {
                viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                viewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                viewHolder.iconImage.setAlpha(.5f);
                viewHolder.checkImage.setAlpha(.5f);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final CardViewHolder viewHolder, final int position) {
            // The row is the treasure entry when getLocalTreasure() is true and a bank card
            // otherwise; each branch sets its own title, icon, subtitle and tip visibility.
            final PPRedeemShareBean bean = cards.get(position);
            if (bean.getLocalTreasure()) {
                viewHolder.titleText.setText("卖出到利活宝");
                viewHolder.iconImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_licaibao_buy));
                String receiptTimeStr = bean.getTreasureReceiptDateFormat() + "前到账，可用于购买其他基金，" + bean.getTreasureInterestDateFormat() + "开始计算收益";
                viewHolder.tipText.setVisibility(View.VISIBLE);
                // The red lateness note is added only when there is more than one option. A
                // negative getBankCardLaterThenTreasure means this treasure row arrives later; the
                // value is formatted and its minus sign removed, so -2 is shown as a day count
                // without its sign.
                if (cards.size() > 1 && bean.getBankCardLaterThenTreasure() < 0) {
                    String dayStr = DoubleUtils.format(bean.getBankCardLaterThenTreasure()).replace("-", "");
                    // Html.fromHtml renders the red font tag inside the subtitle; the other branch
                    // uses plain text with no markup.
                    viewHolder.subtitleText.setText(Html.fromHtml(receiptTimeStr + "。" + "<font size=\"12\" color=\"#dc2828\">（到账比银行卡晚" + dayStr + "天）</font>"));

                } else {
                    viewHolder.subtitleText.setText(String.format("%s。", receiptTimeStr));
                }
                Logger.debug("PPSellBankCardDialog", "设置利活宝图片  position = " + position);
                applyItemStyle(viewHolder, treasureEnabled);
            } else {
                viewHolder.titleText.setText(String.format("卖出到银行卡(%s)", bean.getBankAccountFormat()));
                // Glide loads the card's icon from getIcon into the row image.
                Glide.with(context).load(bean.getIcon()).into(viewHolder.iconImage);
                String receiptTimeStr = bean.getReceiptDateFormat() + "前到账";
                // ViewHolders are reused, so each branch must set the tip's visibility itself, or
                // a recycled treasure row would keep its tip.
                viewHolder.tipText.setVisibility(View.GONE);
                Logger.debug("PPSellBankCardDialog", "设置银行卡图片  position = " + position);
                // This mirrors the treasure case: a positive value means the bank card arrives
                // later, and its number is shown the same way.
                if (cards.size() > 1 && bean.getBankCardLaterThenTreasure() > 0) {

                    String dayStr = DoubleUtils.format(bean.getBankCardLaterThenTreasure()).replace("-", "");
                    viewHolder.subtitleText.setText(Html.fromHtml(receiptTimeStr + "，<font size=\"12\" color=\"#dc2828\">比利活宝晚" + dayStr + "天。</font>"));
                } else {
                    viewHolder.subtitleText.setText(String.format("%s。", receiptTimeStr));
                }

                applyItemStyle(viewHolder, bankCardEnabled);
            }
            // Every row except the last gets a divider; with 3 cards, rows 0 and 1 show it and row
            // 2 hides it.
            if (position != cards.size() - 1) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the check mark's space, unlike GONE, so checked and unchecked rows
            // stay aligned.
            if (selectedPosition == position) {
                viewHolder.checkImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkImage.setVisibility(View.INVISIBLE);
            }

            // The position captured at bind time is used to look up the bean in the dialog's cards
            // list, which setCards keeps the same as the adapter's list.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // treasure items are always selectable, bank cards only when enabled
                    if (bankCardEnabled || bean.getLocalTreasure()) {
                        // The check mark does not move until the next bind; the dialog closes
                        // right away and show() redraws the list next time.
                        cardAdapter.setSelectedPosition(position);
                        listener.onCardSelected(PPSellBankCardDialog.this.cards.get(position));
                        dismiss();
                    }
                }
            });
        }


        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_sell_bank_card, parent, false);
            // The row gets full width and wrap height on its inflated view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new CardViewHolder(view);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public void setCards(List<PPRedeemShareBean> cards) {
            this.cards = cards;
        }

        @Override
        public int getItemCount() {
            // The item count follows the list size, so an empty list shows no rows.
            return cards.size();
        }


        @Override
        public long getItemId(int position) {
            return cards.size();
        }
    }

}
