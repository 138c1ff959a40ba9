/*
 * Collects the reason for a portfolio position change, checks it for sensitive words, asks the
 * user to confirm and submits the new positions. initListeners reads the current groups and the
 * target funds from intent extras. The confirm button runs showEmptyState, which either sends a
 * non-empty reason for checking or goes straight to the confirm dialog when the reason is empty.
 * Confirming the dialog builds the position list and submits it. On success the page posts an
 * event, opens the group detail page with its own extras and finishes the primary stack.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.FundGroup.PortfolioChangePositionDetailBean;
import com.talroren.lbf.bean.FundGroup.net.RespSubmitChangePosition;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.databinding.FundGroupAdjustThreeBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.widget.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 调仓理由填写
 */
public class FundGroupAdjustThreeActivity extends ViewActivity implements FundGroupAdjustView {

    private FundGroupAdjustThreeBinding binding = null;
    private FundGroupAdjustPresenter presenter = null;
    /**
     * Reason text bound to the layout; each change updates reasonCount.
     */
    public final ObservableField<String> reason = new ObservableField<>();
    /**
     * Counter label in the form "(n/300)", starting at zero.
     */
    public final ObservableField<String> reasonCount = new ObservableField<>("(0/300)");

    private List<PortflItemBean> groups = new ArrayList<>();
    private List<FundSearchBean> funds = new ArrayList<>();
    /**
     * Trimmed FUND_GROUP_CODE extra; it stays empty when the extra is absent.
     */
    private String groupCode = "";
    /**
     * The confirm dialog, created on first use and reused; onSubmitSuccess cancels it.
     */
    private ConfirmDialog loadingDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_adjust_three;
    }

    @Override
    protected void initViews() {
        binding = (FundGroupAdjustThreeBinding) dataBinding;
        presenter = new FundGroupAdjustPresenter(this);
        binding.setActivity(this);
        setTitleText("调仓理由(3/3)");
        binding.confirmButton.setText("提交");
        AppUtil.addToGroupByCode("1", this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A missing extra leaves the empty default in place.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_PRODUCT_LIST") != null) {
            funds = (List<FundSearchBean>) getIntent().getExtras().get("FUND_PRODUCT_LIST");
            if (funds == null) {
                funds = new ArrayList<>();
            }
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_GROUP_LIST") != null) {
            groups = (List<PortflItemBean>) getIntent().getExtras().get("FUND_GROUP_LIST");
            if (groups == null) {
                groups = new ArrayList<>();
            }
        }
        // The money item is added after FUND_PRODUCT_LIST is read, so it joins that list instead
        // of being replaced by it.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT") != null) {
            FundSearchBean searchBean = (FundSearchBean) getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT");
            if (searchBean != null) {
                funds.add(searchBean);
            }
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_GROUP_CODE") != null) {
            groupCode = CommonUtils.toTrimmedString(getIntent().getExtras().get("FUND_GROUP_CODE"));
        }


    }

    @Override
    protected void initData() {

        binding.confirmButton.setOnClickListener(this);
        reason.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Counts the characters of the untrimmed reason, e.g. "abc" gives "(3/300)".
                reasonCount.set("(count/300)".replace("count", "" + reason.get().length()));
            }
        });
    }

    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.confirmButton) {
            showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        {
            // A non-empty reason has to pass the sensitive-word check before the dialog; an empty
            // one skips the check because a default reason is used later.
            if (!CommonUtils.isEmpty((Object) reason.get())) {
                showLoading(null);
                presenter.checkSensitiveWords(reason.get());
            } else {
                showConfirmDialog();
            }
        }
    }

    @Override
    public void onCheckWordsResult(RespCheckSensitiveWords bean) {
        // Only a flag of "1" lets the user go on; otherwise the server's message is shown and
        // nothing is submitted.
        if ("1".equals(CommonUtils.toTrimmedString((Object) bean.getFlg()))) {
            showConfirmDialog();
        } else {
            showMessage(bean.getMsg());
        }
    }

    private void showConfirmDialog() {
        // Built once; later calls show the same dialog with the same listener.
        if (loadingDialog == null) {
            loadingDialog = new ConfirmDialog(this);
            loadingDialog.setContentText("您确定要为组合进行调仓吗?");
            loadingDialog.setLeftText("取消");
            loadingDialog.setRightText("确定");
            loadingDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitChangePosition();
                }
            });
        }
        loadingDialog.show();
    }

    private void submitChangePosition() {
        // The presenter hides loading when the submit reply or an error arrives.
        showLoading(null);

        // 输入理由
        String reason_str = CommonUtils.toTrimmedString((Object) reason.get());
        // An empty reason is replaced by a fixed default sentence.
        if (CommonUtils.isEmpty((Object) reason.get())) {
            reason_str = "这家伙很懒，什么都没留下。";
        }

        List<PortfolioChangePositionDetailBean> positions = buildChangePositions();
        presenter.submitPositions(positions, groupCode, reason_str);
    }

    @NonNull
    private List<PortfolioChangePositionDetailBean> buildChangePositions() {
        List<PortfolioChangePositionDetailBean> positions = new ArrayList<>();
        // 先复制当前配比

        for (PortflItemBean bean : groups) {
            for (PortflDetailBean item : bean.getPortflDeatilBeanList()) {
                PortfolioChangePositionDetailBean position = new PortfolioChangePositionDetailBean(item);
                positions.add(position);
            }
        }

        // 再添加或更新目标配比
        for (FundSearchBean item : this.funds) {
            int index = findPositionIndex(item.getFundcode(), positions);
            if (index >= 0) {
                PortfolioChangePositionDetailBean position = positions.get(index);
                // The percent loses its "%" sign and is passed with "100" to divideAmounts, e.g.
                // "25%" becomes divideAmounts("25", "100").
                String percent = NumberFormatUtils.divideAmounts(CommonUtils.toTrimmedString((Object) item.getPercent()).replace("%", ""), "100");
                position.setAfterPercent(percent);

            } else {
                // A fund that is not held yet becomes a new position built from the search bean.
                PortfolioChangePositionDetailBean position = new PortfolioChangePositionDetailBean(item);
                positions.add(position);
            }
        }
        return positions;
    }

    /**
     * Linear search by fund code that returns the first matching index, or -1 when nothing
     * matches.
     */
    private int findPositionIndex(String fundCode, List<PortfolioChangePositionDetailBean> data) {
        for (int i = 0; i < data.size(); i++) {
            PortfolioChangePositionDetailBean position = data.get(i);
            if (fundCode.equals(position.getFundCode())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onSubmitSuccess(RespSubmitChangePosition bean) {
        // The dialog is closed before the page is left.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }

        // Posts a KeyValuePair of "Success" and "FundGroupCreateTwoActivity" on the default
        // EventBus, then routes to the detail page with this page's own extras.
        EventBus.getDefault().post(new KeyValuePair("Success", "FundGroupCreateTwoActivity"));
        PageRouter.startPageClearTopWithArgs(this, FundGroupDetailActivity.class.getName(), getIntent().getExtras());
        AppUtil.finishPrimaryStack();
    }
}
