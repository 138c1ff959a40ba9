/*
 * Final confirmation step of creating a fund group. It reads the fund list, name, description and
 * an optional extra fund entry from the intent extras. It merges the funds into one portfolio item
 * per category code, then flattens those items into header, detail and spacer cells in the
 * observable items list that the layout binds to. Pressing submit sends every fund, with the name
 * and description, to the presenter. The presenter's callbacks then either restore the button
 * after loading, or open MyOptionalActivity and finish the activities registered under group "0".
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupCategoryCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.PlaceholderCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupCategoryVO;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.FundGroup.PortfolioComposeInfoBean;
import com.talroren.lbf.bean.FundGroup.net.RespCreatePortfl;
import com.talroren.lbf.databinding.BaseFundGroupCreateFiveBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FundGroupCreateFiveActivity extends ViewActivity implements FundGroupCreateFiveCallback {

    private BaseFundGroupCreateFiveBinding binding = null;
    private FundGroupCreateFivePresenter presenter = null;
    /**
     * Name and description are bound to the layout, filled from the extras, and sent as they are
     * in the create request.
     */
    public final ObservableField<String> groupName = new ObservableField<>();
    public final ObservableField<String> groupDesc = new ObservableField<>();
    /**
     * Funds in the order received, with the extra entry possibly put in front; this list is
     * replaced when the bundle carries FUND_PRODUCT_LIST.
     */
    private List<FundSearchBean> fundList = new ArrayList<>();
    /**
     * Holds one item per distinct trimmed category code, in first-seen order; groupByCategory
     * rebuilds it from fundList.
     */
    private List<PortflItemBean> portflList = new ArrayList<>();
    /**
     * These cells are derived from portflList, so buildItems must run again whenever portflList
     * changes.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList<>();

    /**
     * Flattens portflList into cells. Example: categories A with two details and B with one give
     * A, D, P, D, B, D, because the spacer after each category's last detail is removed again.
     */
    private void buildItems() {
        items.clear();
        for (PortflItemBean portflItemBean : portflList) {
            GroupCategoryVO groupCategoryVO = new GroupCategoryVO(portflItemBean);
            // a category header directly followed by another header has no details, so it is dropped
            if (items.size() > 0 && items.get(items.size() - 1) instanceof GroupCategoryCell) {
                items.remove(items.size() - 1);
            }
            items.add(new GroupCategoryCell(this, groupCategoryVO));
            for (PortflDetailBean detailBean : portflItemBean.getPortflDeatilBeanList()) {
                GroupDetailVO groupDetailVO = new GroupDetailVO(detailBean);
                // Tags each detail with its category's type code.
                groupDetailVO.label.set(groupCategoryVO.typeCode.get());
                items.add(new GroupDetailCell(this, groupDetailVO, true));
                items.add(new PlaceholderCell(this));
            }

            // The list cannot be empty here because a category cell was just added, so get(size -
            // 1) is in range.
            if (items.get(items.size() - 1) instanceof PlaceholderCell) {
                items.remove(items.size() - 1);
            }
        }
    }

    /**
     * Merges funds with equal category codes into one PortflItemBean, passing later funds to that
     * item's update; for example, codes X, Y, X give two items, X then Y.
     */
    private void groupByCategory() {
        portflList.clear();
        for (FundSearchBean fundSearchBean : fundList) {
            int index = findCategoryIndex(fundSearchBean.getCategoryCode());
            if (index != -1) {
                portflList.get(index).update(fundSearchBean);
            } else {
                portflList.add(new PortflItemBean(fundSearchBean));
            }
        }
    }

    /**
     * Linear search comparing trimmed codes, so " X" matches "X"; returns the first matching
     * index, or -1 when none match or the list is empty.
     */
    private int findCategoryIndex(String categoryCode) {
        for (int i = 0; i < portflList.size(); i++) {
            if (CommonUtils.toTrimmedString((Object) categoryCode)
                    .equals(CommonUtils.toTrimmedString((Object) portflList.get(i).getFundTypeCode()))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.get("FUND_PRODUCT_LIST") != null) {
                // Unchecked cast of the extra; a null result falls back to an empty list, so later
                // loops never see null.
                fundList = (List<FundSearchBean>) mBundle.get("FUND_PRODUCT_LIST");
                if (null == fundList)
                    fundList = new ArrayList<>();
            }

            if (mBundle.get("FUND_GROUP_NAME") != null) {
                groupName.set(CommonUtils.toTrimmedString(mBundle.get("FUND_GROUP_NAME")));
            }

            if (mBundle.get("FUND_GROUP_DESC") != null) {
                groupDesc.set(CommonUtils.toTrimmedString(mBundle.get("FUND_GROUP_DESC")));
            }

            if (mBundle.get("FUND_GROUP_MONEY_OBJECT") != null) {
                // The extra entry is kept only if its percent, with "%" stripped, parses above
                // zero; "12.5%" becomes 12.5 and is put at index 0, while "0%" is dropped.
                FundSearchBean tempBean = (FundSearchBean) mBundle.get("FUND_GROUP_MONEY_OBJECT");
                if (tempBean != null) {
                    String percent = CommonUtils.toTrimmedString((Object) tempBean.getPercent()).replace("%", "");
                    if (CommonUtils.toDouble((Object) percent) > 0) {
                        fundList.add(0, tempBean);
                    }
                }
            }
        }
        // Grouping must come after every change to fundList, and buildItems must come after
        // grouping, because each step reads the previous one's output.
        groupByCategory();
        buildItems();

    }

    @Override
    protected void initData() {
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onCreateSuccess(RespCreatePortfl respCreatePortfl) {
        // A null response leaves the user on this screen; the presenter still calls hideLoading
        // afterwards.
        if (respCreatePortfl != null) {
            Bundle bundle = new Bundle();
            bundle.putString("FUND_GROUP_CODE", respCreatePortfl.getPortflCode());
            // Besides the new portfolio code, a fixed table value of "2" is passed for
            // MyOptionalActivity to read.
            bundle.putString("MY_OPTIONAL_TABLE", "2");
            PageRouter.startPageClearTopWithArgs(this, MyOptionalActivity.class.getName(), bundle);
            // Pairs with addToGroupByCode("0", this) in initViews here and on the step-four
            // screen.
            AppUtil.finishStackGroup0();
        }
    }

    @Override
    public void showEmptyState() {
        // Acts as the submit handler: the button loses focus and loading shows until hideLoading,
        // then every fund in fundList becomes one compose entry.
        binding.submitButton.setFocusable(false);
        showLoading((String) null);
        List<PortfolioComposeInfoBean> portflComposeInfoList = new ArrayList<>();
        for (FundSearchBean fundSearchBean : fundList) {
            portflComposeInfoList.add(new PortfolioComposeInfoBean(fundSearchBean));
        }
        presenter.createPortfl(portflComposeInfoList, groupName.get(), groupDesc.get());
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    public void onClickWidget(View v) {
        // Only the view with id tv_submit triggers creation.
        if (R.id.tv_submit == v.getId()) {
            showEmptyState();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_create_five;
    }

    @Override
    protected void initViews() {
        // Binding and presenter are assigned here, and initData, showEmptyState and hideLoading
        // use them without null checks.
        binding = (BaseFundGroupCreateFiveBinding) this.dataBinding;
        presenter = new FundGroupCreateFivePresenter(this);
        binding.setActivity(this);
        setTitleText("组合确认");
        binding.submitButton.setText("创建组合");
        AppUtil.addToGroupByCode("0", this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Runs after every response or request error, so the button can be pressed again.
        binding.submitButton.setFocusable(true);
    }
}
