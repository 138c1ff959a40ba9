/*
 * Shows the products from the WealthBean's getGaoduangushou_group1 list in a ProductListHolder's
 * list view, then sets that list view's height to the sum of its rows and dividers so every row is
 * laid out at full height. bind stores the holder, the activity and the navigator gate, attaches a
 * HighEndAdapter, and only then calls fitListHeight, which reads the adapter back from the list
 * view. Each row's status text depends on the login state and the qualified-investor flag. A row
 * click opens LbwSolidDetailActivity only when the gate's canOpenDetail returns true.
 */
package com.talroren.lbf.activity.wealth.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.activity.wealth.item.ProductListBinder;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.util.ArrayList;

/** 高端产品分组：绑定产品列表，并按内容撑开列表高度 */
public class HighEndSection {

    /**
     * This is checked on every row click, and a false result drops the click.
     */
    private WealthLinks.UrlGate gate;
    private WealthActivity activity;
    private HighEndAdapter adapter;
    private ProductListBinder.ProductListHolder binding;

    public void bind(
        BaseWealthModel model, ProductListBinder.ProductListHolder binding) {
        this.binding = binding;
        this.activity = model.activity;
        this.gate = model.navigator;
        this.bindList(((WealthBean) model.value).getGaoduangushou_group1());
        // This must follow bindList, because fitListHeight gets the adapter from the list view and
        // would find none otherwise.
        this.fitListHeight();
    }

    private void bindList(ArrayList<WealthInnerBean> gaoduangushou_group1) {
        adapter = new HighEndAdapter();
        adapter.setItems(gaoduangushou_group1);
        // 将商品数据绑定到 listview
        binding.listView.setAdapter(adapter);
    }

    /**
     * Builds and measures each row once at its natural height, then writes the total into the list
     * view's layout params.
     */
    private void fitListHeight() {
        ListAdapter listAdapter = binding.listView.getAdapter();
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Passing null as convertView makes the adapter inflate a new row for each position,
            // separate from the rows the list actually displays.
            View listItem = listAdapter.getView(i, null, binding.listView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both dimensions, so each row
            // reports its natural height.
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = binding.listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        int divideHeight = binding.listView.getDividerHeight() * (binding.listView.getCount() - 1);
        // For example, three rows measured at 120 px with a 2 px divider give 360 + 2 × 2 = 364
        // px, since there is one divider between each pair of rows.
        params.height = totalHeight + divideHeight;
        binding.listView.setLayoutParams(params);
    }

    class HighEndAdapter extends BaseAdapter {
        private ArrayList<WealthInnerBean> items;
        /** 设置数据 */
        public void setItems(ArrayList<WealthInnerBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HighEndViewHolder holder;
            if (view==null){
                holder = new HighEndViewHolder();
                // When no recycled view exists, the row is inflated from the activity's
                // application context and its holder is cached in the view's tag.
                view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_highend_fragment,null);
                holder.name = (TextView) view.findViewById(R.id.tv_product_name);
                holder.desc = (TextView) view.findViewById(R.id.tv_product_desic);
                holder.status = (TextView) view.findViewById(R.id.tv_highend_product_status);
                holder.tag = (TextView) view.findViewById(R.id.tv_highend_product_date_tag);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_product_item);

                view.setTag(holder);
            }else {
                holder = (HighEndViewHolder) view.getTag();
            }
            WealthInnerBean item = items.get(i);
            holder.name.setText(item.getProductName());
            holder.desc.setText(item.getDesic());
            // Login is checked first, so a logged-out user sees "登录可见" whatever the qualification
            // flag holds. A logged-in user whose LbwLocalUserInfo.getQualInvestor is anything but
            // "1", including null (which "1".equals tolerates), sees "认证可见" instead.
            if (!UserSession.isLogin()){
                holder.status.setText("登录可见");
            }else if(!"1".equals(LbwLocalUserInfo.getQualInvestor())){
                //未认证
                holder.status.setText("认证可见");
            }else{
                // This is reached only by a logged-in, qualified user: the yield is passed through
                // NumberFormatUtils.multiplyAmounts with "1" and given a "%" suffix.
                holder.status.setText(NumberFormatUtils.multiplyAmounts(item.getYield(),"1")+"%");
            }
            holder.tag.setText("业绩比较基准");
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // gate is the model.navigator stored in bind, and its implementation decides
                    // whether the detail page opens.
                    if(!gate.canOpenDetail()){
                        return ;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCT_CODE",item.getProductCode());
                    // The product code is passed under the key "PRODUCT_CODE".
                    activity.jumpToPage(LbwSolidDetailActivity.class.getName(),bundle);
                }
            });
            return view;
        }

        public final class HighEndViewHolder {
            private TextView name;
            private TextView desc;
            private TextView status;
            private TextView tag;
            private LinearLayout container;
        }
    }
}
