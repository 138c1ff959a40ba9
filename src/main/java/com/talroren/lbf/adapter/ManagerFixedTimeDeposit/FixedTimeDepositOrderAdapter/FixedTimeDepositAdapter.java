/*
 * Feeds a RecyclerView with fixed-investment order rows behind one header row. Orders come only
 * from addSampleOrders, which fills the list with placeholder entries. getItemViewType and
 * onCreateViewHolder choose and inflate header, order or footer views, and onBindViewHolder fills
 * them by position, using position minus one as the order index. Tapping an order opens the detail
 * page through the owning fragment without passing any arguments.
 */
package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.FixedTimeDepositOrderAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.adapter.ManagerFixedTimeDeposit.CurrentFixedTimeDepositAdapter.CurrentFixedTimeDepositHolder;
import com.talroren.lbf.bean.FixedTimeDeposit.FixOrderInfoBean;
import com.talroren.lbf.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FixedTimeDepositAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owning fragment; supplies the Activity for inflation and opens the detail page.
     */
    private BaseFragment fragment;
    private int headerCount = 1;//头部显示的数量
    private int footerCount = 1;//底部显示的数量
    /**
     * Private and filled only by addSampleOrders.
     */
    private List<FixOrderInfoBean> orderList = new ArrayList<>();

    public FixedTimeDepositAdapter(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private int getOrderCount(){
        return orderList.size();
    }

    /**
     * Adds the same FixOrderInfoBean instance eight times, so all eight rows show identical text,
     * and a change to that object shows in every one of them. The caller has to notify the adapter
     * afterwards.
     */
    public void addSampleOrders(){
        FixOrderInfoBean orderInfo = new FixOrderInfoBean();
        orderInfo.setFundName("大摩多因子策略");
        orderInfo.setTransAmt("+566,986.90元");
        orderInfo.setTransTime("2016-02-23 ");
        orderInfo.setTransStatus("确认中");
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
        orderList.add(orderInfo);
    }

    @Override
    public int getItemCount() {
        // Counts the header plus each order: after one addSampleOrders call, 1 + 8 = 9 rows.
        if(orderList!=null) {
            return headerCount + orderList.size();
        }
        return headerCount ;
    }

    @Override
    public int getItemViewType(int position) {
        // With 8 orders, position 0 is the header (type 0) and positions 1 to 8 are orders (type
        // 1); type 2 applies only to positions from 9 on.
        int orderCount = getOrderCount();
        if (headerCount != 0 && position < headerCount) {
            return 0;//头部
        } else if (footerCount != 0 && position >= (headerCount + orderCount) ) {
            return 2;//底部
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.titleView.setVisibility(View.GONE);
            // The header shows its empty-state block only while the order list is empty.
            if(orderList.size()>0){//有数据的时候
                headerHolder.emptyLayout.setVisibility(View.GONE);
            }else {//显示暂无数据的图片
                headerHolder.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else if(holder instanceof FixedTimeDepositHolder) {
            FixedTimeDepositHolder orderHolder = (FixedTimeDepositHolder) holder;
            // Skips the header: adapter position 1 reads order index 0.
            int position1 = position-1;
            orderHolder.fundNameView.setText(orderList.get(position1).getFundName());
            orderHolder.amountView.setText(orderList.get(position1).getTransAmt());
            // The time and date views are both set from the same getTransTime value.
            orderHolder.timeView.setText(orderList.get(position1).getTransTime());
            orderHolder.dateView.setText(orderList.get(position1).getTransTime());
            orderHolder.statusView.setText(orderList.get(position1).getTransStatus());
            orderHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens FixedTimeDepositDetailActivity with no Bundle, unlike the plan rows in
                    // CurrentFixedTimeDepositAdapter, which pass the plan's identifiers.
                    fragment.openPage(FixedTimeDepositDetailActivity.class.getName());
                }
            });

        } else if(holder instanceof BottomViewHolder) {
            BottomViewHolder footerHolder = (BottomViewHolder) holder;
            footerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every row gets full-width, wrap-content LinearLayout params, replacing the params set at
        // inflation.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case 0:
                //header头部视图
                View viewHeader = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_current_fixed_deposit_header, parent, false);
                viewHeader.setLayoutParams(layoutParams);
                return new HeaderViewHolder(viewHeader);

            case 1:
                //content内容视图
                View viewContent = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fixed_time_deposit_order, parent, false);
                viewContent.setLayoutParams(layoutParams);
                // This creates a FixedTimeDepositHolder, which onBindViewHolder binds each order into.
                return new FixedTimeDepositHolder(viewContent);

            case 2:
                //content footer底部视图
                View viewFooter = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fixed_deposit_banner, parent, false);
                viewFooter.setLayoutParams(layoutParams);
                return new BottomViewHolder(viewFooter);

        }
        // Any view type other than 0, 1 or 2 yields null.
        return null;
    }

    //Header头部view
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header views come from the same layout as CurrentFixedTimeDepositAdapter's header; only
         * the title and the empty container are looked up.
         */
        TextView titleView;
        RelativeLayout emptyLayout;
        HeaderViewHolder(View headerView) {
            super(headerView);
            titleView=headerView.findViewById(R.id.tv_title);
            emptyLayout = headerView.findViewById(R.id.fragment_fixed_bg);
        }

    }

    /**
     * Footer row built from the banner layout; only the banner image is looked up.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        BottomViewHolder(View footerView) {
            super(footerView);
            imageView=footerView.findViewById(R.id.detail_banner);
        }

    }


}
