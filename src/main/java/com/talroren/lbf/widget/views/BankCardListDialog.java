/*
 * Bottom-anchored dialog that lists bank cards and reports the card the user taps. A Builder
 * collects the context, cards and listener. The constructor sizes the window, copies the cards and
 * inflates the layout, but the list is only wired up in onCreate on the first show.
 * showWithSelection marks the card whose bank id matches by writing "1" into its IMG field and
 * clearing the others. The adapter shares the dialog's card list and shows a check icon for any
 * card whose IMG is non-empty. Tapping a row passes that card to the listener and closes the
 * dialog.
 */
package com.talroren.lbf.widget.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fixed.LdbRedeemBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class BankCardListDialog extends Dialog {
    private ListView listView;
    private BankCardAdapter adapter;
    OnBankCardSelectListener listener;
    View contentView;
    /**
     * The dialog's own copy of the builder's cards. The adapter is handed this same list, so
     * changes to its entries appear after notifyDataSetChanged.
     */
    List<LdbRedeemBean> bankCards = new ArrayList<>();
    private Context context;

    public BankCardListDialog(Builder builder) {
        // The dialog opens with DialogStyleBottom on the builder's context, so setContext must be
        // called before build().
        super(builder.context, R.style.DialogStyleBottom);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is fixed at 400 dp, converted to pixels for this screen's density, while the
        // width fills the screen.
        params.height = DensityUtil.dpToPx(getContext(), 400);
        window.setAttributes(params);

        bankCards.clear();
        bankCards.addAll(builder.bankCards);
        context = builder.context;
        this.listener = builder.listener;
        // This only inflates and attaches the layout; listView and adapter stay null until
        // onCreate runs initViews.
        initContentView();
    }

    /**
     * Called once from onCreate. It wires the close buttons, the adapter over bankCards and item
     * taps, then sizes the list. fitListHeight has to come after setAdapter because it measures
     * through the adapter.
     */
    private void initViews() {
        listView = (ListView) contentView.findViewById(R.id.listview_dialog);
        ((LinearLayout) contentView.findViewById(R.id.left_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter = new BankCardAdapter(context, bankCards);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);

        // Position i indexes bankCards directly, which holds because no header views are added
        // here.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    listener.onBankCardSelected(bankCards.get(i));
                    dismiss();
                } catch (Exception e) {
                }
            }
        });

        fitListHeight(listView);
    }


    private void initContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bank_card_list, null);
        super.setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show, after the constructor has inflated contentView, so the
        // findViewById calls in initViews find the layout.
        initViews();
    }

    /**
     * Shows the dialog first so that onCreate has built the adapter, then flags the matching card.
     * Example: with bankId "6" and cards whose bank ids are " 6 " and "7", IMG becomes "1" and ""
     * respectively, because each card's id is trimmed before comparing. The check icon then
     * appears only on the first card.
     */
    public void showWithSelection(String bankId) {
        try {
            super.show();
            // An empty bankId leaves whatever IMG flags the cards already carry.
            if (CommonUtils.isEmpty(bankId)) { // 不主动选中
                return;
            }
            for (LdbRedeemBean bankCard : bankCards) {
                if (bankId.equals(CommonUtils.toTrimmedString(bankCard.getBankId()))) {
                    bankCard.setIMG("1");
                } else {
                    bankCard.setIMG("");
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.error("--GeneralBankListDialog--", "选择银行卡  购买", e);
        }
    }

    /**
     * Collects the dialog's inputs; each setter returns this so calls can be chained before
     * build().
     */
    public static class Builder {
        Context context;
        List<LdbRedeemBean> bankCards = new ArrayList<>();
        OnBankCardSelectListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Appends rather than replaces, so two calls give the combined list; a null list is
         * ignored.
         */
        public Builder setBankCards(List<LdbRedeemBean> bankCards) {
            if (bankCards != null) {
                this.bankCards.addAll(bankCards);
            }
            return this;
        }

        public Builder setListener(OnBankCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public BankCardListDialog build() {
            return new BankCardListDialog(this);
        }
    }

    public interface OnBankCardSelectListener {
        void onBankCardSelected(LdbRedeemBean bankCard);
    }

    public class BankCardAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<LdbRedeemBean> bankCards;

        /**
         * Keeps the caller's list by reference rather than copying it.
         */
        public BankCardAdapter(Context context, List<LdbRedeemBean> bankCards) {
            this.inflater = LayoutInflater.from(context);
            this.bankCards = bankCards;
        }

        @Override
        public int getCount() {
            return bankCards.size();
        }

        @Override
        public Object getItem(int position) {
            return bankCards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return bankCards.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and their views cached in a ViewHolder tag. Text colours are
            // set only here, since recycled rows keep them.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = this.inflater.inflate(R.layout.item_newcard_list_dialog, null);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                holder.subText = (TextView) convertView.findViewById(R.id.tv_daishouzhang);
                holder.tailText = (TextView) convertView.findViewById(R.id.tv_tail);
                holder.logoImage = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_checked);
                holder.nameText.setTextColor(getContext().getResources().getColor(R.color.textBlack));
                holder.subText.setTextColor(getContext().getResources().getColor(R.color.textBlack));
                holder.tailText.setTextColor(getContext().getResources().getColor(R.color.textBlack));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LdbRedeemBean bankCard = bankCards.get(position);
            // Holds the card's tail number, not its bank id, and is shown after the fixed prefix.
            String bankId = bankCard.getBankTail();
            holder.nameText.setText(bankCard.getBankName());
            holder.tailText.setText("尾号" + bankId);

            // Universal Image Loader loads the logo from the card's URL into the row's ImageView
            // asynchronously.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(bankCard.getBankUrl(), holder.logoImage);


            // Both branches set visibility, so a recycled row never keeps the previous card's
            // check state.
            if (CommonUtils.isEmpty(bankCard.getIMG())) {
                holder.checkIcon.setVisibility(View.GONE);
            } else {
                holder.checkIcon.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        class ViewHolder {
            private TextView nameText, subText, tailText;
            private ImageView logoImage;
            ImageView checkIcon;
        }

    }

    /**
     * Sizes the ListView to show every row without scrolling. Each row is built fresh from the
     * adapter and measured with a zero MeasureSpec, which means unspecified size. The row heights
     * plus the dividers between rows are then summed.
     */
    private void fitListHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        //获取适配器
        ListAdapter listAdapter = listView.getAdapter();

        int totalHeight = 0;
        //获取适配器总数
        int adapterCount = listAdapter.getCount();
        // getView receives a null convertView here, so each iteration inflates a new row that is
        // used only for measuring.
        for (int i = 0; i < adapterCount; i++) {
            //获取每个item
            View view = listAdapter.getView(i, null, listView);
            //测量每个item的尺寸
            view.measure(0, 0);
            //总高度加上item高度（item的高度是实际测量后的）
            totalHeight += view.getMeasuredHeight();
        }

        // Example: three rows of 150 px with a 2 px divider give 450 + 2 × 2 = 454 px.
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        //设置最终的高度   item高度加上分割线的高度
        layoutParams.height = totalHeight + listView.getDividerHeight() * (listView.getCount() - 1);
        listView.setLayoutParams(layoutParams);
    }
}
