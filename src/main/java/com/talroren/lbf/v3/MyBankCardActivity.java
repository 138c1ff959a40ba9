/*
 * Lists the user's bound bank cards from the qryBindBankCardList service, or shows a prompt to
 * open an account when none are bound. onCreate sets the layout, then initObj creates the card
 * list and adapter, then initControllsView binds views and attaches that adapter, then getBankInfo
 * requests the cards. The activity and BankCardAdapter share one cards list, so cards added in the
 * response callback show once the adapter is notified. A tip banner, layout_top, stays hidden once
 * the user has tapped btn_know, which is remembered in the "isknow" preference.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqMyBankCardList;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/** 我的银行卡 */
@SuppressLint("ClickableViewAccessibility")
public class MyBankCardActivity extends LBFActivity implements View.OnClickListener
{
    /**
     * 控件对象
     */
    private RelativeLayout layout_have_bankcard, layout_not_bankcard, layout_add_bankcard, layout_top;

    private NoScrollListView list_bankcard;

    private TextView btn_know;

    /**
     * The same list object is handed to BankCardAdapter, so adding here is what the adapter draws.
     */
    private List<HashMap<String, String>> cards;

    private BankCardAdapter cardAdapter;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
        }
    };

    // 创建的时候调用的方法
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout is set before super.onCreate so the base class sees it.
        setContentView(R.layout.my_bankcard_layout_v3);
        super.onCreate(savedInstanceState);
        setback();
        Util.setTitle(mthis, "我的银行卡", null);
        initObj();
        initControllsView();
        getBankInfo();

    }

    /** 创建对象 */
    @SuppressLint("NewApi")
    private void initObj()
    {
        // Must run before initControllsView, which attaches cardAdapter to the list view.
        cards = new ArrayList<HashMap<String, String>>();
        cardAdapter = new BankCardAdapter(cards, mthis);

    }

    /** 创建控件，初始化控件 */
    private void initControllsView()
    {
        // 控件对象
        layout_have_bankcard = (RelativeLayout) findViewById(R.id.layout_have_bankcard);
        layout_not_bankcard = (RelativeLayout) findViewById(R.id.layout_not_bankcard);
        layout_add_bankcard = (RelativeLayout) findViewById(R.id.layout_add_bankcard);
        layout_top = (RelativeLayout) findViewById(R.id.layout_top);

        btn_know = (TextView) findViewById(R.id.btn_know);
        list_bankcard = (NoScrollListView) findViewById(R.id.list_bankcard);
        // 为控件设置事件监听

        layout_not_bankcard.setOnClickListener(this);
        layout_add_bankcard.setOnClickListener(this);
        btn_know.setOnClickListener(this);
        // The adapter is attached while cards is still empty; rows appear only after the request
        // fills cards and notifies.
        list_bankcard.setAdapter(cardAdapter);
        
        // The tip banner shows until the "isknow" preference becomes true.
        boolean flag = Util.readPreferencesBoolean(mthis,"isknow",false);
        if(flag){
            layout_top.setVisibility(View.GONE);
        }else{
            layout_top.setVisibility(View.VISIBLE);
        }
    }

    // 响应按钮点击等操作的事件方法区域
    @SuppressLint("NewApi")
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.btn_know:
            // Stored so the banner stays hidden on later visits as well as now.
            Util.writePreferences(mthis,"isknow",true);
            layout_top.setVisibility(View.GONE);
            break;
        case R.id.layout_add_bankcard:
        {
            Intent intentOpen = new Intent(mthis, BindBankActivity.class);
            startActivity(intentOpen);
        }
            break;
        case R.id.layout_not_bankcard:
        {
            Intent intent = new Intent(mthis, OpenActivity.class);
            startActivity(intent);
        }
            break;
        }
    }

    /** 获取用户已绑定银行卡信息 */
    private void getBankInfo()
    {
        // The phone number is taken from the "username" preference and sent as the query.
        String phone = Util.readPreferences(mthis, "username");
        ReqMyBankCardList bean = new ReqMyBankCardList();
        bean.setPhone(phone);
        // The request bean is serialised by Util.getObjectoJson and appended after "?" to the
        // service URL.
        String url = UrlUtil.getServiceUrl(mthis, R.string.qryBindBankCardList) + "?" + Util.getObjectoJson(bean);
        // Uses the system loading indicator; the count and error callbacks are empty, so a failed
        // request leaves the layouts as they were.
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener()
        {

            @Override
            public void onGetFinish(String json)
            {
                // A response that does not parse gives null and is ignored.
                InfoBeanResult mtr = (InfoBeanResult) Util.fromJson(json, new TypeReference<InfoBeanResult>()
                {
                });
                if (mtr != null)
                {
                    // Only "000" updates the card list; a null data map leaves the layouts
                    // unchanged.
                    if ("000".equals(mtr.getRespCode()))
                    {
                        if (mtr.getData() != null)
                        {
                            // The cards are read from the "cardBingList" key as string maps.
                            List<HashMap<String, String>> ls = (List<HashMap<String, String>>) mtr.getData()
                                    .get("cardBingList");
                            // A non-empty list is appended, so a second response would add its
                            // cards after the first ones.
                            if (ls != null && ls.size() > 0)
                            {
                                cards.addAll(ls);
                                cardAdapter.notifyDataSetChanged();
                                // 有银行卡
                                layout_have_bankcard.setVisibility(View.VISIBLE);
                                layout_not_bankcard.setVisibility(View.GONE);
                            }
                            else
                            {
                                // With no cards the tip banner is hidden as well, whatever
                                // "isknow" holds, and the open-account row is shown.
                                layout_have_bankcard.setVisibility(View.GONE);
                                layout_top.setVisibility(View.GONE);
                                layout_not_bankcard.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else if (!"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode()))
                    {
                        // Reached for any code other than "000" and "777"; "777" shows no message.
                        Util.showTip(mthis, mtr.getRespMessage());
                    }

                }
            }

            @Override
            public void onGet(int count)
            {
            }

            @Override
            public void onGetBinError(String json)
            {
            }
        });
    }

    /**
     * 银行卡 Adapter <br>
     */
    public class BankCardAdapter extends BaseAdapter
    {
        /**
         * The activity's own cards list, not a copy, so additions made there are visible after
         * notifyDataSetChanged.
         */
        private List<HashMap<String, String>> cards;

        private Context mContext;

        private LayoutInflater inflater;

        /**
         * The inflater is created once from the given context and reused for every row.
         */
        public BankCardAdapter(List<HashMap<String, String>> cards, Context context)
        {
            this.cards = cards;
            this.mContext = context;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount()
        {
            return cards.size();
        }

        @Override
        public Object getItem(int position)
        {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return cards.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Rows are inflated once and reused; the HolderView in the view tag saves the repeated
            // lookups.
            HolderView hold = null;
            View view = convertView;
            if (view == null)
            {
                view = inflater.inflate(R.layout.bankcard_item_v3, null);
                hold = new HolderView();
                hold.img_bank = (ImageView) view.findViewById(R.id.img_bank);
                hold.tv_bankname = (TextView) view.findViewById(R.id.tv_bankname);
                hold.tv_bankcard_num = (TextView) view.findViewById(R.id.tv_bankcard_num);
                hold.tv_bao = (TextView) view.findViewById(R.id.tv_bao);
                hold.tv_ji = (TextView) view.findViewById(R.id.tv_ji);
                hold.tv_bao_grey = (TextView) view.findViewById(R.id.tv_bao_grey);
                hold.tv_ji_grey = (TextView) view.findViewById(R.id.tv_ji_grey);
                view.setTag(hold);
            }
            else
            {
                hold = (HolderView) view.getTag();
            }

            if (cards != null)
            {
                HashMap<String, String> map = cards.get(position);
                // cardNo gives the masked number, bankIco an image URL loaded through ImageLoader
                // with the application's display options.
                String num = map.get("cardNo");
                ImageLoader.getInstance().displayImage(map.get("bankIco"), hold.img_bank, ZApplication.getOptions());
                String txt1 = "";
                // Numbers of length 5 or more keep their last four digits; shorter ones show
                // nothing after the prefix. For example "6222020200001234" gives "1234".
                if (num.length() < 5)
                {
                    txt1 = "";
                }
                else
                {
                    txt1 = num.substring(num.length() - 4);
                }
                // dcFlag follows three spaces, so the line reads as the tail-number label, the
                // last four digits, the spaces, then dcFlag.
                String txt = "   " + map.get("dcFlag");

                hold.tv_bankcard_num.setText("尾号" + txt1 + txt);
                hold.tv_bankname.setText(map.get("bankName"));

                // A missing cardType becomes empty and falls through to the last branch.
                String type = (map.get("cardType") == null ? "" : (map.get("cardType").toString()));
                // Type "0" shows the grey tv_bao and the normal tv_ji, hiding the other two.
                if ("0".equals(type))
                {
                    hold.tv_bao_grey.setVisibility(View.VISIBLE);
                    hold.tv_ji_grey.setVisibility(View.GONE);
                    hold.tv_bao.setVisibility(View.GONE);
                    hold.tv_ji.setVisibility(View.VISIBLE);
                }
                else if ("1".equals(type))
                {
                    // Type "1" is the reverse: the normal tv_bao and the grey tv_ji are shown.
                    hold.tv_bao_grey.setVisibility(View.GONE);
                    hold.tv_ji_grey.setVisibility(View.VISIBLE);
                    hold.tv_bao.setVisibility(View.VISIBLE);
                    hold.tv_ji.setVisibility(View.GONE);
                }
                else
                {
                    // Any other type shows both normal labels and hides both grey ones.
                    hold.tv_bao_grey.setVisibility(View.GONE);
                    hold.tv_ji_grey.setVisibility(View.GONE);
                    hold.tv_bao.setVisibility(View.VISIBLE);
                    hold.tv_ji.setVisibility(View.VISIBLE);
                }
            }
            return view;
        }

        class HolderView
        {
            ImageView img_bank;

            TextView tv_bankname;

            TextView tv_bankcard_num;

            TextView tv_bao;

            TextView tv_ji;

            TextView tv_bao_grey;

            TextView tv_ji_grey;
        }

    }

}
