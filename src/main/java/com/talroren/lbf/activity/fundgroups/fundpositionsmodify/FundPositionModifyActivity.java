/*
 * Shows one rebalancing record of a fund portfolio: the reason and date at the top, then one row
 * per fund type with its before and after share. Each row holds a nested list of the funds inside
 * that type. initViews reads the portfolio code and record id from the launching extras and asks
 * FundPositionModifyPresenterImpl for the detail, and the presenter calls back showDetail, which
 * rebuilds the rows. The subtitle opens the history screen for a result, and a record chosen there
 * triggers a fresh detail request for the same portfolio.
 */
package com.talroren.lbf.activity.fundgroups.fundpositionsmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory.FundPositionModifyHistoryActivity;
import com.talroren.lbf.bean.FundGroup.RtnChangePositionDetailBean;
import com.talroren.lbf.bean.FundGroup.RtnPortfolioChangePositionDetailBean;
import com.talroren.lbf.bean.FundGroup.RtnPortfolioChangePositionItemBean;
import com.talroren.lbf.databinding.SummaryBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

import java.util.List;

public class FundPositionModifyActivity extends ViewActivity implements FundPositionModifyView {
    private String fundGroupCode; // 基金组合代码
    private String positionId; // 调仓ID

    /**
     * Created in initViews; every detail request, whether the first one or one made after a
     * history pick, goes through it.
     */
    private FundPositionModifyPresenter presenter2; // Presenter

