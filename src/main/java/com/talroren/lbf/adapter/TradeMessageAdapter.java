/*
 * Lists trade messages, each row showing a date, a title and a nested NoScrollListView of key and
 * value pairs from the message's trade list. Binding builds a fresh KeyValueAdapter for the nested
 * list and attaches click handlers to both the nested list and the whole row. Each handler passes
 * the bound message to openTradeDetail, which picks a detail page and its bundle arguments from
 * the message's product type and transaction type and starts it through PageRouter.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.FundGroupPositionDetailActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.NoScrollListView;

import java.util.List;
import java.util.Map;

public class TradeMessageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MessageListBean.TradeMessageBean> messages;
    private Context context;

    /**
     * Views found once per inflated row and reused through the row tag.
     */
    class TradeMessageHolder {

        TextView dateText;
        TextView titleText;
        NoScrollListView tradeList;
    }

    /**
     * The message list is kept by reference and must be non-null, since getCount reads its size
     * directly.
     */
    public TradeMessageAdapter(List<MessageListBean.TradeMessageBean> messages, Context context) {
        this.messages = messages;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return messages.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TradeMessageHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message_trade, null);
            holder = new TradeMessageHolder();
            holder.dateText = convertView.findViewById(R.id.text_date_time);
            holder.titleText = convertView.findViewById(R.id.text_title);
            holder.tradeList = convertView.findViewById(R.id.list_trade);
            TextView details = convertView.findViewById(R.id.text_details);
            convertView.setTag(holder);

        } else {
            holder = (TradeMessageHolder) convertView.getTag();
        }
        // A new nested adapter is made on every bind, including for recycled rows, so the nested
        // list always shows only this message's pairs.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(context);
        final MessageListBean.TradeMessageBean message = this.messages.get(i);
        // Pairs are set before the adapter is attached, because the nested list may call getCount
        // right away and getCount reads the pairs list directly.
        keyValueAdapter.setPairs(message.getTradeListMap());
        holder.tradeList.setAdapter(keyValueAdapter);
        keyValueAdapter.notifyDataSetChanged();

        holder.dateText.setText(message.getDateTime());
        holder.titleText.setText(message.getTitle());

        // Both handlers are replaced on every bind and capture the final message, so a recycled
        // row opens the message now at this position rather than the one it showed before.
        holder.tradeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                openTradeDetail(message);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openTradeDetail(message);
            }
        });
        return convertView;
    }

    /**
     * Does nothing during a rapid repeat click. Otherwise LMG products open the fund group
     * position page for transaction type 02 and the fund group transaction page for any other
     * type; other products open the fixed time deposit page for type 01 and the general trade
     * detail page otherwise. E.g. product type LMG with type 03 passes the order id as
     * GROUP_RESULT_ORDER_ID with intoType NOT_FIRST.
     */
    private void openTradeDetail(MessageListBean.TradeMessageBean data) {
        if (CommonUtils.isRapidClick())
            return;
        // Exceptions from building the bundle or starting the page are printed and swallowed.
        try {
            Bundle bundle = new Bundle();
            if ("LMG".equals(data.getProductType())) {
                if ("02".equals(data.getTransType())) {
                    bundle.putString("proCode", data.getProductCode());
                    PageRouter.startPageWithArgs(context, FundGroupPositionDetailActivity.class.getName(), bundle);
                } else {
                    bundle.putString("GROUP_RESULT_ORDER_ID", data.getOrderId());
                    bundle.putString("intoType", "NOT_FIRST");
                    PageRouter.startPageWithArgs(context, FundGroupTransactionDetailActivity.class.getName(), bundle);
                }
            } else {
                if ("01".equals(data.getTransType())) {
                    bundle.putString("protocol", data.getOrderId());
                    bundle.putString("tradeAcco", data.getProductType());
                    bundle.putString("fundCode", "APP_ORDER");
                    PageRouter.startPageWithArgs(context, FixedTimeDepositDetailActivity.class.getName(), bundle);
                } else {
                    bundle.putString("orderId", data.getOrderId());
                    bundle.putString("orderType", data.getProductType());
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    PageRouter.startPageWithArgs(context, TradDetailActivity.class.getName(), bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nested adapter for one message's key and value pairs, shown in the
     * item_message_trade_content layout.
     */
    class KeyValueAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<Map> pairs;
        private Context context;

        class KeyValueHolder {

            TextView keyText;
            TextView valueText;
        }

        public KeyValueAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Replaces the pair list and refreshes; this must happen before the list first asks for
         * its count.
         */
        public void setPairs(List<Map> pairs) {
            this.pairs = pairs;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pairs.size();
        }

        @Override
        public Object getItem(int i) {
            return pairs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return pairs.size();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            KeyValueHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_message_trade_content, null);
                holder = new KeyValueHolder();
                holder.keyText = convertView.findViewById(R.id.item_textview_1);
                holder.valueText = convertView.findViewById(R.id.item_textview_2);
                convertView.setTag(holder);
            } else {
                holder = (KeyValueHolder) convertView.getTag();
            }
            // Missing or null key and value entries show as empty text, and the key gets a
            // full-width colon; e.g. key Amount and value 100 show as Amount： and 100.
            Map data = pairs.get(i);
            String key = data.get("key") == null ? "" : data.get("key").toString();
            String value = data.get("value") == null ? "" : data.get("value").toString();
            holder.keyText.setText(key + "：");
            holder.valueText.setText(value);
            return convertView;
        }
    }
}
