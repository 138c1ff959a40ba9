/*
 * Shows the platinum-membership screen and routes its clicks. When the login state is checked, it
 * shows loading and asks the presenter for member data. The presenter answers through
 * showPlatinumMember, which fills the observable fields bound to the layout and builds one rights
 * item per rights bean. Each item calls openUrl back on this activity. onClickWidget dispatches on
 * view id to go back, open the trade list through onPrimaryAction, or open the integral mall URL
 * of the loaded member.
 */
package com.talroren.lbf.activity.vip.main;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.vip.buy.VipBuyActivity;
import com.talroren.lbf.activity.vip.main.item.VipMemberRightsItem;
import com.talroren.lbf.activity.vip.tradelist.VipTradeListActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.vip.VipMemberRightsBean;
import com.talroren.lbf.bean.vip.net.RespQryPlatinumMember;
import com.talroren.lbf.databinding.VipMainBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.link.UrlOpener;

public class VipMainActivity extends ViewActivity implements VipMainView, VipMemberRightsItem.OnRightsClickListener {
    private VipMainBinding binding = null;
    private VipMainPresenterImpl presenter = null;
    public final ObservableField<RespQryPlatinumMember> member = new ObservableField<>();
    public final ObservableBoolean platinumMember = new ObservableBoolean(false);
    public final ObservableList<ViewTypeItem> memberRights = new ObservableArrayList<>();

    /**
     * Read by onPrimaryAction to pick the page to open; it starts at -1, which opens nothing.
     */
    private int selectedTab = -1;

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        // Clicks on these views go to the activity's own listener, which ends in onClickWidget.
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();

        // The presenter exists only after initViews has run; before that no request or loading
        // indicator is started.
        if (this.presenter != null) {
            this.showLoading(null);
            this.presenter.requestPlatinumMember();
        }
    }

    /**
     * 打开网页
     *
     * @param url 网址
     */
    @Override
    public void openUrl(String url) {
        UrlOpener.open(this, url);
    }

    /**
     * 显示用户会员信息
     *
     * @param member 会员对象
     */
    @Override
    public void showPlatinumMember(RespQryPlatinumMember member) {
        this.member.set(member);
        // Membership is true only when the flag, converted by CommonUtils, equals exactly "Y"; any
        // other value, including an empty one, gives false.
        this.platinumMember.set("Y".equals(CommonUtils.toTrimmedString((Object) member.getIsPlatinumMember())));
        // The list is cleared before it is rebuilt, so a repeated response replaces the rights
        // instead of adding to them.
        this.memberRights.clear();
        if (member.getMemberRights() != null && member.getMemberRights().size() > 0) {
            for (VipMemberRightsBean rights : member.getMemberRights()) {
                VipMemberRightsItem item = new VipMemberRightsItem(this, rights, this);
                this.memberRights.add(item);
            }
        }
        // The action text is a resource string followed by the member integral, or by nothing when
        // the integral is empty.
        this.binding.actionText.setText(
                ResourceUtils.getString2(2131756408) +
                        (CommonUtils.isEmpty((Object) member.getMemberIntegral()) ? "" : member.getMemberIntegral()));
    }

    /**
     * 打开指定的标签页
     */
    public void onPrimaryAction() {
        String pageName = "";
        Bundle args = new Bundle();
        // Tab 0 opens the trade list and tab 1 the buy page; any other value leaves pageName
        // empty, so no jump happens.
        switch (selectedTab) {
            case 0:
                pageName = VipTradeListActivity.class.getName();
                break;
            case 1:
                pageName = VipBuyActivity.class.getName();
                break;
            default:
                break;
        }
        if (!CommonUtils.isEmpty((Object) pageName)) {
            jumpToPage(pageName, args);
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case 2131296389:
                onBackPressed();
                break;
            case 2131296388:
                // selectedTab must be set before the call, because onPrimaryAction reads it.
                this.selectedTab = 0;
                this.onPrimaryAction();
                break;
            case 2131296396:
                // Until a response has been shown, member holds null and the click does nothing.
                if (member != null && member.get() != null) {
                    UrlOpener.open(this, member.get().getIntegralMallUrl());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        this.binding = (VipMainBinding) this.dataBinding;

        // Gives the layout access to the public observable fields and onPrimaryAction.
        this.binding.setActivity(this);

        this.presenter = new VipMainPresenterImpl(this);
    }

    @Override
    protected void initActionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_main;
    }
}
