/*
 * Lets the user choose funds and set each fund's percentage for a fund portfolio, either when
 * creating one or, when pageType is "PAGE_TYPE_GROUP_ADJUST", when adjusting an existing one.
 * Three structures share the state: selectedFunds is the flat list of non-cash funds, groupItems
 * holds the same funds grouped by category code, and items is the list of rows bound to the
 * screen. Changes normally run from selectedFunds through syncGroupsFromFunds into
 * rebuildListItems. The balance/restore button instead starts from groupItems and calls
 * syncFundsFromGroups first. Row edits and deletions come back through onItemChanged and
 * onItemClick, and presenter results arrive through onQueryPortflDetail and onCheckPortflCreate.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.FundGroupSearchActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.GroupCreateOneViewModel.FundSearchCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupCategoryCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.GroupDetailCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.viewmodel.PlaceholderCell;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupCategoryVO;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.vo.GroupDetailVO;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.FundGroupCreateTwoActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.net.RespCheckPortflCreate;
import com.talroren.lbf.bean.net.RespQueryPortflDetail;
import com.talroren.lbf.databinding.ActivityFundGroupCreateOneBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.ConfirmDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建组合--选择基金
 */
public class FundGroupCreateOneActivity extends ViewActivity implements FundGroupCreateOneView, GroupDetailCell.DetailListener {

    //数据
    private ActivityFundGroupCreateOneBinding binding = null;
    private FundGroupCreateOnePresenterImpl presenter = null;
    /**
     * Rows for the bound list. After rebuildListItems, index 0 is the cash FundSearchCell, and
     * updateTotalPercent and onItemChanged read that position.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList<ViewTypeItem>();

    /**
     * Funds grouped by category. syncGroupsFromFunds rebuilds it from selectedFunds, and in adjust
     * mode initAdjustMode first replaces it with the list from the intent.
     */
    private List<PortflItemBean> groupItems = new ArrayList<>();//资产配置
    //基金组合
    private List<FundSearchBean> selectedFunds = new ArrayList<>();//已选的产品列表
    /**
     * Non-cash funds from the intent list in adjust mode. isGroupUnchanged compares the current
     * selection against this list.
     */
    private List<FundSearchBean> originalFunds = new ArrayList<>();//调仓的初始产品列表
    private String groupCode = "";
    /**
     * Holds references to the same group objects that came from the intent; the restore branch
     * copies them back into groupItems.
     */
    private List<PortflItemBean> originalGroupItems = new ArrayList<>();//资产配置初始数据
    /**
     * Stays empty until the first detail query returns. The balance button checks its size to
     * decide whether it must query first.
     */
    private List<PortflItemBean> fetchedGroupItems = new ArrayList<>();//接口查询到的资产配置数据
    /**
     * Stays "" when the intent has no page type, so every mode check fails and the screen behaves
     * as create mode without the create-only branches.
     */
    private String pageType = "";
    /**
     * First row of the list. syncFundsFromGroups replaces it when it finds a detail whose fund
     * code is "000000", and updateTotalPercent keeps its percent as a string ending in "%".
     */
    private FundSearchBean cashFund = new FundSearchBean("003");//现金

    //页面是否处于前台
    private boolean isResumed = true;

