/*
 * Adapter for a list of held positions that reads its rows from the items list inherited from
 * BaseRecycleAdapter. Each FiAssetBean row shows invested amount, total gain, estimated income and
 * product name. Tapping the row's detail layout asks the hosting activity to open the position
 * detail screen, passing the row's product code.
 */
package com.talroren.lbf.activity.assets.hopebank.assetslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;

import com.talroren.lbf.activity.assets.hopebank.positiondetail.PositionDetailHopeBankActivity;
import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.FiAssetBean;
import com.talroren.lbf.util.StringUtil;

/**
 * 持仓列表适配器
 */
public class RecycleViewAdapter extends BaseRecycleAdapter<FiAssetBean, RecycleViewHolder> {

    /**
     * Hosting activity, used both as the inflation context and to launch the detail screen.
     */
    private AssetsListHopeBankActivity activity;

    public RecycleViewAdapter(AssetsListHopeBankActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Width fills the parent and height wraps content; these params replace whatever the
        // inflated layout root declared.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View inflate = LayoutInflater.from(activity).inflate(2131558666, parent, false);
        inflate.setLayoutParams(layoutParams);
        return new RecycleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleViewHolder holder, int position) {
        // Final so the click listener below captures the bean bound at this position, not one
        // bound later to a recycled holder.
        final FiAssetBean assetBean = items.get(position);
        holder.investAmountText.setText(assetBean.getInvAmt());
        holder.gainText.setText(assetBean.getSumgain());
        holder.incomeText.setText(assetBean.getBurgetIncome());
        holder.productNameText.setText(assetBean.getProductName());

        // 设置详情监听事件
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The product code is stored under the key PRODUCTCODE after passing through
                // StringUtil.safeText.
                bundle.putString("PRODUCTCODE", StringUtil.safeText(assetBean.getProductCode()));
                // The target activity is named by its class name string and receives the bundle
                // built above.
                activity.launchActivity(PositionDetailHopeBankActivity.class.getName(), bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
