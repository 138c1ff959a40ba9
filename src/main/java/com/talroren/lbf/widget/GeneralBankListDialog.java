/*
 * Shows a bottom-anchored, 400dp-high sheet with bank cards in two stacked lists: a tappable
 * primary list drawn by CardAdapter and a secondary list drawn by SimpleCardAdapter, which has no
 * row click handler. Callers fill a GeneralBankListDialogBuilder with cards, scene, channel, mode
 * and listener, then call build(). The constructor copies the card lists and inflates the layout,
 * and onCreate binds the views on the first show. selectCard shows the dialog and marks one
 * primary card through its IMG field, which both adapters read to show or hide the check icon.
 * Tapping a primary row passes that card to OnBankCardSelectedListener and closes the sheet, while
 * the add row opens BindBankActivity and logs an event for the scene.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.bindbank.BindBankActivity;
import com.talroren.lbf.bean.net.UserBingCardResp;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.library.util.log.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的选择银行卡 Dialog
 *
 */
public class GeneralBankListDialog extends Dialog {

    /**
     * 1 时列表项使用右侧布局
     */
    int mode;
    /**
     * 0-购买基金 1-购买定时定额 3-购买利活宝 4-购买组合
     */
    int scene;
    /**
     * Compared with "LHB" in bindViews for scenes 0, 2 and 4, to decide whether the builder's temp
     * cards join the primary list or the secondary list.
     */
    String channel;
    List<UserBingCardResp> primaryCards = new ArrayList<>();
    List<UserBingCardResp> secondaryCards = new ArrayList<>();
    /**
     * Holds the builder's temp cards only until bindViews merges them into one of the two lists,
     * so it is empty afterwards for scenes 0 to 4. Any other scene leaves it untouched, and those
     * cards are then not shown.
     */
    List<UserBingCardResp> tempCards = new ArrayList<>();
    private ListView primaryListView;
    private ListView secondaryListView;
    private Context context;
    View contentView;
    /**
     * Receives the card tapped in the primary list. It stays null if the builder never set one.
     */
    OnBankCardSelectedListener listener;
    private CardAdapter primaryAdapter;
    private SimpleCardAdapter secondaryAdapter;

    /**
     * Copies the builder's three lists into this dialog's own lists, so later builder calls do not
     * change them. The card beans themselves are shared, so IMG marks from selectCard show up on
     * the caller's objects.
     */
    public GeneralBankListDialog(GeneralBankListDialogBuilder builder) {
        super(builder.context, R.style.Dialog_Fullscreen);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window has a fixed height of 400dp, converted to pixels; adjustListHeight sizes the
        // lists inside this window.
        lp.height = DensityUtils.dp2px(getContext(), 400.0F);
        dialogWindow.setAttributes(lp);
        tempCards.clear();
        primaryCards.clear();
        secondaryCards.clear();
        tempCards.addAll(builder.tempCards);
        primaryCards.addAll(builder.primaryCards);
        secondaryCards.addAll(builder.secondaryCards);
        context = builder.context;
        listener = builder.listener;
        channel = builder.channel;
        scene = builder.scene;
        mode = builder.mode;
        inflateContent();
    }

