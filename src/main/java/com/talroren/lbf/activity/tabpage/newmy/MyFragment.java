/*
 * Runs the "my" tab screen, which loads account data from the server and turns it into views and
 * click actions. refreshOnVisible, also reached by pull-to-refresh, asks the presenter for the
 * message summary, asset labels and a config entry, and asks for the check-frame condition only
 * when logged in. Results come back through the MyFragmentView callbacks. The last accepted
 * asset-label response is kept in assetLabels and read later by click handlers. userStateView
 * swaps between a logged-in and a logged-out binder as the reported user state changes. When the
 * check-frame dialog's confirm button is tapped, the server is asked to confirm, and the answer
 * can start a fresh full reload.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.activity.assets.hopebank.assetslist.AssetsListHopeBankActivity;
import com.talroren.lbf.activity.assets.wealth.list.AssetListActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.activity.tabpage.newmy.serveritem.ServerIconItem;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FwIconBean;
import com.talroren.lbf.bean.StoryListBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.AssetLabelList;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.bean.my.RespCheckFrameCondition;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.MyFragmentBinding;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.PushRegistrar;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.widget.ActionDialog;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment implements MyFragmentView, FwIconBean.MyServerItemClick {
    private MyFragmentPresenter presenter;
    private ImageView messageDot;
    private ImageView messageIcon;
    private TextView titleText;
    private PullAndRefreshLayout refreshLayout;
    private RelativeLayout memberLayout;
    private TextView storeyNameText;
    private LinearLayout iconContainer;
    /**
     * Null until showAssetLabels accepts a response with a non-null asset label list. After that
     * it holds the latest such response, which itemClick, the llTop handler and the myFg_bankCard
     * handler read.
     */
    private RespAssetLabelList assetLabels;
    /**
     * Holds either a NewMyLoggedInPresenter or a NewMyLoggedOutPresenter. showAssetLabels replaces
     * it only when the reported user state needs the other type, so repeated refreshes in the same
     * state reuse one instance.
     */
    NewMyDataCallback userStateView;
    /**
     * Holds the most recent dialog built by showCheckFrame, so that onUserStateResult can dismiss
     * it once the confirm request returns.
     */
    InfoDialog checkFrameDialog;

    private MyFragmentBinding binding;

    /**
     * showServiceItems clears and refills this list, with one ServerIconItem for each service
     * icon. Being observable, it reports each clear and add to its listeners.
     */
    public final ObservableList<ViewTypeItem> serviceItems = new ObservableArrayList<>();

    /**
     * Load-more is switched off in initViews, so only onRefresh does any work. A pull-down runs
     * the same full reload as refreshOnVisible.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {

        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshOnVisible();
        }
    };

    /**
     * 统计--电话事件
     */
    private void trackCustomerServiceEvent() {
        // Called from the contact-row branch of onClick, before the confirm dialog opens, so the
        // event is counted even if the user cancels.
        EventInfoItemEvent infoItemEvent = new EventInfoItemEvent();
        infoItemEvent.setEventId("event_call_customer_service");
        infoItemEvent.setEventAct("click");
        infoItemEvent.setEventName("客服热线");
        StatisticsTracker.recordItemEvent(MyFragment.class.getName(), infoItemEvent);
    }

    /**
     * Each view registered with this fragment sends its taps to onClick, which picks the action by
     * view id. This method reads binding, so onCreateView must already have set it.
     */
    private void bindClickListeners() {
        messageIcon.setOnClickListener(this);
        binding.rlHeader.setOnClickListener(this);
        binding.ivArrow.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        binding.llAssets.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        binding.llOrders.setOnClickListener(this);
        binding.llTop.setOnClickListener(this);

    }

    /**
     * 拨打电话
     */
    public void callPhone(String phone) {
        Intent intent;
        // From API 23 on, CALL_PHONE must be granted at runtime. When it is missing, this only
        // requests it with request code 9 and places no call, and nothing in this method places
        // the call after a later grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 9);
            } else {
                // ACTION_CALL places the call directly rather than opening the dialer. The phone
                // string is put after "tel:" exactly as given.
                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else {
            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }


    @Override
    public void showMessageTag(MessagesTagBean messagesTagBean) {
        // The dot shows only when the total status is exactly "1". A null bean or any other value
        // hides it with GONE, so it takes up no layout space.
        if (messagesTagBean != null && "1".equals(messagesTagBean.getTotalStatus())) {
            messageDot.setVisibility(View.VISIBLE);
        } else {
            messageDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(final FwIconBean item) {
        // The action is passed as a Refreshable to AppUtil.requireLogin, so the URL opening and
        // the event recording happen inside that callback.
        AppUtil.requireLogin(getActivity(), new Refreshable() {
            @Override
            public void refresh() {
                UrlOpener.open(MyFragment.this.getActivity(), item.getEvent_invited_url());
                EventInfoItemEvent infoItemEvent = new EventInfoItemEvent();
                infoItemEvent.setEventId("event_tab_my_service");
                infoItemEvent.setEventAct("click");
                HashMap<String, String> mapParam = new HashMap<>();
                // Reads the same first-storey icon list that showAssetLabels used to build the
                // service items. The reported index is the item's position found by List.indexOf,
                // so the third icon gives "2", and an item not found in the list gives "-1".
                List<FwIconBean> fwIconBeanList = assetLabels.getStoreyList().get(0).getFw_icon();
                mapParam.put("index", "" + fwIconBeanList.indexOf(item));
                mapParam.put("name", item.getCharacter());
                StatisticsTracker.recordEventWithMap(getClass().getName(), infoItemEvent, mapParam);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }


    @Override
    protected void initViews() {
        CircleImageView headerImg = (CircleImageView) findRootView(R.id.myFg_head_Img);
        messageIcon = (ImageView) findRootView(R.id.messagesIcon);
        messageDot = (ImageView) findRootView(R.id.hasNewMessageIcon);
        titleText = (TextView) findRootView(R.id.myFg_title);
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.pullAndRefreshLayout);
        memberLayout = (RelativeLayout) findRootView(R.id.myFg_memberLevel);
        storeyNameText = (TextView) findRootView(R.id.storeyName);
        iconContainer = (LinearLayout) findRootView(R.id.serviceContainer);
        // bindClickListeners dereferences binding, so this relies on onCreateView having inflated
        // it first. Loading the nickname here shows a title before any server response arrives.
        bindClickListeners();
        titleText.setText(UserSession.getNickname());
        // With load-more disabled, the onLoadMore callback of refreshListener does nothing in
        // practice.
        refreshLayout.setEnableLoadmore(false);

    }

    @Override
    protected void initData() {
        // The presenter must exist before refreshOnVisible or the dialog's confirm button runs,
        // because both call it without a null check.
        presenter = new MyFragmentPresenterImpl(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rlHeader:
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        showToast(MyMainActivity.class.getName());
                    }
                });
                // This event call sits outside the requireLogin callback, so it is recorded on
                // every tap, logged in or not.
                StatisticsTracker.recordEventWithParam(MyFragment.class.getName(), "event_my_top_area", "from", "我的/个人中心");
                break;
            case R.id.myFg_memberLevel: {
                /* 跳转到会员中心页面 **/
                showToast(MemberCenterActivity.class.getName());
                break;
            }
            case R.id.llTop: {
                /* 跳转到我的积分 **/
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        // assetLabels stays null until the first accepted asset response, and in
                        // that case the tap opens nothing.
                        if (assetLabels != null) {
                            UrlOpener.open(getContext(), assetLabels.getIntegralUrl());
                        }
                    }
                });

            }
            break;
            case R.id.llAssets:
                StatisticsTracker.recordEventWithParam(MyFragment.class.getName(), "event_my_bottom_area", "from", "我的/福利券");

                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        showToast("equity.MyEquityActivity");
                    }
                });
                // This write is outside the login callback, so the entrance value is stored on
                // every tap of this row.
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/福利券");

                break;

            case R.id.messagesIcon: {
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        showToast(MessagesListActivity.class.getName());
                    }
                });
                StatisticsTracker.recordEventWithParam(MyFragment.class.getName(), "event_my_top_area", "from", "我的/消息");

            }
            break;
            case R.id.myFg_bankCard:
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        Bundle mBundle = new Bundle();
                        // The mapping is inverted: an open-account value of "1" sends
                        // authnameStatus "0", and any other value, including null, sends "1".
                        if ("1".equals(assetLabels.isOpenAccount())) {
                            mBundle.putString("authnameStatus", "0");

                        } else {
                            mBundle.putString("authnameStatus", "1");
                        }
                        navigateTo("MyBankCardActivity", mBundle);
                    }
                });
                break;
            case R.id.ll_my_ll_bottom_contact: {
                trackCustomerServiceEvent();
                // The number dialed is whatever text the subtitle view shows. The same text is the
                // dialog message and part of the event label.
                final String text = binding.tvSubtitle.getText().toString();
                final ActionDialog actionDialog = new ActionDialog(getActivity(), text, "取消", "确定", R.color.black_1);
                StatisticsTracker.recordEventWithParam(MyFragment.class.getName(), "event_my_bottom_area", "from", " 我的/客服热线:" + text);

                actionDialog.setCallback(new ActionDialog.ActionCallback() {
                    @Override
                    public void onRightClick() {
                        // A fast repeat tap returns before the dismiss call, so that tap leaves
                        // the dialog open and places no call.
                        if (CommonUtils.isFastClick()) return;
                        actionDialog.dismiss();
                        callPhone(text);
                    }

                    @Override
                    public void onLeftClick() {
                        actionDialog.dismiss();
                    }
                });
                actionDialog.show();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding and its root view are made the first time only and then reused. The root is
        // also detached from any previous parent so it can be returned again without a "child
        // already has a parent" error.
        if (getRootView() == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            binding = (MyFragmentBinding) mBinding;
            binding.setFragment(this);
            setRootView(mBinding.getRoot());
        }
        ViewGroup parent = (ViewGroup) getRootView().getParent();
        if (parent != null) {
            parent.removeView(getRootView());
        }

        // The touch listener is set on every call, including when a cached root view is reused.
        getRootView().setOnTouchListener(this);
        return getRootView();
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        // Loading is shown once before the requests go out. The presenter hides it on each
        // response and on each request error.
        showLoading("");
        presenter.loadMessageSummary();
        presenter.loadAssetLabels();
        presenter.loadRedbagConfig();
        // The check-frame request is sent only for a logged-in session, so a logged-out user never
        // sees that dialog.
        if (UserSession.isLogin()) {
            presenter.loadCheckFrame();
        }
    }

    @Override
    public void stopRefreshing() {
        // The presenter calls this from onError2, so a failed request still ends the
        // pull-to-refresh animation.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showAssetLabels(RespAssetLabelList respAssetLabels) {
        // Refreshing is finished before the null checks, so the pull indicator stops even when the
        // response is ignored. A null response or a null label list leaves assetLabels and every
        // view unchanged.
        refreshLayout.finishRefresh();
        if (respAssetLabels == null) return;
        if (respAssetLabels.getAssetLabelList() == null) return;

        assetLabels = respAssetLabels;
        //权益开关控制
        binding.llAssets.setVisibility("1".equals(assetLabels.getEquityIsOpen()) ? View.VISIBLE : View.GONE);
        // User state "1" keeps the logged-in binder. Push registration and both alias calls run
        // again on every such response. Any other value marks the session as logged out with "0"
        // and switches to the logged-out binder.
        if ("1".equals(assetLabels.getUserState())) {
            if(!(userStateView instanceof NewMyLoggedInPresenter)){
                userStateView = new NewMyLoggedInPresenter(binding,this);
            }
            PushRegistrar.registerPush(getActivity());
            AppUtil.setJPushAlias((Context) getActivity());
            AppUtil.setUserAlias((Context) getActivity());
        } else {
            //0无效状态
            UserSession.setIsLogin("0");
            if(!(userStateView instanceof NewMyLoggedOutPresenter)){
                userStateView = new NewMyLoggedOutPresenter(binding,this);
            }
        }
        // Whichever binder was picked above receives the full response.
        userStateView.bindData(respAssetLabels);
        // The service section shows only when the first storey exists and has at least one icon.
        // If not, only the container is hidden, and serviceItems keeps its earlier contents.
        if (respAssetLabels.getStoreyList() != null && respAssetLabels.getStoreyList().size() > 0) {
            if (respAssetLabels.getStoreyList().get(0).getFw_icon() != null && respAssetLabels.getStoreyList().get(0).getFw_icon().size() > 0) {
                iconContainer.setVisibility(View.VISIBLE);
                showServiceItems(respAssetLabels.getStoreyList().get(0));

                storeyNameText.setText(respAssetLabels.getStoreyList().get(0).getStoreyName());
            } else {
                iconContainer.setVisibility(View.GONE);

            }
        } else {
            iconContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(BaseResponse baseResponse) {
        refreshLayout.finishRefresh();
        // Passes the server's message to the String overload inherited from the base fragment.
        showError(baseResponse.getRespMessage());
    }

    @Override
    public void onUserStateResult(ResponseZeroParameters response) {
        // The dialog is dismissed whatever the answer is. A user state of "0" then runs a full
        // reload, and that reload skips the check-frame request unless the session still counts as
        // logged in.
        if (checkFrameDialog != null) {
            checkFrameDialog.dismiss();
        }
        if ("0".equals(response.getUserState())){
            refreshOnVisible();
        }
    }

    public void showServiceItems(StoryListBean storyListBean) {
        // Clearing first stops items from repeating across refreshes. Each item gets this fragment
        // as its click handler, so icon taps come back to itemClick in list order.
        serviceItems.clear();
        for (FwIconBean iconBean : storyListBean.getFw_icon()) {
            serviceItems.add(new ServerIconItem(getActivity(), iconBean, this));
        }
    }

    public void openAssetPage(int position, final ArrayList<AssetLabelList> list) {
        // The entry is read right away, before the login check, so a position outside the list
        // throws IndexOutOfBoundsException here.
        final AssetLabelList assetLabel = list.get(position);
        AppUtil.requireLogin(getActivity(), new Refreshable() {
            @Override
            public void refresh() {
                // Asset types are matched by exact string, and a type that matches no branch does
                // nothing. FDIE sends productType "CHMT_FDIE", while SEPE and PEEY send their own
                // code, and all three open AssetListActivity through PageRouter.
                if ("LMF".equals(assetLabel.getAssetType())) {
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_my_middle_area", "from", "我的/基金");
                    showToast("assetsfund.AssetsFundActivity");
                }/*基金组合*/
                else if ("PORTFL".equals(assetLabel.getAssetType())) {
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_my_middle_area", "from", "我的/基金组合");
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/基金组合");
                    showToast(AssetsFundGroupActivity.class.getName());
                }
                else if ("FDIE".equals(assetLabel.getAssetType())) {
                    Bundle bundlePEEY = new Bundle();
                    bundlePEEY.putString("productType", "CHMT_FDIE");
                    PageRouter.startPageWithArgs(getActivity(), AssetListActivity.class.getName(), bundlePEEY);
                }
                else if ("SEPE".equals(assetLabel.getAssetType())) {
                    Bundle bundlePEEY = new Bundle();
                    bundlePEEY.putString("productType", "SEPE");
                    PageRouter.startPageWithArgs(getActivity(), AssetListActivity.class.getName(), bundlePEEY);
                }
                else if ("PEEY".equals(assetLabel.getAssetType())) {
                    Bundle bundlePEEY = new Bundle();
                    bundlePEEY.putString("productType", "PEEY");
                    PageRouter.startPageWithArgs(getActivity(), AssetListActivity.class.getName(), bundlePEEY);
                }
                else if ("LDB".equals(assetLabel.getAssetType())) {
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_my_middle_area", "from", "我的/固定收益");
                    showToast("fixedincome.FixedIncomeActivity");
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/固定收益");
                }
                /*券商资管*/
                else if ("QSZG".equals(assetLabel.getAssetType())) {
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_my_middle_area", "from", "我的/券商资管");
                    showToast(AssetsQszgActivity.class.getName());
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/券商资管");
                }
                /*希望银行*/
                else if ("BKF".equals(assetLabel.getAssetType())) {
                    showToast(AssetsListHopeBankActivity.class.getName());
                }/*利活宝*/
                else if ("LHB".equals(assetLabel.getAssetType())) {
                    showToast(RechargeActivity.class.getName());
                    StatisticsTracker.recordEventWithParam(getClass().getName(), "event_my_middle_area", "from", "我的/利活宝");
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/利活宝");
                }
            }
        });
    }

    @Override
    public void showCheckFrame(RespCheckFrameCondition response) {
        // A dialog appears only when the flag is exactly "1". Each call builds a new dialog and
        // replaces the stored reference. Its confirm button sends confirmCheckFrame, whose answer
        // arrives in onUserStateResult.
        if (response == null) return;
        if ("1".equals(response.getFlag())) {
            checkFrameDialog = new InfoDialog(getActivity());
            checkFrameDialog.setSubtitle(response.getTitle());
            checkFrameDialog.setContentText(response.getContent());
            checkFrameDialog.setFooterText(response.getContent1());
            checkFrameDialog.setTitle("");
            checkFrameDialog.setRightText("确认");
            checkFrameDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.confirmCheckFrame();
                }
            });
            checkFrameDialog.show();
        }
    }

}