    private SummaryBinding binding; // UI

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initViews() {
        // dataBinding is cast to the binding generated for R.layout.summary, the layout
        // getLayoutId returns, so the two must change together.
        binding = (SummaryBinding) dataBinding;

        presenter2 = new FundPositionModifyPresenterImpl(this);

        setTitleText("调仓明细");
        getSubtitleView().setText("调仓历史");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bun = new Bundle();
                bun.putString("FUND_GROUP_CODE", fundGroupCode);
                // Request code 0 is the one onActivityResult checks. The history screen reads the
                // portfolio code under this key to load its pages.
                jumpToPageForResult(FundPositionModifyHistoryActivity.class.getName(), bun, 0);
            }
        });

        // Without extras nothing is requested and the screen stays empty. The keys here are "code"
        // and "id", unlike the "FUND_GROUP_CODE" key used between this screen and the history
        // screen.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fundGroupCode = bundle.getString("code");
            positionId = bundle.getString("id");

            presenter2.requestDetail(fundGroupCode, positionId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The history screen returns the chosen record's change-position id under the key
        // "FUND_GROUP_CODE". It is sent as the record id, together with the unchanged portfolio
        // code.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // 从调仓历史选中记录后重新请求明细
            presenter2.requestDetail(fundGroupCode, data.getStringExtra("FUND_GROUP_CODE"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.summary;
    }

    @Override
    public void showDetail(RtnChangePositionDetailBean detail) {
        renderDetail(detail);
    }

    /**
     * 渲染界面
     *
     * @param detail 详情
     */
    private void renderDetail(RtnChangePositionDetailBean detail) {
        // A null detail leaves the previous content on screen.
        if (null == detail) {
            return;
        }

        binding.leftText.setText(detail.getChangePositionReason());
        binding.rightText.setText(detail.getDate());

        // showDetail can run again after a history pick, so the old rows are removed first;
        // without this, the new record's rows would be appended below the old ones.
        binding.container.removeAllViews();

        for (int i = 0; i < detail.getPortflChangePositionItemList().size(); i++) {
            RtnPortfolioChangePositionItemBean item = detail.getPortflChangePositionItemList().get(i);

            // Inflating with a null parent means the layout attributes on the row's root element
            // in the XML are not applied.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_item_fund_group_position_modify_item, null);
            TextView fundTypeNameTV = (TextView) view.findViewById(R.id.fundTypeName);
            TextView beforePercentTV = (TextView) view.findViewById(R.id.tv_before_percent_after_percent);
            ImageView iconImg = (ImageView) view.findViewById(R.id.icon);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            // Vertical scrolling is turned off so the nested fund list does not scroll by itself
            // inside its row.
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(new PositionDetailAdapter(item.getPortflChangePositionDetailList()));

            fundTypeNameTV.setText(item.getFundTypeName());
            // Each share is passed with "100" to NumberFormatUtils.multiplyAmounts and suffixed
            // with "%", giving text of the form "<before>% → <after>%".
            beforePercentTV.setText(NumberFormatUtils.multiplyAmounts(item.getFundTypeBeforePercent(), "100") + "% → " + NumberFormatUtils.multiplyAmounts(item.getFundTypeAfterPercent(), "100") + "%");
            Double b = CommonUtils.toDouble((Object) item.getFundTypeBeforePercent());
            Double a = CommonUtils.toDouble((Object) item.getFundTypeAfterPercent());
            // Double.compareTo returns exactly -1, 0 or 1. For a before share of 0.3 and an after
            // share of 0.4 it gives -1 and the red rise icon shows. From 0.4 to 0.3 it gives 1 and
            // the green drop icon shows. Equal shares hide the icon with INVISIBLE, which keeps
            // its space in the row.
            if (b.compareTo(a) == -1) {
                iconImg.setImageResource(R.mipmap.rise_red);
                iconImg.setVisibility(View.VISIBLE);
            } else if (b.compareTo(a) == 1) {
                iconImg.setImageResource(R.mipmap.drop_green);
                iconImg.setVisibility(View.VISIBLE);
            } else {
                iconImg.setVisibility(View.INVISIBLE);
            }

            binding.container.addView(view);
        }
    }

    /**
     * 持仓明细适配器
     */
    public class PositionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list taken from the fund-type item, which must not be null because
         * getItemCount calls size on it.
         */
        private List<RtnPortfolioChangePositionDetailBean> items; // 持仓明细

        PositionDetailAdapter(List<RtnPortfolioChangePositionDetailBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DetailViewHolder viewHolder = (DetailViewHolder) holder;
            RtnPortfolioChangePositionDetailBean item = items.get(position);

            viewHolder.fundTypeNameTV.setText(item.getFundName());
            viewHolder.fundTypeName1TV.setText(item.getFundCode());
            Double b = CommonUtils.toDouble((Object) item.getBeforePercent());
            Double a = CommonUtils.toDouble((Object) item.getAfterPercent());
            // Same before/after comparison as the fund-type rows, but with the small icons.
            if (b.compareTo(a) == -1) {
                viewHolder.iconImg.setImageResource(R.mipmap.rise_red_small);
                viewHolder.iconImg.setVisibility(View.VISIBLE);
            } else if (b.compareTo(a) == 1) {
                viewHolder.iconImg.setImageResource(R.mipmap.drop_green_small);
                viewHolder.iconImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iconImg.setVisibility(View.INVISIBLE);
            }
            String beforePercent = NumberFormatUtils.multiplyAmounts(item.getBeforePercent(), "100");
            String afterPercent = NumberFormatUtils.multiplyAmounts(item.getAfterPercent(), "100");
            viewHolder.beforePercentTV.setText(beforePercent + "% → " + afterPercent + "%");
            // The last fund hides its divider so the nested list ends without a separator line.
            if (position == items.size() - 1) {
                viewHolder.viewDivider2.setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(FundPositionModifyActivity.this).inflate(R.layout.list_item_fund_group_position_modify_item_detail, parent, false);
            // The inflated params are replaced with LinearLayout params that fill the width and
            // wrap the height.
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
            return new DetailViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public final class DetailViewHolder extends RecyclerView.ViewHolder {
            public TextView fundTypeNameTV;
            public TextView fundTypeName1TV;
            public View viewDivider2;
            public TextView beforePercentTV;
            public ImageView iconImg;

            public DetailViewHolder(View view) {
                super(view);
                fundTypeNameTV = (TextView) view.findViewById(R.id.fundName);
                fundTypeName1TV = (TextView) view.findViewById(R.id.fundCode);
                viewDivider2 = view.findViewById(R.id.viewDivider);
                beforePercentTV = (TextView) view.findViewById(R.id.tv_before_percent_after_percent);
                iconImg = (ImageView) view.findViewById(R.id.icon);
            }
        }
    }
}
