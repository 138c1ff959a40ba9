/*
 * Shows a full-width dialog at the bottom of the screen for choosing between two redemption card
 * types, LIHUOB and BANK. The Builder collects a context, a listener and two optional beans, then
 * build() hands them to the constructor. The constructor sets up the window and inflates the
 * layout, onCreate wires clicks and fills texts, and show() checks the icon of the current choice.
 * Tapping a row records the type, notifies the listener and dismisses the dialog, while cancel
 * only dismisses. selectedCardType lives as long as the instance, so showing the same dialog again
 * marks the last pick.
 */
package com.talroren.lbf.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.bean.net.RespQryFundRedeem;

public class SellBankListDialog extends Dialog {
    RespQryFundRedeem respQryFundRedeem;
    FundRedeemBean fundRedeemBean;
    View rootView;
    OnCardTypeSelectedListener listener;
    private Context context;
    private ImageView lihuoCheckIcon;
    private ImageView bankCheckIcon;
    private RelativeLayout lihuoLayout;
    private RelativeLayout bankLayout;
    private TextView bankNameText;
    private TextView bankTailText;
    private ImageView bankLogo;
    private TextView bankArrivalText;
    private TextView lhbArrivalText;
    /**
     * Defaults to LIHUOB, so a new dialog checks that row until the user picks BANK.
     */
    private RedemptionCardType selectedCardType = RedemptionCardType.LIHUOB;

    public static enum RedemptionCardType {

        LIHUOB, BANK

    }

    public interface OnCardTypeSelectedListener {
        /**
         * 返回选择的方式
         *
         * @param type 赎回卡的类型
         */
        public void onCardTypeSelected(RedemptionCardType type);
    }

    /**
     * The builder must have a context set, because it goes to the Dialog super constructor and is
     * later used by Glide to load the bank logo.
     */
    public SellBankListDialog(Builder builder) {
        super(builder.context, R.style.AlertDialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity, zero decor padding and MATCH_PARENT width together let the content span
        // the full screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.context = builder.context;
        this.listener = builder.listener;
        this.fundRedeemBean = builder.fundRedeemBean;
        this.respQryFundRedeem = builder.respQryFundRedeem;
        // Inflating here rather than in onCreate means rootView already exists when onCreate calls
        // initViews.
        inflateContentView();
    }

    private void initViews() {
        lihuoLayout = rootView.findViewById(R.id.rlayout_lihuob);
        lhbArrivalText = rootView.findViewById(R.id.text_lhb_arrival);
        lihuoCheckIcon = rootView.findViewById(R.id.image_checked_lihuo);

        bankLayout = rootView.findViewById(R.id.rlayout_bank);
        bankLogo = rootView.findViewById(R.id.image_bank);
        bankNameText = rootView.findViewById(R.id.text_bank_name);
        bankTailText = rootView.findViewById(R.id.text_bank_tail);
        bankArrivalText = rootView.findViewById(R.id.text_bank_arrival);
        bankCheckIcon = rootView.findViewById(R.id.image_checked_bank);

        lihuoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedCardType = RedemptionCardType.LIHUOB;
                // The listener is called without a null check, so setListener must be called
                // before a row can be tapped.
                listener.onCardTypeSelected(selectedCardType);
                dismiss();
            }
        });

        bankLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedCardType = RedemptionCardType.BANK;
                listener.onCardTypeSelected(selectedCardType);
                dismiss();
            }
        });

        // Cancel neither calls the listener nor changes selectedCardType.
        TextView cancelText = rootView.findViewById(R.id.text_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Bank name, tail and logo are set only when a bean was given; otherwise the layout's own
        // values remain. For example, a tail of 1234 shows as (尾号1234).
        if (fundRedeemBean != null) {
            bankNameText.setText(fundRedeemBean.getBankName());
            bankTailText.setText("(尾号" + fundRedeemBean.getBankTail() + ")");
            // The placeholder shows while the logo loads, and DATA caches the fetched source data
            // on disk.
            RequestOptions options = new RequestOptions().centerInside().placeholder(R.mipmap.banklogo_default).diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context).load(fundRedeemBean.getBankUrl()).apply(options).into(bankLogo);
        }

        // The arrival text wraps each date between 预计 and 到账.
        if (respQryFundRedeem != null) {
            bankArrivalText.setText("预计" + respQryFundRedeem.getBankCardValidDate() + "到账");
            lhbArrivalText.setText("预计" + respQryFundRedeem.getLhbValidDate() + "到账");
        }
    }

    private void inflateContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_redemptionbank, null);
        super.setContentView(rootView);
    }

    /**
     * Dialog calls onCreate once, on the first show or create, so the views are looked up and
     * bound only once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void show() {
        // super.show() must run first: on the first show it triggers onCreate, which assigns the
        // check icons used below.
        super.show();

        // When BANK is selected, the LIHUOB icon is hidden but keeps its space (INVISIBLE) and the
        // BANK icon is shown.
        if (selectedCardType.equals(RedemptionCardType.LIHUOB)) {
            lihuoCheckIcon.setVisibility(View.VISIBLE);
            bankCheckIcon.setVisibility(View.INVISIBLE);
        } else {
            lihuoCheckIcon.setVisibility(View.INVISIBLE);
            bankCheckIcon.setVisibility(View.VISIBLE);
        }
    }

    public static class Builder {
        Context context;
        OnCardTypeSelectedListener listener;
        FundRedeemBean fundRedeemBean;
        RespQryFundRedeem respQryFundRedeem;

        public Builder setListener(OnCardTypeSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFundRedeemBean(FundRedeemBean fundRedeemBean) {
            this.fundRedeemBean = fundRedeemBean;
            return this;
        }

        public Builder setRespQryFundRedeem(RespQryFundRedeem respQryFundRedeem) {
            this.respQryFundRedeem = respQryFundRedeem;
            return this;
        }

        /**
         * Each build() returns a new dialog, so its selection starts again at LIHUOB.
         */
        public SellBankListDialog build() {
            return new SellBankListDialog(this);
        }
    }
}
