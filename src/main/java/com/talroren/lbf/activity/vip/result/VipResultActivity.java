/*
 * Shows the outcome of a membership purchase, built from a VipTradeResultVO passed in the extras
 * under "VIP_RESULT_ORDER_OBJ". The status sets the behaviour. Statuses 0 and 2 finish the
 * purchase stack group, and 1 reopens the buy page with the order id. Status -1 hides the content
 * and the back button, and it is the only status under which back press is honoured. The activity
 * adds itself to stack group "0" so finishPurchase can close the group.
 */
package com.talroren.lbf.activity.vip.result;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.activity.vip.result.vo.VipTradeResultVO;
import com.talroren.lbf.databinding.VipResultBinding;
import com.talroren.lbf.util.AppUtil;

/**
 * 会员购买结果页面
 */
public class VipResultActivity extends ViewActivity implements VipResultView {
    private VipResultBinding binding = null;
    public final ObservableField<VipTradeResultVO> tradeResult = new ObservableField<>();

    /**
     * 购买失败按钮
     */
    private void openBuyActivity() {
        Bundle args = new Bundle();
        // This assumes a loaded result; the only caller, onPrimaryAction, has already returned
        // when it is null.
        args.putString("VIP_RESULT_ORDER_ID", this.tradeResult.get().getOrderId());
        PageRouter.startPageClearTopWithArgs(this, VipBuyActivity.class.getName(), args);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Status -1 means the order had no recognised transaction status, so the back button and
        // the scroll content are hidden.
        if (this.tradeResult != null && this.tradeResult.get() != null && this.tradeResult.get().getStatus() == -1) {
            this.setBackVisible(false);
            this.binding.contentScroll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case 2131296393:
                this.finishPurchase();
                break;
            case 2131296400:
                this.onPrimaryAction();
                break;
            default:
                break;
        }
    }

    public void onPrimaryAction() {
        if (this.tradeResult.get() == null) {
            return;
        }

        // Statuses 0 and 2 finish the flow and 1 reopens the buy page; -1 and any other value do
        // nothing.
        if (this.tradeResult.get().getStatus() == 0 || this.tradeResult.get().getStatus() == 2) {
            this.finishPurchase();
        } else if (this.tradeResult.get().getStatus() == 1) {
            this.openBuyActivity();
        }
    }

    @Override
    protected void initViews() {
        this.binding = (VipResultBinding) this.dataBinding;
        this.binding.setVipResult(this);

        new VipResultPresenterImpl(this);

        this.setBackVisible(true);
        Bundle args = getIntent().getExtras();

        if (args != null && args.getSerializable("VIP_RESULT_ORDER_OBJ") != null) {
            this.tradeResult.set((VipTradeResultVO) args.getSerializable("VIP_RESULT_ORDER_OBJ"));
        }

        // This registration is what finishStackGroup3 later closes, together with the other pages
        // in the group.
        AppUtil.addToStackGroup3("0", this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        this.setTitleText("购买结果");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_result;
    }

    private void finishPurchase() {
        // The group is finished before this page itself is finished.
        AppUtil.finishStackGroup3();
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored for statuses 0, 1 and 2 and when no result was passed, so the user must
        // use the page's buttons.
        if (this.tradeResult != null && this.tradeResult.get() != null && this.tradeResult.get().getStatus() == -1) {
            super.onBackPressed();
        }
    }
}
