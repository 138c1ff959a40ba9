/*
 * Runs the personal-center screen: initViews creates the presenter, binds the views and makes the
 * fragment the click handler for every row, and onClick dispatches on view id. Each time the page
 * becomes visible, refreshOnVisible requests share-friend data and, when logged in, customer info.
 * The presenter answers through the show* callbacks. showCustInfo fills the views and, based on
 * two status fields, asks for one URL, which the matching callback stores in riskUrl. onClick
 * reads the cached custInfo, riskUrl and qrcodeUrl, and sends logged-out users to a login prompt
 * whose callback may repeat the action. A new avatar goes from PictureActivity through
 * onActivityResult to uploadAvatar.
 */
package com.talroren.lbf.activity.tabpage.oldmy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;
import com.talroren.lbf.activity.kotlin.member.MemberCenterActivity;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.kotlin.setting.NormalSettingActivity;
import com.talroren.lbf.activity.my.picture.PictureActivity;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class MyMainFragment extends MainBaseFragment implements MyMainView, ShareDialog.ItemSelectListener {
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView riskText;
    private ImageView authBadge;
    private TextView authStatusText;
    private ImageView phoneBadge;
    private TextView phoneStatusText;
    private TextView memberLevelText;
    private TextView bankCardText;
    private RelativeLayout infoLayout;
    private RelativeLayout phoneVerifyLayout;
    private RelativeLayout memberLayout;
    private RelativeLayout bankCardLayout;
    private RelativeLayout accountLayout;
    private RelativeLayout riskLayout;
    private RelativeLayout realNameLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout appStoreLayout;
    private RelativeLayout recommenderLayout;
    private RelativeLayout aboutLayout;
    private ImageView inviteButton;
    private ImageView platinumBadge;
    private ImageView regularBadge;
    private TextView nicknameEntry;
    /**
     * Starts as an empty bean so onClick can read its statuses before the first response; each
     * showCustInfo call replaces it.
     */
    private RespQryCustInfo custInfo = new RespQryCustInfo();
    /**
     * Re-read from UserSession on every click and every visible refresh rather than kept in sync.
     */
    private boolean loggedIn;
    /**
     * Set by uploadAvatar; while it is true, showCustInfo does not reload the avatar from the
     * customer info.
     */
    private boolean uploading = false;
    /**
     * Invite page URL from the latest customer info; the invite button does nothing while it is
     * null or empty.
     */
    private String qrcodeUrl;
    private ShareDialog appChooserDialog;
    private RelativeLayout addressLayout;
    private RelativeLayout settingLayout;
    /**
     * Its size chooses the app-market action: 0 shows an error, 1 opens that app's store page
     * directly, and more than 1 opens appChooserDialog.
     */
    private List<AppInfo> appList = new ArrayList<>();

    MyMainPresenter presenter;
    private String realNameStatus;
    /**
     * Target of the risk-evaluation row; whichever URL callback answered last sets it, and it is
     * null until one does.
     */
    private String riskUrl;
    /**
     * Wraps a drawable resource id in the image loader's drawable scheme, so the default avatar
     * loads through the same loader call as remote URLs.
     */
    String defaultAvatarUrl = ImageDownloader.Scheme.DRAWABLE.wrap("2131231898");

    @SuppressLint("NewApi")
    private void bindViews() {
        // Each lookup casts to the widget type the layout is expected to hold; a mismatch fails
        // here with a ClassCastException.
        avatarView = (ImageView) findRootView(R.id.iv_head_icon);
        nicknameView = (TextView) findRootView(R.id.txt_my_nick_name);
        riskText = (TextView) findRootView(R.id.tv_risk_status);
        authBadge = (ImageView) findRootView(R.id.iv_auth);
        phoneBadge = (ImageView) findRootView(R.id.iv_phone);
        authStatusText = (TextView) findRootView(R.id.tv_auth_status);
        phoneStatusText = (TextView) findRootView(R.id.tv_phone_status);
        memberLevelText = (TextView) findRootView(R.id.tv_member_level);
        bankCardText = (TextView) findRootView(R.id.tv_bank_status);
        infoLayout = (RelativeLayout) findRootView(R.id.rl_information_collection);
        phoneVerifyLayout = (RelativeLayout) findRootView(R.id.rl_phone_auth);
        memberLayout = (RelativeLayout) findRootView(R.id.rl_member_center);
        bankCardLayout = (RelativeLayout) findRootView(R.id.rl_bank_card);
        accountLayout = (RelativeLayout) findRootView(R.id.rl_account_manager);
        riskLayout = (RelativeLayout) findRootView(R.id.rl_risk_evaluation);
        realNameLayout = (RelativeLayout) findRootView(R.id.rl_auth);
        feedbackLayout = (RelativeLayout) findRootView(R.id.rl_feedback);
        appStoreLayout = (RelativeLayout) findRootView(R.id.rl_applicationmarket);
        recommenderLayout = (RelativeLayout) findRootView(R.id.rl_recommender);
        aboutLayout = (RelativeLayout) findRootView(R.id.rl_about);
        regularBadge = (ImageView) findRootView(R.id.iv_arrow_badge);
        inviteButton = (ImageView) findRootView(R.id.iv_invite);
        platinumBadge = (ImageView) findRootView(R.id.iv_platinum);
        nicknameEntry = (TextView) findRootView(R.id.txt_nickname);
        addressLayout = (RelativeLayout) findRootView(R.id.rl_address_manager);
        settingLayout = (RelativeLayout) findRootView(R.id.rl_setting);
        // The fragment is the single listener for all of these views; onClick tells them apart by
        // id.
        avatarView.setOnClickListener(this);
        nicknameView.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        phoneVerifyLayout.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        riskLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        appStoreLayout.setOnClickListener(this);
        recommenderLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        nicknameEntry.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        // This is the same view as appStoreLayout, so this call sets the same listener again.
        findRootView(R.id.rl_applicationmarket).setOnClickListener(this);
        // The back button is not kept in a field because it only needs a listener.
        findRootView(R.id.iv_back).setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        // Colors the host activity's status bar to match the page background; see tintStatusBar
        // for the API-level limits.
        tintStatusBar(getActivity(), getResources().getColor(R.color.color_background_F5F5F5));
    }

    /**
     * 初始化接口数据请求
     */
    private void refreshPresenter() {
        // Presenter calls are skipped while the fragment has no activity, for example when it is
        // detached.
        if (getActivity() == null) {
            return;
        }
        presenter.requestShareFriends();
    }

    /**
     * 消息
     */
    public void showMessageCount(String msgCount) {
        // Null or empty counts are skipped before parsing.
        if (!CommonUtils.isEmpty(msgCount)) {
            Integer.parseInt(msgCount);
        }
    }

    /**
     * 头像上传
     */
    public void uploadAvatar(String filePath) {
        // Set before the request starts, so a customer-info response that arrives during or after
        // the upload leaves the avatar alone.
        uploading = true;
        CommonUtils.showProgress(getActivity(),"","上传中");
        // Posts the file at filePath to the upload URL built from a string resource; both
        // callbacks dismiss the progress dialog shown just above.
        HttpRequest.uploadFile(getActivity(), ApiUtils.buildApiUrl(getActivity(), R.string.url_uploadicon), filePath, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.dismissProgress();
                if (result != null) {
                    System.out.println(result);
                    InfoBeanResult data = AppUtil.parseJson(result, new TypeReference<InfoBeanResult>() {
                    });
                    if (data != null) {
                        String code = data.getRespCode();
                        String msg = data.getRespMessage();
                        // "000" is the success code. The returned URL is cached under "userheader"
                        // and loaded into the avatar view, with the default image as placeholder.
                        if ("000".equals(code)) {
                            String iconUrl = CommonUtils.toTrimmedString(data.getData().get("url"));
                            ZApplication.getInstance().put("userheader", iconUrl);
                            AppUtil.showToast(getActivity(), ResourceUtils.getString(R.string.info_success_uplodIcon));
                            ImageLoader.loadUrlWithPlaceholder(iconUrl, avatarView, R.drawable.me_morentouxiang, 9999);
                        } else {
                            AppUtil.showToast(getActivity(), msg);
                        }
                    } else {
                        // A body that fails to parse as InfoBeanResult gets this message; a null
                        // body gets the one below.
                        AppUtil.showToast(getActivity(), "错误3！");
                    }
                } else {
                    AppUtil.showToast(getActivity(), "错误4！");
                }
            }

            @Override
            public void onFailure(String error) {
                CommonUtils.dismissProgress();
                AppUtil.showToast(getActivity(),("上传失败，请检查网络是否通畅"));
            }
        });
    }

    /**
     * 跳转应用市场
     */
    public void openMarket(String applicationMarket, String packageName) {
        try {
            if (TextUtils.isEmpty(applicationMarket)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + applicationMarket);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a package name, the intent is limited to that store app; without one, the
            // system picks the handler.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // Adds FLAG_ACTIVITY_NEW_TASK so the store opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_main;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // The presenter gets this fragment as its view, so its responses come back through the
        // show* methods below.
        presenter = new MyMainPresenterImpl(this);
        bindViews();
        appChooserDialog = new ShareDialog(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used for PictureActivity. The
        // cropped image is read from the shared icon directory under PictureActivity's file name.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            uploadAvatar(IconCache.headIconDir + PictureActivity.cropPath);
        }
    }

    /**
     * 页面跳转
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before anything else runs, including the statistics calls.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        // Login state is read fresh on every click, so a login or logout made elsewhere takes
        // effect at once.
        loggedIn = UserSession.isLogin();
        switch (v.getId()) {
            case R.id.iv_head_icon:
                if (loggedIn) {
                    startActivityForResult(new Intent(getActivity(), PictureActivity.class), 1001);
                } else {
                    // A logged-out avatar tap only shows the login prompt; the empty callback
                    // means the picture picker does not open after login.
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {

                        }
                    });
                }
                // The event is recorded whether or not the user is logged in.
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_top_area", "from", "个人中心/上传头像");
                break;
            case R.id.txt_nickname://昵称
                if (loggedIn) {
                    showToast("nickname.UpdateNicknameActivity");
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            showToast("nickname.UpdateNicknameActivity");
                        }
                    });
                }
                break;
            case R.id.txt_my_nick_name:
                if (loggedIn) {
                    showToast("nickname.UpdateNicknameActivity");
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {

                        }
                    });
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_top_area", "from", "个人中心/修改昵称");
                break;
            case R.id.rl_phone_auth: //手机验证
                if (loggedIn) {
                    // Only status "0" leads to the basic-data target; any other value, including
                    // null, leads to registration.
                    if ("0".equals(custInfo.getAuthMobPhoneStatus())) {
                        showToast("basicdata.BasicDataActivity");
                    } else {
                        showToast("register.RegisterActivity");
                    }
                } else {
                    // With a null callback, nothing runs after the login succeeds.
                    AppUtil.requireLogin(getActivity(), null);
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_top_area", "from", "个人中心/手机号认证");
                break;
            case R.id.rl_member_center: //会员中心 (金牌会员)
                showToast(MemberCenterActivity.class.getName());
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_top_area", "from", "个人中心/金牌会员");
                break;
            case R.id.rl_bank_card: //我的银行卡 绑定的银行卡
                if (loggedIn) {
                    // Stores the entry-point label under UM_EVENT_ENTRENCE_BING_VALUE before
                    // navigating; the bank-card screen gets authnameStatus in its bundle.
                    ZApplication.getInstance().put("UM_EVENT_ENTRENCE_BING_VALUE", "个人中心/我的银行卡");
                    Bundle bundle = new Bundle();
                    bundle.putString("authnameStatus", custInfo.getAuthnameStatus());
                    navigateTo("MyBankCardActivity", bundle);
                } else {
                    // The login callback repeats the logged-in branch, reading custInfo as it
                    // stands when the callback runs.
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            ZApplication.getInstance().put("UM_EVENT_ENTRENCE_BING_VALUE", "个人中心/我的银行卡");
                            Bundle bundle = new Bundle();
                            bundle.putString("authnameStatus", custInfo.getAuthnameStatus());
                            navigateTo("MyBankCardActivity", bundle);
                        }
                    });
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_bottom_area", "from", "个人中心/我的银行卡");
                break;
            case R.id.rl_account_manager:   //账户管理
                if (loggedIn) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("authnameStatus", custInfo.getAuthnameStatus());
                    navigateTo("account.AccountActivity", bundle1);
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("authnameStatus", custInfo.getAuthnameStatus());
                            navigateTo("account.AccountActivity", bundle1);
                        }
                    });
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_bottom_area", "from", "个人中心/账户管理");
                break;
            case R.id.rl_risk_evaluation:   //风险测评
                if (loggedIn) {
                    Bundle data = new Bundle();
                    // riskUrl can still be null here if no URL callback has arrived since the page
                    // became visible.
                    data.putString("url", riskUrl);
                    navigateTo("webview.WebviewCommonActivity", data);
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            Bundle data = new Bundle();
                            data.putString("url", riskUrl);
                            navigateTo("webview.WebviewCommonActivity", data);
                        }
                    });
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_bottom_area", "from", "个人中心/风险测评");
                break;
            case R.id.rl_auth:   //实名认证
                if (loggedIn) {
                    // The logged-in path checks the cached custInfo status, and "0" leads to the
                    // basic-data target.
                    if ("0".equals(custInfo.getAuthnameStatus())) {
                        showToast("basicdata.BasicDataActivity");
                    } else {
                        ZApplication.getInstance().put("UM_EVENT_ENTRENCE_BING_VALUE", "个人中心/实名认证");
                        showToast(OCRFirstPageActivity.class.getName());
                    }
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            // After login, the status comes from UserSession instead of custInfo,
                            // and a "0" status does nothing.
                            realNameStatus = UserSession.getAuthnameStatus();
                            if (!"0".equals(realNameStatus)) {
                                showToast(OCRFirstPageActivity.class.getName());
                            }
                        }
                    });
                }
                StatisticsTracker.recordEventWithParam(MyMainFragment.class.getName(), "event_personal_center_top_area", "from", "个人中心/实名认证");
                break;
            case R.id.rl_feedback:   //意见反馈
                showToast("SuggestionFeedbackActivity");
                break;
            case R.id.rl_applicationmarket:   //应用市场
                // For example, with exactly one listed app, its package is passed to openMarket
                // together with "com.talroren.lbf" as the listing id.
                if (appList.size() <= 0) {
                    showError("您没有安装应用商店");
                } else if (appList.size() == 1) {
                    openMarket("com.talroren.lbf", appList.get(0).getPackageName());
                } else {
                    appChooserDialog.show();
                }
                break;
            case R.id.rl_recommender:   //我的推荐人
                if (loggedIn) {
                    showToast("recommend.MyRrecommenderActivity");
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            showToast("recommend.MyRrecommenderActivity");
                        }
                    });
                }
                break;
            case R.id.rl_about:   //关于
                showToast("about.AboutAsActivity");
                break;
            case R.id.iv_invite:
                EventInfoItemEvent model = new EventInfoItemEvent();
                model.setEventId("event_personal_center_invite_friend");
                model.setEventAct("button");
                model.setEventName("扫码邀请");
                StatisticsTracker.recordItemEvent(MyMainFragment.class.getName(), model);
                // The event is recorded before this check, so taps count even when there is no QR
                // URL.
                if (qrcodeUrl == null || qrcodeUrl.isEmpty()) {
                    return;
                }
                Bundle data = new Bundle();
                data.putString("url", CommonUtils.toTrimmedString(qrcodeUrl));
                navigateTo("webview.WebviewCommonActivity", data);
                break;
            case R.id.rl_address_manager:   //地址管理
                showToast(AddressListActivity.class.getName());
                break;
            case R.id.rl_setting:   //设置
                showToast(NormalSettingActivity.class.getName());
                break;
            case R.id.iv_back:
                // Finishes the host activity rather than popping the fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        // Written on every visible refresh, whatever the login state.
        ZApplication.getInstance().put("card_type", "L,F");
        loggedIn = UserSession.isLogin();
        // Share-friend data is requested in both login states; customer info only when logged in.
        refreshPresenter();
        if (loggedIn) {
            //请求个人信息
            presenter.requestCustInfo();
        } else {
            // Logged out: resets the views to placeholder text and the default avatar, and shows
            // both unverified badges.
            nicknameView.setText("请登录");//昵称
            bankCardText.setText("未绑定");//绑卡
            riskText.setText("");//风险测评
            ImageLoader.loadUrlWithPlaceholder(defaultAvatarUrl, avatarView, R.drawable.me_morentouxiang, 9999);

            authBadge.setVisibility(View.VISIBLE);
            authStatusText.setText("未实名认证");

            phoneBadge.setVisibility(View.VISIBLE);
            phoneStatusText.setText("手机号未认证");
        }
    }

    /**
     * 风险测评结果链接
     */
    @Override
    public void showRiskReviewUrl(RespGetRiskEvaluationUrl result) {
        riskUrl = result.getRiskResultsUrl();
    }

    @Override
    public void showRespError(String error) {
        showError(error);
    }

    @Override
    public void clearSession() {
        // Extends the base clearing by wiping stored user info and writing a value into the
        // application store.
        super.clearSession();
        AppUtil.clearUserInfo(getActivity());
        ZApplication.getInstance().put("LOGINBACK777", 5);
    }

    /**
     * 用户详细资料
     */
    @Override
    public void showCustInfo(RespQryCustInfo result) {
        // The field takes the result even when it is null; the method then stops before touching
        // any view.
        custInfo = result;
        if (custInfo == null) {
            return;
        }
        //判断风险测评和信息采集是否完成
        if ("2".equals(CommonUtils.toTrimmedString(custInfo.getCollectionInfoStatus())) && "2".equals(CommonUtils.toTrimmedString(custInfo.getIfEvaluation()))) {
            //信息采集 未完成 未风险测评
            riskText.setText("立即测评");
            riskText.setTextColor(getActivity().getResources().getColor(R.color.my_text_red));
            // When both statuses are "2", the label reads "立即测评" in red, and the info-collection
            // URL is requested; showUserInfo stores it in riskUrl.
            presenter.requestUserInfo();
        } else if (("2".equals(CommonUtils.toTrimmedString(custInfo.getCollectionInfoStatus())) || ""
                .equals(CommonUtils.toTrimmedString(custInfo.getCollectionInfoStatus()))) && "1".equals(CommonUtils.toTrimmedString(custInfo.getIfEvaluation()))) {
            //信息采集 未完成 已风险测评
            riskText.setText(custInfo.getRiskLevelName());
            riskText.setTextColor(getActivity().getResources().getColor(R.color.my_text_blue));
            // Here a collection status of "2" or empty, with evaluation "1", shows the risk level
            // in blue but still requests the info-collection URL.
            presenter.requestUserInfo();
        } else if ("1".equals(CommonUtils.toTrimmedString(custInfo.getCollectionInfoStatus())) && "1".equals(CommonUtils.toTrimmedString(custInfo.getIfEvaluation()))) {
            //信息采集 已完成 已风险测评
            riskText.setText(custInfo.getRiskLevelName());
            riskText.setTextColor(getActivity().getResources().getColor(R.color.my_text_blue));
            // When both statuses are "1", the review URL is requested, and showRiskReviewUrl
            // stores the results page in riskUrl.
            presenter.requestRiskReviewUrl();
        } else if ("1".equals(CommonUtils.toTrimmedString(custInfo.getCollectionInfoStatus())) && "2".equals(CommonUtils.toTrimmedString(custInfo.getIfEvaluation()))) {
            //信息采集 已完成 未风险测评
            riskText.setText("立即测评");
            riskText.setTextColor(getActivity().getResources().getColor(R.color.my_text_red));
            // With collection "1" and evaluation "2", the evaluation URL is requested. Any status
            // pair not covered above leaves the label and riskUrl unchanged.
            presenter.requestRiskEvaluationUrl();
        }

        // The encrypted member id is stored only when present, via its toString form.
        if (result.getEn_memberID() != null) {
            UserSession.setEncryptMemberId(result.getEn_memberID().toString());
        }
        // The try covers only the session and application-store writes; a failure is printed, and
        // the view updates below still run.
        try {
            UserSession.setNickname(result.getNickName());
            UserSession.setUserphone(result.getCustMobile());

            UserSession.setIsPassword(result.getIsPassword());
            ZApplication.getInstance().put("certificateNumber", result.getCertificateNumber());
            ZApplication.getInstance().put("name", result.getName());
            UserSession.setCustName(result.getName());
            ZApplication.getInstance().put("userheader", result.getPictureUrl());
            ZApplication.getInstance().put("updateInfoFlg", result.getUpdateInfoFlg());
        } catch (Exception e) {
            e.printStackTrace();
        }

        showMessageCount(result.getMessageCount());

        // Falls back to the phone number when the nickname is null or empty.
        if (TextUtils.isEmpty(result.getNickName())) {
            nicknameView.setText(result.getCustMobile());
        } else {
            nicknameView.setText(result.getNickName());
        }

        // For example, "2" shows "2张", while "0" or a negative count shows "未绑定".
        int numerous = Integer.parseInt(result.getBindNumber());
        if (numerous > 0) {
            bankCardText.setText(result.getBindNumber() + "张");//绑卡
        } else {
            bankCardText.setText("未绑定");
        }
        // After uploadAvatar has run, the server's picture URL is no longer applied here.
        if (!uploading) {
            if (CommonUtils.isEmpty(result.getPictureUrl())) { //如果result.getPictureUrl()是空的
                ImageLoader.loadUrlWithPlaceholder(defaultAvatarUrl, avatarView, R.drawable.me_morentouxiang, 9999);
            } else {
                ImageLoader.loadUrlWithPlaceholder(result.getPictureUrl(), avatarView, R.drawable.me_morentouxiang, 9999);

            }
        }
        // Only "0" counts as verified; any other value, null included, shows the badge and
        // "未实名认证".
        if (!"0".equals(result.getAuthnameStatus())) {
            authBadge.setVisibility(View.VISIBLE);
            authStatusText.setText("未实名认证");
        } else {
            authBadge.setVisibility(View.GONE);
            authStatusText.setText("已实名认证");
        }

        // Phone status works the other way round: only "1" shows the unverified badge, and
        // anything else counts as verified.
        if ("1".equals(result.getAuthMobPhoneStatus())) {
            phoneBadge.setVisibility(View.VISIBLE);
            phoneStatusText.setText("手机号未认证");
        } else {
            phoneBadge.setVisibility(View.GONE);
            phoneStatusText.setText("手机号已认证");
        }

        memberLevelText.setText(result.getMemberLevelName());
        // Only "Y" shows the platinum badge; every other value shows the regular one.
        if ("Y".equals(result.getIsPlatinumMember())) {
            regularBadge.setVisibility(View.GONE);
            platinumBadge.setVisibility(View.VISIBLE);
        } else {
            regularBadge.setVisibility(View.VISIBLE);
            platinumBadge.setVisibility(View.GONE);
        }
        // Replaced on each response, so a response without a QR URL disables the invite button.
        qrcodeUrl = result.getQrcodeUrl();
    }

    @Override
    public void showShareFriends(RespShareFriends resp) {
        resp.getH5Url();
    }

    @Override
    public void onItemSelected(String packageName) {
        // Called from the chooser with the chosen store app; that store opens the listing for
        // "com.talroren.lbf".
        openMarket("com.talroren.lbf", packageName);
    }

    @Override
    public void showRiskEvaluationUrl(RespGetRiskEvaluationUrl result) {
        // Stores the evaluation page, requested when info is collected but no evaluation exists
        // yet.
        riskUrl = result.getRiskEvaluationUrl();
    }

    @Override
    public void showUserInfo(RespGetUserInfoUrl result) {
        // Stores the info-collection page, requested for the two not-collected status pairs.
        riskUrl = result.getCollectInfomationUrl();
    }

    /**
     * Statusbar染色
     */
    static void tintStatusBar(Activity activity, int color) {
        // Only runs on API 21 and above; older versions keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucency is cleared and system-bar background drawing enabled, because
            // setStatusBarColor only takes effect with both in place.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);

            // This replaces all system UI visibility flags with the light-status-bar flag, which
            // needs API 23; on 21 and 22 it has no effect, hence the NewApi suppression.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
            // The first child of the content view stops fitting system windows, and insets are
            // re-requested so the layout updates straight away.
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
        }
    }

    /**
     * Holds one app entry for the market chooser; the fields are read only through getters, and as
     * an inner class each instance needs an enclosing fragment.
     */
    public class AppInfo {
        private String label;
        private Drawable icon;
        private String packageName;

        public Drawable getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
