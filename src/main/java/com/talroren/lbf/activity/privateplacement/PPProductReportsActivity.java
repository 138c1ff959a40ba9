/*
 * Lists the reports of one private placement holding, taken from the RespPositionDetail that the
 * position detail screen passes under jump_data. initViews shows them in a vertical RecyclerView,
 * or shows the empty-state layout when the extras, the object or its report list are missing or
 * empty.
 */
package com.talroren.lbf.activity.privateplacement;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.privateplacement.ProductReportsAdapter;
import com.talroren.lbf.bean.pp.response.RespPositionDetail;
import com.talroren.lbf.databinding.ActivityListBinding;

/**
 * 私募-持仓详情-产品报告
 */
public class PPProductReportsActivity extends ViewActivity {
    ActivityListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        setTitleText("产品报告");

        setTitleStyle("3");
        // 标记一下账户类型
        applyTitleStyle();
        binding = (ActivityListBinding) dataBinding;
        // Set up front so the same empty text serves all three empty paths below.
        binding.nodataImg.tvStatusClick.setText("暂无内容");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The whole serialized position detail is received, but only its report list is used
            // here.
            RespPositionDetail data = (RespPositionDetail) getIntent().getExtras().getSerializable("jump_data");
            if (data == null || data.getReportList() == null || data.getReportList().isEmpty()) {
                binding.nodataImg.rootLayout.setVisibility(View.VISIBLE);
            } else {
                binding.nodataImg.rootLayout.setVisibility(View.GONE);
                ProductReportsAdapter adapter = new ProductReportsAdapter(this, data.getReportList());
                RecyclerView mRecycleView = binding.recyclerView;
                mRecycleView.setLayoutManager(new LinearLayoutManager(context));
                mRecycleView.setAdapter(adapter);
            }
        } else {
            binding.nodataImg.rootLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The screen has no clickable widgets and no paging, so this and the next two overrides are
     * empty.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void nextPage() {

    }
}