    /**
     * Built on first use in showDiscardDialog and reused after that.
     */
    private ConfirmDialog discardDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_adjust_one;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        binding.nextButton.setText("下一步");
    }

    @Override
    protected void initViews() {
        // binding must be set here before initData and later callbacks use it. Setting the
        // activity on the binding lets the layout reach items and the handlers.
        this.binding = (ActivityFundGroupCreateOneBinding) dataBinding;
        this.presenter = new FundGroupCreateOnePresenterImpl(this);
        binding.setActivity(this);
    }

    @Override
    protected void initData() {
        binding.nextButton.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Both extras default to "". groupCode is used only by the balance query.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_GROUP_CODE") != null) {
            groupCode = CommonUtils.asString(getIntent().getExtras().get("FUND_GROUP_CODE"));
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("JUMP_PAGE_TYPE") != null) {
            pageType = CommonUtils.asString(getIntent().getExtras().get("JUMP_PAGE_TYPE"));
        }
        String openType = "0";
        // The adjust branch sets the title and the balance button. openType is "1" in adjust mode
        // and "0" otherwise.
        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType)) {
            isResumed = true;
            initAdjustMode();
            openType = "1";
        } else {
            setTitleText("创建组合(1/4)");
        }
        AppUtil.addToGroupByCode(openType, this);

        // In adjust mode initAdjustMode has already filled selectedFunds, so these calls group the
        // funds and build the rows. In create mode the list is empty, so only the cash row appears
        // and the empty-state layout shows.
        syncGroupsFromFunds();
        rebuildListItems();

    }

    /**
     * The subtitle view's tag picks the action. true (also the default when the tag is missing)
     * loads the server allocation; false restores the allocation the page opened with.
     * refreshViewState later resets the tag and text from isGroupUnchanged.
     */
    View.OnClickListener balanceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.toBoolean(view.getTag(), true)) {
                // 一键平衡：把资产配置调整为原始组合的数值
                if (fetchedGroupItems.size() < 1) {
                    showLoading(null);
                    presenter.requestPortflDetail(groupCode);
                    getSubtitleView().setEnabled(false);
                    return;
                }
                view.setTag(false);
                groupItems.clear();
                groupItems.addAll(fetchedGroupItems);
            } else {
                // 还原：把资产配置调整为刚进来的初始数值
                groupItems.clear();
                groupItems.addAll(originalGroupItems);
                view.setTag(true);
            }
            // The order matters. Flattening first fills selectedFunds and cashFund from
            // groupItems. Regrouping then clears groupItems and rebuilds it from selectedFunds
            // only, which drops the "000000" detail from the groups.
            syncFundsFromGroups();
            syncGroupsFromFunds(); // 重新根据selectedFunds组织资产目录的分类
            rebuildListItems(); // 重新构建列表数据
        }
    };

    /**
     * 根据资产配置数据重建全局基金列表
     */
    private void syncFundsFromGroups() {
        // Every detail becomes a FundSearchBean tagged with its group's category code and name.
        // The "000000" detail replaces cashFund instead of joining the list; when no such detail
        // exists, cashFund keeps its previous value.
        selectedFunds.clear();
        for (PortflItemBean groupItem : groupItems) {
            for (PortflDetailBean itemDetail : groupItem.getPortflDeatilBeanList()) {
                if ("000000".equals(CommonUtils.asString(itemDetail.getFundCode()))) {
                    cashFund = new FundSearchBean(itemDetail);
                    cashFund.setCategoryCode(groupItem.getFundTypeCode());
                    cashFund.setCategoryName(groupItem.getFundTypeName());
                } else {
                    FundSearchBean searchItem = new FundSearchBean(itemDetail);
                    searchItem.setCategoryCode(groupItem.getFundTypeCode());
                    searchItem.setCategoryName(groupItem.getFundTypeName());
                    selectedFunds.add(searchItem);
                }
            }
        }
    }

    /**
     * 重新构建列表数据
     */
    private void rebuildListItems() {
        // Example: group A with funds a1 and a2 plus group B with fund b1 gives [cash, catA, a1,
        // ph, a2, catB, b1].
        items.clear();
        items.add(0, new FundSearchCell(this, cashFund));
        for (PortflItemBean groupItem : groupItems) {
            GroupCategoryVO category = new GroupCategoryVO(groupItem);
            // A category row left last means the previous group added no detail rows, so that
            // empty header is dropped.
            if (items.get(items.size() - 1) instanceof GroupCategoryCell) {
                items.remove(items.size() - 1);
            }
            items.add(new GroupCategoryCell(this, category));
            for (PortflDetailBean detail : groupItem.getPortflDeatilBeanList()) {
                GroupDetailVO detailVo = new GroupDetailVO(detail);
                // The label carries the category code, and onItemChanged and onItemClick match
                // detail rows to their category by it.
                detailVo.label.set(category.typeCode.get()); // 为基金项指定基金目录为组号
                items.add(new GroupDetailCell(this, detailVo, this));
                items.add(new PlaceholderCell(this));
            }
            // Drops the placeholder after a group's last fund, so placeholders sit only between
            // funds of the same category.
            if (items.get(items.size() - 1) instanceof PlaceholderCell) {
                items.remove(items.size() - 1);
            }
        }

        // Cash is recomputed before refreshViewState so the button state is read from the new
        // rows.
        updateTotalPercent();
        refreshViewState();
    }

    /**
     * 进入调仓模式的初始化
     */
    private void initAdjustMode() {
        // A subtitle tag of true means the next click balances.
        setTitleText("组合调仓(1/3)");
        getSubtitleView().setText("一键平衡");
        getSubtitleView().setTag(true);
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(balanceClickListener);
        binding.extraLayout.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_GROUP_LIST") != null) {
            // The intent list becomes groupItems itself. originalGroupItems copies its element
            // references so restore can bring them back, and originalFunds collects the non-cash
            // funds as the baseline for change detection.
            groupItems = (List<PortflItemBean>) getIntent().getExtras().get("FUND_GROUP_LIST");
            if (groupItems == null) {
                groupItems = new ArrayList<>();
            } else {
                originalGroupItems.clear();
                originalGroupItems.addAll(groupItems);
                // 从传递过来的交易列表数据写到全局列表数据中
                for (PortflItemBean groupItem : originalGroupItems) {
                    for (PortflDetailBean itemDetail : groupItem.getPortflDeatilBeanList()) {
                        if (!"000000".equals(CommonUtils.asString(itemDetail.getFundCode()))) {
                            originalFunds.add(new FundSearchBean(itemDetail));
                        }
                    }
                }
            }
            // Fills selectedFunds and cashFund; initListeners then regroups and builds the rows.
            syncFundsFromGroups();
        }
    }

    /**
     * 根据新的基金列表重新组织组合列表
     */
    private void syncGroupsFromFunds() {
        // Groups follow the order in which each category code first appears. Example: funds in
        // categories X, Y, X give two groups, X with two funds (the second merged by update) and Y
        // with one.
        groupItems.clear();
        for (FundSearchBean searchBean : selectedFunds) {
            int index = findCategoryIndex(searchBean.getCategoryCode());
            if (index != -1) {
                groupItems.get(index).update(searchBean);
            } else {
                groupItems.add(new PortflItemBean(searchBean));
            }
        }
    }

    /**
     * 组合是否未发生变化
     */
    private boolean isGroupUnchanged() {
        // A different count means changed. Otherwise each original fund needs a selected fund with
        // the same code and a percent for which NumberFormatUtils.compare returns 0. The cash fund
        // is in neither list, so it is not compared.
        if (originalFunds.size() != selectedFunds.size()) {
            return false;
        }

        boolean equals = true;
        for (FundSearchBean bean : originalFunds) {
            // The flag resets for each original fund, and the first original without a match
            // returns false. Two empty lists count as unchanged.
            equals = false;
            for (FundSearchBean searchBean : selectedFunds) {
                if (bean.getFundcode().equals(searchBean.getFundcode())
                        && NumberFormatUtils.compare(CommonUtils.asString(bean.getPercent()), CommonUtils.asString(searchBean.getPercent())) == 0) {

                    equals = true;
                }
            }
            if (!equals) {
                return equals;
            }
        }

        return equals;
    }

    /**
     * 根据全部基金的配置比例计算现金比例
     */
    private void updateTotalPercent() {
        // Sums the percent strings of all detail rows, starting from "0.00". Example: rows of 30
        // and 45 give a sum of 75, so cash becomes 100 minus 75 with "%" appended. A sum above 100
        // makes cash negative, which showEmptyState rejects.
        String totalPercent = "0.00";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GroupDetailCell) {
                totalPercent = NumberFormatUtils.add(totalPercent, ((GroupDetailCell) items.get(i)).detail.get().percent.get());
            }
        }
        if (items.get(0) instanceof FundSearchCell) {
            ((FundSearchCell) items.get(0)).percent.set(NumberFormatUtils.subtract("100", totalPercent) + "%");
            cashFund.setPercent(NumberFormatUtils.subtract("100", totalPercent) + "%");
        }
    }

    /**
     * 查找资产目录在组合列表中的位置，不存在返回-1
     */
    private int findCategoryIndex(String categoryCode) {
        // Linear scan that returns the first group whose code matches. Both sides go through
        // CommonUtils.asString before comparing.
        for (int i = 0; i < groupItems.size(); i++) {
            if (CommonUtils.asString(categoryCode).equals(CommonUtils.asString(groupItems.get(i).getFundTypeCode()))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void finish() {
        // The confirm dialog appears only in adjust mode, while in the foreground, and when the
        // funds differ from the originals. onPause clears isResumed, so a finish while paused
        // closes directly.
        if (isResumed && "PAGE_TYPE_GROUP_ADJUST".equals(pageType) && !isGroupUnchanged()) {
            // 调仓模式下组合有修改时，退出页面需要弹窗提示
            showDiscardDialog();
        } else {
            super.finish();
        }
    }

    private void showDiscardDialog() {
        if (discardDialog == null) {
            discardDialog = new ConfirmDialog(this);
            discardDialog.setContentText("您确定放弃对组合的修改?");
            discardDialog.setLeftText("取消");
            discardDialog.setRightText("确定");
            discardDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    discardDialog.cancel();
                    // Calls super.finish directly, because this class's finish would test the same
                    // condition and show the dialog again.
                    FundGroupCreateOneActivity.super.finish();
                }
            });
        }
        discardDialog.show();
    }

    private void refreshViewState() {
        // 初始化页面按钮显示状态
        binding.buttonLayout.setVisibility(View.VISIBLE);
        // With no funds, the add-fund prompt (bottomLayout) replaces the content, and create mode
        // also hides the buttons. With 15 or more funds, both add entries are hidden, which
        // matches the 15-fund limit in onClickWidget.
        if (selectedFunds.size() < 1) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            if ("PAGE_TYPE_GROUP_CREATE".equals(pageType)) {
                binding.buttonLayout.setVisibility(View.GONE);
            }
        } else if (selectedFunds.size() >= 15) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // In adjust mode the next button is focusable only when something changed, and the
        // subtitle switches between balance (tag true) and restore (tag false).
        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType)) {
            if (isGroupUnchanged()) {
                binding.nextButton.setFocusable(false);
                getSubtitleView().setText("一键平衡");
                getSubtitleView().setTag(true);
            } else {
                binding.nextButton.setFocusable(true);
                getSubtitleView().setText("还原");
                getSubtitleView().setTag(false);
            }
        }
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.bottom_layout: // 没有选择基金，点击跳转选择基金页面
            case R.id.second_button: // 已有选择基金，点击跳转选择基金页面
                // Both add entries send the current selection to the search page under
                // "FUND_PRODUCT_LIST". onNewIntent reads a list back under the same key.
                if (selectedFunds.size() >= 15) {
                    showError("最多可选择15只基金");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("FUND_PRODUCT_LIST", (Serializable) selectedFunds);
                jumpToPage(FundGroupSearchActivity.class.getName(), bundle);
                break;
            case R.id.next_button: // 下一步按钮（或创建组合或确定调仓）
                // showEmptyState is where the next button's validation and navigation happen.
                showEmptyState();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new list replaces the selection. Without one, the current selection is simply
        // regrouped and its rows rebuilt.
        if (intent.getExtras() != null && intent.getExtras().get("FUND_PRODUCT_LIST") != null) {
            selectedFunds = (List<FundSearchBean>) intent.getExtras().get("FUND_PRODUCT_LIST");
            if (selectedFunds == null) {
                selectedFunds = new ArrayList<>();
            }
        }

        syncGroupsFromFunds();
        rebuildListItems();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // With this flag cleared, finish skips the discard dialog while the page is in the
        // background.
        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Create mode checks the creation limit on every resume and leaves isResumed false. That
        // does no harm here, because finish only uses the flag in adjust mode.
        if ("PAGE_TYPE_GROUP_CREATE".equals(pageType)) {
            presenter.requestCheckCreate();
        } else {
            isResumed = true;
        }
    }

    /**
     * 接收一键平衡时查询到的组合详情最新数据
     */
    @Override
    public void onQueryPortflDetail(RespQueryPortflDetail resp) {
        // Keeps the server allocation for later balance clicks and applies it with the same steps
        // as the balance branch. A null response changes nothing, and the presenter's hideLoading
        // call enables the subtitle again.
        if (resp != null && resp.getPortflItemBeanList() != null) {
            fetchedGroupItems = resp.getPortflItemBeanList();
            groupItems.clear();
            groupItems.addAll(fetchedGroupItems);
            syncFundsFromGroups();
            syncGroupsFromFunds(); // 重新根据selectedFunds组织资产目录的分类
            rebuildListItems(); // 重新构建列表数据
            getSubtitleView().setEnabled(true);
        }
    }

    /**
     * 某只基金的配置比例变化后，刷新列表页UI数据
     *
     * @param field 单个基金信息:如基金名称/基金代码/目录代码/配置比例等
     */
    @Override
    public void onItemChanged(ObservableField<GroupDetailVO> field) {
        // One pass over the rows sums all detail percents and, separately, the percents of rows
        // whose label equals the edited row's label. Example: category A rows at 20 and 30 plus a
        // B row at 10, with an A row edited, give 50 for A, a total of 60 and cash of 40%.
        String totalPercent = "0.00";
        String categoryPercent = "0.00";
        // 重新计算所在目录及全部基金的配置比例总和
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GroupDetailCell) {
                if (CommonUtils.asString(field.get().label.get()).equals(CommonUtils.asString(((GroupDetailCell) items.get(i)).detail.get().label.get()))) {
                    categoryPercent = NumberFormatUtils.add(categoryPercent, ((GroupDetailCell) items.get(i)).detail.get().percent.get());
                }
                totalPercent = NumberFormatUtils.add(totalPercent, ((GroupDetailCell) items.get(i)).detail.get().percent.get());
            }
        }
        // 修改现金比例
        if (items.get(0) instanceof FundSearchCell) {
            ((FundSearchCell) items.get(0)).percent.set(NumberFormatUtils.subtract("100", totalPercent) + "%");
            cashFund.setPercent(NumberFormatUtils.subtract("100", totalPercent) + "%");
        }

        // 重新设置配置目录的配置比例
        for (int i = 0; i < items.size(); i++) {
            // Only the first category row with the matching code is updated.
            if ((items.get(i) instanceof GroupCategoryCell) && CommonUtils.asString(field.get().label.get()).equals(CommonUtils.asString(((GroupCategoryCell) items.get(i)).category.get().typeCode.get()))) {
                ((GroupCategoryCell) items.get(i)).category.get().percent.set(categoryPercent + "%");
                break;
            }
        }

        // 更新全局基金列表中基金的配置比例
        for (FundSearchBean searchBean : selectedFunds) {
            if (CommonUtils.asString(searchBean.getFundcode()).equals(CommonUtils.asString(field.get().code.get()))) {
                searchBean.setPercent(field.get().percent.get());
                break;
            }
        }

        // 在调仓状态下更新组合是否有更变
        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType)) {
            if (isGroupUnchanged()) {
                binding.nextButton.setFocusable(false);
                getSubtitleView().setText("一键平衡");
                getSubtitleView().setTag(true);
            } else {
                binding.nextButton.setFocusable(true);
                getSubtitleView().setText("还原");
                getSubtitleView().setTag(false);
            }
        }

        // 修改提示
        if (NumberFormatUtils.compare(totalPercent, "100") == 1) {
            showError("总比例超过100%，请重新设置");
        }
    }

    /**
     * 接收检查创建组合的接口
     */
    @Override
    public void onCheckPortflCreate(RespCheckPortflCreate resp) {
        // A value of "0" means creation is not allowed, and the dialog shows the server's maximum.
        if (resp != null && "0".equals(CommonUtils.asString(resp.getIsCanCreate()))) {
            CommonUtils.showTipDialog(this, "", "您已达到创建组合上限(" + resp.getMaxNum() + "组)", "知道了", true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Enables the subtitle that the balance query disabled. The presenter calls this after
        // every response and every error.
        getSubtitleView().setEnabled(true);
    }

    @Override
    public void showEmptyState() {
        // Checks run in this order: create mode needs at least one fund, cash below 0 (after
        // stripping "%") means the total is over 100, and every fund must be above 0.
        if ("PAGE_TYPE_GROUP_CREATE".equals(pageType) && (selectedFunds == null || selectedFunds.size() < 1)) {
            ToastUtils.showShortToast("请选择要添加进组合的基金");
            return;
        }
        if (NumberFormatUtils.compare(CommonUtils.asString(cashFund.getPercent()).replace("%", ""), "0") < 0) {
            ToastUtils.showShortToast("总比例超过100%，请重新设置");
            return;
        }
        for (FundSearchBean searchItem : selectedFunds) {
            if (NumberFormatUtils.compare(searchItem.getPercent(), "0") <= 0) {
                ToastUtils.showShortToast("组合中存在比例为0%的基金，请重新设置");
                return;
            }
        }
        // The bundle is the one this page was opened with, so its extras (such as the group code
        // and page type) go to the next page along with the funds and the cash fund.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("FUND_PRODUCT_LIST", (Serializable) selectedFunds);
        bundle.putSerializable("FUND_GROUP_MONEY_OBJECT", cashFund);

        // In adjust mode, cash at exactly 100 means no funds remain, since a 0% fund was rejected
        // above. That case goes straight to the adjust-three page; every other case goes to the
        // create-two page.
        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType) && cashFund != null && NumberFormatUtils.compare(CommonUtils.asString(cashFund.getPercent()).replace("%", ""), "100") == 0) {
            jumpToPage(FundGroupAdjustThreeActivity.class.getName(), bundle);
        } else {
            jumpToPage(FundGroupCreateTwoActivity.class.getName(), bundle);
        }
    }

    @Override
    public void onItemClick(ObservableField<GroupDetailVO> field) {
        // The clicked detail row is removed. The category's rows are counted before removal; a
        // count of 1 means the category header must go as well.
        String categoryCode = CommonUtils.asString(field.get().label.get());//基金目录代码

        String fundCode = CommonUtils.asString(field.get().code.get());//基金代码

        //统计该目录下的基金数量
        int categoryCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GroupDetailCell) {
                if (categoryCode.equals(CommonUtils.asString(((GroupDetailCell) items.get(i)).detail.get().label.get()))) {
                    categoryCount++;
                }
            }
        }

        // 删除该基金（包括分隔线）
        for (int i = 0; i < items.size(); i++) {
            if ((!(items.get(i) instanceof GroupDetailCell)) || (!fundCode.equals(CommonUtils.asString(((GroupDetailCell) items.get(i)).detail.get().code.get())))) {
                continue;
            }
            // After removal, the row now at i is the one that followed. A following placeholder is
            // removed, otherwise a preceding one. Example: [catA, a1, ph, a2] with a2 removed
            // leaves ph last, so index 2 goes, giving [catA, a1].
            items.remove(i);
            if (i < items.size() && (items.get(i) instanceof PlaceholderCell)) {
                items.remove(i);
            } else if ((items.get(i - 1) instanceof PlaceholderCell)) {
                items.remove(i - 1);
            }
            break;
        }

        //基金目录下只有删除的这一个基金，也需要删除基金目录
        if (categoryCount < 2) {
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i) instanceof GroupCategoryCell) && categoryCode.equals(CommonUtils.asString(((GroupCategoryCell) items.get(i)).category.get().typeCode.get()))) {
                    items.remove(i);
                    break;
                }
            }
        }

        //更新产品列表
        for (int i = 0; i < selectedFunds.size(); i++) {
            if (CommonUtils.asString(selectedFunds.get(i).getFundcode()).equals(CommonUtils.asString(field.get().code.get()))) {
                // groupItems is not touched here; it is rebuilt from selectedFunds at the next
                // syncGroupsFromFunds.
                selectedFunds.remove(i);
                break;
            }
        }

        //删除基金后，刷新列表UI数据
        onItemChanged(field);
        refreshViewState();
    }
}