    /**
     * The layout is set in the constructor so that contentView already exists when onCreate calls
     * bindViews.
     */
    private void inflateContent() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.general_biankcard_list_layout, null);
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate on the first show, so bindViews and its temp-card merge run once
        // per dialog instance.
        bindViews();
    }

    private void bindViews() {
        // Puts the temp cards in front of one list: the target list is appended after the temp
        // cards, then the combined list is copied back into the target. Example: temp [A] and
        // primary [B, C] with channel LHB in scene 0 give primary [A, B, C] and an empty temp
        // list. Scenes 1 and 3 always go to the secondary list, and scenes 0, 2 and 4 pick the
        // list by channel.
        switch (scene) {
            case 0:
            case 2:
            case 4:
                if ("LHB".equals(channel)) {
                    tempCards.addAll(primaryCards);
                    primaryCards.clear();
                    primaryCards.addAll(tempCards);
                    tempCards.clear();
                } else {
                    tempCards.addAll(secondaryCards);
                    secondaryCards.clear();
                    secondaryCards.addAll(tempCards);
                    tempCards.clear();
                }
                break;
            case 1:
            case 3:
                tempCards.addAll(secondaryCards);
                secondaryCards.clear();
                secondaryCards.addAll(tempCards);
                tempCards.clear();
                break;
            default:
                break;
        }
        primaryListView = contentView.findViewById(R.id.general_bank_list_lv_primary);
        secondaryListView = contentView.findViewById(R.id.general_bank_list_lv_secondary);
        RelativeLayout bankLayout = contentView.findViewById(R.id.general_bank_list_rl_bank);
        RelativeLayout layout = contentView.findViewById(R.id.general_bank_list_rl_add);
        // The add-card row closes the sheet, opens BindBankActivity, then logs a click event whose
        // id depends on scene. Scene 2 and unknown scenes log nothing.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent1 = new Intent(context, BindBankActivity.class);
                context.startActivity(intent1);
                EventInfoItemEvent eventInfoItemEvent = new EventInfoItemEvent();
                switch (scene) {
                    case 0:
                        eventInfoItemEvent.setEventId("event_bind_card_from_buy_fund");
                        eventInfoItemEvent.setEventAct("click");
                        StatisticsTracker.onEvent(context.getClass().getName(), eventInfoItemEvent);
                        break;
                    case 1:
                        eventInfoItemEvent.setEventId("event_bind_card_from_buy_fixed");
                        eventInfoItemEvent.setEventAct("click");
                        StatisticsTracker.onEvent(context.getClass().getName(), eventInfoItemEvent);
                        break;
                    case 2:

                        break;
                    case 3:
                        eventInfoItemEvent.setEventId("event_bind_card_from_buy_lhb");
                        eventInfoItemEvent.setEventAct("click");
                        StatisticsTracker.onEvent(context.getClass().getName(), eventInfoItemEvent);
                        break;
                    case 4:
                        eventInfoItemEvent.setEventId("event_bind_card_from_buy_portfolio");
                        eventInfoItemEvent.setEventAct("click");
                        StatisticsTracker.onEvent(context.getClass().getName(), eventInfoItemEvent);
                        break;
                    default:
                        break;
                }
            }
        });
        LinearLayout layoutClose = contentView.findViewById(R.id.general_bank_list_ll_close);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        TextView textView = contentView.findViewById(R.id.general_bank_list_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // mode is passed on so CardAdapter can switch each row between its left and right layouts.
        primaryAdapter = new CardAdapter(context, primaryCards, mode);
        primaryListView.setFocusable(false);
        primaryListView.setAdapter(primaryAdapter);
        primaryListView.setCacheColorHint(0);
        // position indexes primaryCards directly because that list is the adapter's own backing
        // list.
        primaryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception from the listener call, including one caused by a null listener,
                // is dropped and dismiss is skipped, so the sheet stays open.
                try {
                    listener.onCardSelected(primaryCards.get(position));
                    dismiss();
                } catch (Exception e) {

                }
            }
        });
        secondaryAdapter = new SimpleCardAdapter(context, secondaryCards);
        secondaryListView.setFocusable(false);
        secondaryListView.setAdapter(secondaryAdapter);
        secondaryListView.setCacheColorHint(0);

        // The lists get explicit heights after setAdapter because adjustListHeight reads each
        // list's adapter.
        adjustListHeight(primaryListView);
        adjustListHeight(secondaryListView);
    }

    /**
     * Shows the sheet and, when cardId is non-empty, sets IMG to "1" on the primary card whose
     * bank id equals cardId and clears IMG on every other primary card. Example: cardId "B" over
     * primary bank ids A and B sets IMG to "" and "1". A null or empty cardId leaves the existing
     * marks as they are.
     */
    public void selectCard(String cardId) {
        // The context is cast to Activity, so the dialog must be built with an Activity. A
        // finishing Activity gets no dialog.
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            // show comes first because it runs onCreate and bindViews, which create primaryAdapter
            // before it is notified below.
            super.show();
            if (!CommonUtils.isEmpty((Object) cardId)) {
                for (UserBingCardResp item : primaryCards) {
                    if (cardId.equals(CommonUtils.nullToEmpty((Object) item.getBankId()))) {
                        item.setIMG("1");
                    } else {
                        item.setIMG("");
                    }
                }
                if (primaryAdapter != null) {
                    primaryAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.error("--GeneralBankListDialog--", "选择银行卡  购买", e);
        }
    }

    /**
     * Binds primary rows to dialog_card_item, reusing row views through the CardHolder stored as
     * each view's tag.
     */
    public class CardAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<UserBingCardResp> cards;

        private int mode;

        public CardAdapter(Context context, List<UserBingCardResp> cards, int mode) {
            this.inflater = LayoutInflater.from(context);
            this.cards = cards;
            this.mode = mode;
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CardHolder holder = null;
            if (convertView == null) {
                holder = new CardHolder();
                convertView = inflater.inflate(R.layout.dialog_card_item, null);
                holder.nameView = convertView.findViewById(R.id.dialog_item_tv_name);
                holder.bankNameView = convertView.findViewById(R.id.dialog_item_tv_bank);
                holder.lhbNameView = convertView.findViewById(R.id.dialog_item_tv_lhb_name);
                holder.lhbBankView = convertView.findViewById(R.id.dialog_item_tv_lhb_bank);
                holder.limitView = convertView.findViewById(R.id.dialog_item_tv_limit);
                holder.logoView = convertView.findViewById(R.id.dialog_item_iv_logo);
                holder.selectedIcon = convertView.findViewById(R.id.dialog_item_iv_selected);
                holder.leftLayout = convertView.findViewById(R.id.left_layout);
                holder.rightLayout = convertView.findViewById(R.id.right_layout);
                // Text colours are set only when a row is first inflated, and recycled rows keep
                // them.
                holder.nameView.setTextColor(getContext().getResources().getColor(2131099892));
                holder.bankNameView.setTextColor(getContext().getResources().getColor(2131099892));
                holder.limitView.setTextColor(getContext().getResources().getColor(2131099892));
                convertView.setTag(holder);
            } else {
                holder = (CardHolder) convertView.getTag();
            }
            UserBingCardResp cardResp = cards.get(position);
            String lastNumber = cardResp.getTailNum();
            String description = cardResp.getLimitDesc();
            // The check icon follows IMG, which selectCard sets to "1" for the chosen card and to
            // "" for the rest.
            if (CommonUtils.isEmpty((Object) cardResp.getIMG())) {
                holder.selectedIcon.setVisibility(View.GONE);
            } else {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }
            // mode 1 shows only the right-hand layout: one name line, followed by bank and tail
            // number for LHB cards. Any other mode shows the left-hand layout with name, bank and
            // limit lines.
            if (mode == 1) {
                holder.leftLayout.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.VISIBLE);
                // Rows with LhbCardType "1" lead with the product name and put the bank name and
                // tail number in brackets. Other cards show the bank name and tail number.
                if ("1".equals(cardResp.getLhbCardType())) {
                    //利活宝卡
                    holder.lhbNameView.setText(cardResp.getLhbName());
                    holder.lhbBankView.setText(" (" + cardResp.getBankName() + " 尾号" + cardResp.getTailNum() + ")");
                    ImageLoader.getInstance().displayImage(cardResp.getBankIco(), holder.logoView);
                } else {
                    holder.lhbNameView.setText(cardResp.getBankName() + " 尾号" + lastNumber);
                    ImageLoader.getInstance().displayImage(cardResp.getBankIco(), holder.logoView);
                }
            } else {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                if ("1".equals(cardResp.getLhbCardType())) {
                    holder.nameView.setText(cardResp.getLhbName());
                    holder.bankNameView.setText(" (" + cardResp.getBankName() + " 尾号" + cardResp.getTailNum() + ")");
                    // LHB cards show the formatted available balance instead of the limit
                    // description.
                    holder.limitView.setText("可用余额:" + NumberFormatUtils.formatMoney(cardResp.getCurrshare()));
                    ImageLoader.getInstance().displayImage(cardResp.getBankIco(), holder.logoView);
                } else {
                    holder.nameView.setText(cardResp.getBankName() + " 尾号" + lastNumber);
                    holder.limitView.setText(description);
                    ImageLoader.getInstance().displayImage(cardResp.getBankIco(), holder.logoView);
                }
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return cards.size();
        }

        class CardHolder {
            private TextView nameView;
            private TextView bankNameView;
            private TextView lhbNameView;
            private TextView lhbBankView;
            private ImageView logoView;
            private TextView limitView;
            ImageView selectedIcon;
            private RelativeLayout leftLayout;
            private RelativeLayout rightLayout;
        }
    }

    /**
     * Renders secondary rows from the same dialog_card_item layout. It uses only the left-hand
     * views and loads the gray logo URL for every card.
     */
    public class SimpleCardAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<UserBingCardResp> cards;

        public SimpleCardAdapter(Context context, List<UserBingCardResp> cards) {
            this.inflater = LayoutInflater.from(context);
            this.cards = cards;
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SimpleCardHolder holder = null;
            if (convertView == null) {
                holder = new SimpleCardHolder();
                convertView = inflater.inflate(R.layout.dialog_card_item, null);
                holder.nameView = convertView.findViewById(R.id.dialog_item_tv_name);
                holder.bankNameView = convertView.findViewById(R.id.dialog_item_tv_bank);
                holder.limitView = convertView.findViewById(R.id.dialog_item_tv_limit);
                holder.logoView = convertView.findViewById(R.id.dialog_item_iv_logo);
                holder.selectedIcon = convertView.findViewById(R.id.dialog_item_iv_selected);
                holder.nameView.setTextColor(getContext().getResources().getColor(2131099899));
                holder.bankNameView.setTextColor(getContext().getResources().getColor(2131099899));
                holder.limitView.setTextColor(getContext().getResources().getColor(2131099899));
                convertView.setTag(holder);
            } else {
                holder = (SimpleCardHolder) convertView.getTag();
            }

            UserBingCardResp cardResp = cards.get(position);
            String lastNumber = cardResp.getTailNum();
            String description = cardResp.getLimitDesc();
            if ("1".equals(cardResp.getLhbCardType())) {
                holder.nameView.setText(cardResp.getLhbName());
                // The bracketed bank and tail text is written only when both the bank name and the
                // tail number are non-empty.
                if (!"".equals(CommonUtils.nullToEmpty((Object) cardResp.getBankName())) && !"".equals(
                        CommonUtils.nullToEmpty((Object) cardResp.getTailNum()))) {
                    holder.bankNameView
                            .setText(" (" + cardResp.getBankName() + " 尾号" + cardResp.getTailNum() + ")");
                }
                holder.limitView.setText(description);
                ImageLoader.getInstance().displayImage(cardResp.getGrayLogoUrl(), holder.logoView);
            } else {
                holder.nameView.setText(cardResp.getBankName() + " 尾号" + lastNumber);
                holder.limitView.setText(description);
                ImageLoader.getInstance().displayImage(cardResp.getGrayLogoUrl(), holder.logoView);
            }


            // The check icon follows IMG as in the primary list, but selectCard only marks primary
            // cards.
            if (CommonUtils.isEmpty((Object) cardResp.getIMG())) {
                holder.selectedIcon.setVisibility(View.GONE);
            } else {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return cards.size();
        }

        class SimpleCardHolder {
            private TextView nameView;
            private TextView bankNameView;
            private ImageView logoView;
            private TextView limitView;
            ImageView selectedIcon;
        }
    }

    /**
     * 按列表项的总高度设置列表高度
     */
    private void adjustListHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        int size = adapter.getCount();
        // Measures each row with an unspecified size to sum their natural heights, then adds one
        // divider between each pair of rows. Example: three 60px rows with a 1px divider give 180
        // + 2 = 182px. With no rows the result is 0 minus one divider height.
        for (int i = 0; i < size; i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Implemented by the caller to receive the card tapped in the primary list.
     */
    public interface OnBankCardSelectedListener {
        void onCardSelected(UserBingCardResp cardResp);
    }

    /**
     * Collects dialog settings through chained setters. The three add methods append and ignore
     * null, so repeated calls add more cards. build creates a new dialog from the current values
     * each time it is called.
     */
    public static class GeneralBankListDialogBuilder {

        Context context;
        int scene;
        int mode;
        String channel;
        List<UserBingCardResp> primaryCards = new ArrayList<>();
        List<UserBingCardResp> tempCards = new ArrayList<>();
        List<UserBingCardResp> secondaryCards = new ArrayList<>();

        OnBankCardSelectedListener listener;

        public GeneralBankListDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public GeneralBankListDialogBuilder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public GeneralBankListDialogBuilder addTempCards(List<UserBingCardResp> cardRespList) {
            if (cardRespList != null) {
                tempCards.addAll(cardRespList);
            }
            return this;
        }

        public GeneralBankListDialogBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public GeneralBankListDialogBuilder addSecondaryCards(List<UserBingCardResp> cardRespList) {
            if (cardRespList != null) {
                secondaryCards.addAll(cardRespList);
            }
            return this;
        }

        public GeneralBankListDialogBuilder addPrimaryCards(List<UserBingCardResp> cardRespList) {
            if (cardRespList != null) {
                primaryCards.addAll(cardRespList);
            }
            return this;
        }

        public GeneralBankListDialogBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public GeneralBankListDialogBuilder setListener(OnBankCardSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public GeneralBankListDialog build() {
            return new GeneralBankListDialog(this);
        }

    }

}
