/*
 * Lists the user's bound bank cards and lets them add a card, open a card's detail page, read a
 * bank-limit help page, or dismiss a one-time tip. initViews creates the shared card list and its
 * adapter and reads authnameStatus from the intent; initVariables binds views and hooks up the
 * adapter and item clicks; initData attaches the click handler. onResume reloads the list from the
 * server, and the reply either fills the shared list for CardListAdapter to render or switches to
 * the add-card layout. Each click that starts card binding also records a statistics event.
 */
package com.talroren.lbf.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.ReqMyBankCardList;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ImageOptions;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

@SuppressLint("ClickableViewAccessibility")
public class MyBankCardActivity extends ViewActivity implements View.OnClickListener {
    private ImageView rightImage;
    /*已绑定的银行卡*/
    private RelativeLayout cardListLayout;
    /*尚未绑定银行卡*/
    private RelativeLayout addCardLayout;
    private RelativeLayout tipLayout;
    private NoScrollListView cardListView;
    private LinearLayout bindLayout;
    private TextView knowButton;
    private CardListAdapter cardAdapter;
    /**
     * Single list instance shared with cardAdapter; the load reply changes its contents in place
     * so the adapter sees them, and item clicks index into it by position.
     */
    private List<HashMap<String, String>> cardList;
    /**
     * Value of the "authnameStatus" extra; null when the intent has no extras, which onClickWidget
     * treats like any value other than "0".
     */
    private String authnameStatus;

    /**
     * Records an add-card event with a fixed id, action and name, keyed by this class name; called
     * from both add-card click paths.
     */
    private void trackAddCardEvent(){
        EventInfoItemEvent itemEvent = new com.example.leadstatistics.bean.EventInfoItemEvent();
        itemEvent.setEventId("event_bind_card_from_my_bank_card");
        itemEvent.setEventAct("botton");
        itemEvent.setEventName("添加银行卡");
        StatisticsTracker.recordItemEvent(MyBankCardActivity.class.getName(),itemEvent);
    }

    private void loadCardList() {
        ReqMyBankCardList req = new ReqMyBankCardList();
        showLoading(null);
        HttpRequest.post(getApplicationContext(), ApiUtils.buildApiUrl(getApplicationContext(), R.string.request_url_mybankcardlist), AppUtil
                        .toJson(req),
                new ResultListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(String respResult) {
                        hideLoading();
                        InfoBeanResult result = AppUtil.parseJson(respResult, new TypeReference<InfoBeanResult>() {
                        });
                        if (result != null && "000".equals(result.getRespCode())) {
                            if (result.getData() != null) {
                                // A missing "cardBingList" key gives null, which, like an empty
                                // list, shows the add-card layout instead.
                                List<HashMap<String, String>> list = (List<HashMap<String, String>>) result.getData().get("cardBingList");
                                if (list != null && list.size() > 0) {
                                    // Clearing then adding keeps the same list object the adapter
                                    // holds, so notifyDataSetChanged shows the new cards without a
                                    // new adapter.
                                    cardList.clear();
                                    cardList.addAll(list);
                                    cardAdapter.notifyDataSetChanged();
                                    cardListLayout.setVisibility(View.VISIBLE);
                                    addCardLayout.setVisibility(View.GONE);
                                } else {
                                    cardListLayout.setVisibility(View.GONE);
                                    // The tip is hidden here as well, so with no cards only the
                                    // add-card prompt is visible.
                                    tipLayout.setVisibility(View.GONE);
                                    addCardLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (result != null && !"000".equals(result.getRespCode()) && !"777".equals(result.getRespCode())) {
                            AppUtil.showToastMessage(getApplicationContext(), result.getRespMessage
                                    ());
                        }
                    }

                    @Override
                    public void onFailure(String respInfo) {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void initData() {
        addCardLayout.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        knowButton.setOnClickListener(this);
        rightImage.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        // The header image from getLeftImageView is given the id help_imageView so that
        // onClickWidget's help case matches its clicks.
        rightImage = getLeftImageView();
        rightImage.setId(R.id.help_imageView);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.icon_wenhao);
        cardListLayout = (RelativeLayout) findViewById(R.id.cardlistLayout);
        addCardLayout = (RelativeLayout) findViewById(R.id.addCardLayout);
        bindLayout = (LinearLayout) findViewById(R.id.bindLayout);
        tipLayout = (RelativeLayout) findViewById(R.id.tipLayout);
        knowButton = (TextView) findViewById(R.id.knowButton);
        cardListView = (NoScrollListView) findViewById(R.id.cardListView);
        // cardAdapter is the one created in initViews, so this step relies on initViews having run
        // before initVariables.
        cardListView.setAdapter(cardAdapter);

        // The tip stays visible until knowButton stores "isknow" as "true"; an absent value counts
        // as false, so a first visit shows it.
        if (CommonUtils.toBoolean(ZApplication.getPreferenceHelper().get("isknow"),
                false)) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }

        cardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                String cardNo = "";
                String dcFlag = "";
                String bankIco = "";
                String bankName = "";
                String cardType = "";
                String bankId = "";
                // position indexes cardList because the adapter renders that same list in order.
                if (cardList != null) {
                    HashMap<String, String> bankInfo = cardList.get(position);
                    // Each field falls back to "" when absent, so the detail page always receives
                    // all six keys as strings.
                    cardNo = bankInfo.get("cardNo") == null ? "" : bankInfo.get("cardNo").toString();
                    bankIco = bankInfo.get("bankIco") == null ? "" : bankInfo.get("bankIco").toString();
                    bankName = bankInfo.get("bankName") == null ? "" : bankInfo.get("bankName").toString();
                    dcFlag = bankInfo.get("dcFlag") == null ? "" : bankInfo.get("dcFlag").toString();
                    cardType = bankInfo.get("cardType") == null ? "" : bankInfo.get("cardType").toString();
                    bankId = bankInfo.get("bankId") == null ? "" : bankInfo.get("bankId").toString();

                    Bundle b = new Bundle();
                    b.putString("cardNo", cardNo);
                    b.putString("bankIco", bankIco);
                    b.putString("bankName", bankName);
                    b.putString("dcFlag", dcFlag);
                    b.putString("cardType", cardType);
                    b.putString("bankId", bankId);
                    PageRouter.startPageWithArgs(MyBankCardActivity.this,
                            "bankdetail.BankCardDetailActivity", b);
                }
            }
        });

    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.addCardLayout:
                // 判断实名认证的状态，没有认证就去做实名认证,认证就进入绑卡页面
                if (!"0".equals(authnameStatus)) {
                    startPage(OCRFirstPageActivity.class.getName());
                    hideLoading();
                } else {
                    startPage("bindbank.BindBankActivity");
                }
                // The event is recorded whichever of the two pages was opened.
                trackAddCardEvent();
                break;
            case R.id.bindLayout:
                startPage("bindbank.BindBankActivity");
                trackAddCardEvent();
                break;
            case R.id.knowButton:
                // Stored as the string "true", which CommonUtils.toBoolean reads back in
                // initVariables on later visits.
                ZApplication.getPreferenceHelper().put("isknow", "true");
                tipLayout.setVisibility(View.GONE);
                break;
            case R.id.help_imageView:
                Bundle bundle = new Bundle();
                // BankLimitActivity is opened with an empty proType.
                bundle.putString("proType", "");
                jumpToPage(BankLimitActivity.class.getName(), bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from the bind or
        // detail pages started here.
        loadCardList();
    }

    @Override
    protected void initViews() {
        setTitleText("我的银行卡");
        cardList = new ArrayList<HashMap<String, String>>();
        cardAdapter = new CardListAdapter(cardList, getApplicationContext());
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            authnameStatus = bundle.getString("authnameStatus");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    /**
     * Adapter over the activity's card list; each row shows the bank icon, name, masked number,
     * debit and credit tags and a background that alternates by row.
     */
    public class CardListAdapter extends BaseAdapter {
        private List<HashMap<String, String>> cards;
        private Context context;
        private LayoutInflater inflater;

        public CardListAdapter(List<HashMap<String, String>> cards, Context context) {
            this.cards = cards;
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Object getItem(int arg0) {
            return cards.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return cards.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            CardViewHolder holder = null;
            View view = convertView;
            // A new row is inflated and its child views cached in a CardViewHolder tag only when
            // there is no recycled view; recycled rows reuse the cached holder.
            if (convertView == null) {
                view = inflater.inflate(R.layout.layout_item_mycard, null);
                holder = new CardViewHolder();
                holder.avatarView = (CircleImageView) view.findViewById(R.id.avatar_cimageview);
                holder.bankNameView = (TextView) view.findViewById(R.id.bankname_textview);
                holder.cardNoView = (TextView) view.findViewById(R.id.cardno_textview);
                holder.debitTag = (TextView) view.findViewById(R.id.debit_textview);
                holder.creditTag = (TextView) view.findViewById(R.id.credit_textview);
                holder.dcFlagView = (TextView) view.findViewById(R.id.dcFlag_textview);
                holder.backgroundView = (ImageView) view.findViewById(R.id.backgroundImageView);

                view.setTag(holder);
            } else {
                holder = (CardViewHolder) view.getTag();
            }

            if (cards != null) {
                HashMap<String, String> card = cards.get(position);
                String cardNo = CommonUtils.toTrimmedString((Object) card.get("cardNo"));
                // The bankIco value is handed to ImageLoader as the image URI for the round avatar
                // view.
                ImageLoader.getInstance().displayImage(card.get("bankIco"),
                        holder.avatarView, ImageOptions.getOptions());
                // only the last four digits of the card number are shown
                String no = "";
                // Numbers shorter than five characters show no digits: "6222001234" gives "1234",
                // while "1234" gives "", leaving just the masked groups.
                if (cardNo.length() < 5) {
                    no = "";
                } else {
                    no = cardNo.substring(cardNo.length() - 4);
                }
                String dcFlag = CommonUtils.toTrimmedString((Object) card.get("dcFlag"));

                holder.cardNoView.setText("**** **** **** " + no);

                holder.bankNameView.setText(CommonUtils.toTrimmedString((Object) card.get("bankName")));

                holder.dcFlagView.setText(dcFlag);

                String cardType = "";

                // cardType "0" shows only the credit tag, "1" only the debit tag, and anything
                // else, including a missing value, shows both; both tags are set on every call
                // because rows are recycled.
                if (card.get("cardType") != null) {
                    cardType = card.get("cardType").toString();
                }

                if ("0".equals(cardType)) {
                    holder.debitTag.setVisibility(View.GONE);
                    holder.creditTag.setVisibility(View.VISIBLE);
                } else if ("1".equals(cardType)) {
                    holder.debitTag.setVisibility(View.VISIBLE);
                    holder.creditTag.setVisibility(View.GONE);
                } else {
                    holder.debitTag.setVisibility(View.VISIBLE);
                    holder.creditTag.setVisibility(View.VISIBLE);
                }

                // Odd positions use icon_card_bg1 and even ones icon_card_bg2, so row 0 gets bg2,
                // row 1 bg1, and so on; setting it each time keeps a recycled row from keeping its
                // old background.
                if (position % 2 != 0) {
                    holder.backgroundView.setBackgroundResource(R.mipmap.icon_card_bg1);
                } else {
                    holder.backgroundView.setBackgroundResource(R.mipmap.icon_card_bg2);
                }

            }
            return view;
        }

        /**
         * Holds a row's child views so a recycled row skips the findViewById lookups.
         */
        class CardViewHolder {
            CircleImageView avatarView;
            TextView bankNameView, cardNoView, creditTag, debitTag, dcFlagView;
            ImageView backgroundView;
        }

    }
}
