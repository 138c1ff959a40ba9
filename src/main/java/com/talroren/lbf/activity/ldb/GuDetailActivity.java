/*
 * Shows the detail of one product whose id comes from the launching intent, and lets the user
 * share it, open related screens or go on to buy it. onCreate sets the layout and binds the views,
 * and each onResume posts a detail request whose productDetailBean map is copied into string
 * fields and then into the views, the buy button state, a countdown and the progress bar. One
 * onClick switch handles every click; only the buy action goes through a login check first.
 * Choosing a share channel starts a share request whose reply reaches shareCallback or
 * errorCallback. Both requests share the loadingDialog8 field, which hideLoading dismisses and
 * clears.
 */
package com.talroren.lbf.activity.ldb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.bean.ReqShareProduct;
import com.talroren.lbf.bean.ReqfsProductDetailBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.lbf.view.textviewtime.CountDownManager;
import com.talroren.lbf.view.textviewtime.CountDownTextTimer;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;
import com.talroren.share.common.umeng.ShareChannel;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

/**
 * Acts as its own click listener, so every view registered in initViews is routed through the
 * single onClick switch by view id.
 */
public class GuDetailActivity extends LBFActivity implements View.OnClickListener{

    //share icon
    ImageView shareButton;

    //关闭本页
    ImageView backButton2;
    //产品名称
    TextView nameText;
    //收益率
    TextView rateText;
    //计划期限
    TextView termText;
    //基本信息区
    TextView incomeText;
    TextView  countText;
    TextView  termDaysText;
    TextView  profitDateText;
    TextView  expireDateText;
    TextView  honourText;
    TextView  fileCountText;
    TextView tag1Text;
    TextView  tag2Text;
    TextView tag3Text;
    ImageView icon1View;
    ImageView icon2View;
    ImageView icon3View;
    //进度
    ProgressBar progressBar;
    /**
     * Shows progressPercent followed by a percent sign, next to progressBar.
     */
    TextView progressText;
    //查看投资记录
    RelativeLayout recordLayout;
    //查看相关文件
    RelativeLayout allFileLayout;
    //查看产品详情
    RelativeLayout detailLayout;
    //底部按钮
    ViewSubmittButton buyButton;

    //产品ID
    private String productId;
    //担保公司
    private String guaranteeDesc;
    //产品简称
    private String productAbbreviation;
    //产品类型
    private String productType;
    //产品名字
    private String productName;
    //预期年化收益率
    private String annualizedRate;
    //投资期限
    private String investTerm;
    //投资起点
    private String investMinFund;
    //投资上限
    private String investMax;
    //投资追加量
    private String investUnit;
    //当前进度
    private String progressPercent;
    //剩余额度
    private String surplusQuota;
    //年化预期收益
    private String annualizedExpireInterest;
    //预约起算日
    private String profitDate;
    //到期日
    private String expireDate;
    //预计兑付日描述
    private String estimateHonourDesc;
    //投资个人限额
    private String buyLimitType;
    //倒计时时间
    private String countdownTime;
    //是否可购买
    private String isBuy;
    //按钮提示语
    private String buttonDesc;
    //标签1，标签2，标签3
    private String propagandaTag1;
    private String propagandaTag2;
    private String propagandaTag3;
    //图片icon
    private String icon1Id;
    private String icon2Id;
    private String icon3Id;

    /**
     * Indexed by the server icon id minus one, so ids "1" to "6" select the six drawables in
     * order; for example, icon id "3" gives index 2. A non-numeric id or one outside 1 to 6
     * throws, and the try block in onSuccess catches it, so that icon and any icons after it are
     * left unset.
     */
    private int []iconResIds={R.mipmap.icon_kuaisu,R.mipmap.icon_mianpin,R.mipmap.icon_fengkong,R.mipmap.icon_qiangliu,R.mipmap.icon_kuaiqu,R.mipmap.icon_lianhe};


    /**
     * Created and shown by loadProductDetail and requestShare before each request, then dismissed
     * and nulled by hideLoading in the success, failure and error paths.
     */
    private DialogFragment loadingDialog8;

    {
        //倒计时消息：4662 刷新按钮文字，4663 倒计时结束
        new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 4662:
                        Bundle b = msg.getData();
                        String dataTime = b.getString("dataTime");
                        buyButton.setText(buttonDesc+dataTime);
                        break;
                    case 4663:
                        buyButton.setText("购买");
                        buyButton.setFocusable(true);
                        break;
                }
            }
        };
    }

    /**
     * Passed to CountDownManager.start when a buyable product has a countdown; when it fires it
     * puts back the plain buy label and makes the button focusable again.
     */
    CountDownTextTimer.OnFinishListener countdownCallback = new CountDownTextTimer.OnFinishListener() {
        @Override
        public void onFinish() {
            buyButton.setText("购买");
            buyButton.setFocusable(true);
        }
    };

    /**
     * Receives the share reply that requestShare sends through RequestDispatcher. The loading
     * dialog is hidden first, whatever the outcome. Any code other than "000" shows the server
     * message. A "000" reply is treated as RespShareProduct only when its response id equals the
     * share url string, which is the same string requestShare uses to build the request.
     * Exceptions here are logged, not rethrown.
     */
    ResponseListener<BaseResponse> shareCallback=new ResponseListener<BaseResponse>() {
        @Override
        public void onResponse(BaseResponse response) {
            hideLoading();
            try {
                if (!"000".equals(response.getRespCode())) {
                    ToastUtils.show(response.getRespMessage());
                } else if (ResourceUtils.getString(R.string.url_create_album_share).equals(response.getRespId())) {
                    RespShareProduct resp= (RespShareProduct) response;
                    shareContent(resp);
                }
            } catch (Exception e) {
                Logger.error("GuDetailActivity","getShareInfo",e);
            }
        }
    };

    /**
     * Failure path for the share dispatcher: shows the generic error tip and hides the loading
     * dialog.
     */
    ErrorHandler<Exception> errorCallback=new ErrorHandler<Exception>() {
        @Override
        public void handle(Exception e) {
            ToastUtils.show(getResources().getString(R.string.common_error_tips));
            hideLoading();
        }
    };

    /**
     * Clearing the field after dismissing lets the next request create a new dialog instead of
     * reusing a closed one.
     */
    private void hideLoading(){
        LoadingDialogUtil.dismiss(loadingDialog8);
        loadingDialog8=null;
    }

    /**
     * Must run after setContentView, since every lookup resolves against that layout. It also
     * wires all six clickable views to onClick and reads the product id.
     */
    private void initViews(){
        shareButton= (ImageView) findViewById(R.id.iv_share);
        backButton2= (ImageView) findViewById(R.id.iv_back);
        nameText= (TextView) findViewById(R.id.tv_name);
        rateText= (TextView) findViewById(R.id.tv_rate);
        termText= (TextView) findViewById(R.id.tv_term);
        countText= (TextView) findViewById(R.id.tv_count);
        termDaysText= (TextView) findViewById(R.id.tv_term_days);
        profitDateText= (TextView) findViewById(R.id.tv_profit_date);
        expireDateText= (TextView) findViewById(R.id.tv_expire_date);
        honourText= (TextView) findViewById(R.id.tv_honout);
        fileCountText= (TextView) findViewById(R.id.tv_file_count);
        findViewById(2131298543);
        tag1Text= (TextView) findViewById(R.id.tv_tag1);
        tag2Text= (TextView) findViewById(R.id.tv_tag2);
        tag3Text= (TextView) findViewById(R.id.tv_tag3);

        incomeText= (TextView) findViewById(R.id.tv_inform);
        icon1View= (ImageView) findViewById(R.id.icon1);
        icon2View= (ImageView) findViewById(R.id.icon2);
        icon3View= (ImageView) findViewById(R.id.icon3);

        progressBar= (ProgressBar) findViewById(R.id.progressBar1);
        progressText= (TextView) findViewById(R.id.tv_progress);

        recordLayout= (RelativeLayout) findViewById(R.id.rl_record);
        allFileLayout= (RelativeLayout) findViewById(R.id.rl_file);
        detailLayout= (RelativeLayout) findViewById(R.id.rl_detail);

        buyButton= (ViewSubmittButton) findViewById(R.id.btn_buy);
        // The buy button stays unfocusable until the detail reply says isBuy is "Y" or the
        // countdown finishes.
        buyButton.setFocusable(false);
        buyButton.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        allFileLayout.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton2.setOnClickListener(this);

        // Sharing stays disabled until a "000" detail reply makes the button clickable.
        shareButton.setClickable(false);

        // Trimmed once here; the same id is sent in the detail and share requests and passed on to
        // the file, record and buy screens.
        productId=CommonUtils.toTrimmedString(getIntent().getStringExtra("productId"));
    }

    /**
     * Called from onResume, so the detail is fetched again every time the screen comes to the
     * front, not just on first launch.
     */
    private void loadProductDetail(){
        ReqfsProductDetailBean req = new ReqfsProductDetailBean();
        req.setProductId(productId);

        loadingDialog8 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
        LoadingDialogUtil.show(loadingDialog8, getSupportFragmentManager());
        // Posts the request bean as JSON to the detail url; the loading dialog shown just above is
        // hidden at the start of both callbacks.
        HttpRequest.post(self, ApiUtils.buildApiUrl(self,R.string.url_ldb_query_product_detail), AppUtil.toJson(req), new ResultListener() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                // A reply that cannot be parsed returns silently; the dialog is already hidden and
                // the views keep their earlier content.
                InfoBeanResult result= AppUtil.parseJson(response, new TypeReference<InfoBeanResult>() {});
                if(null==result){
                    return;
                }
                // A non-null code other than "000" and "777" shows the server message. Only "000"
                // fills the screen. A "777" code or a null code changes nothing.
                if(null!=result.getRespCode() && !"000".equals(result.getRespCode()) && !"777".equals(result.getRespCode())){
                    AppUtil.showToast(self, result.getRespMessage());
                }else if(null!=result.getRespCode() && "000".equals(result.getRespCode())){
                    shareButton.setClickable(true);
                    // Product fields come from the productDetailBean entry of the reply data; a
                    // missing entry leaves the screen unchanged, although sharing has already been
                    // enabled.
                    HashMap<String,Object> map=(HashMap<String, Object>) result.getData().get("productDetailBean");
                    if (map!=null){
                        //产品简称
                        productAbbreviation = map.get("productAbbreviation") == null ? "" : map.get("productAbbreviation").toString();
                        nameText.setText(CommonUtils.toTrimmedString(productAbbreviation));
                        //来源统计
                        String entrenceVlaue= CommonUtils.toTrimmedString(session.get("UM_EVENT_ENTRENCE_VALUE"));
                        if (!CommonUtils.isEmpty(entrenceVlaue)){
                            HashMap<String,String> m=new HashMap<String, String>();
                            m.put("entrence2_0",entrenceVlaue);
                            m.put("productIdAndName2_0",entrenceVlaue+":"+productId+productAbbreviation);
                            EventInfoItemEvent event=new EventInfoItemEvent("event_entrence_fixedIncome");
                            StatisticsTracker.recordEventWithMap(getClass().getName(),event,m);
                            session.remove("UM_EVENT_ENTRENCE_VALUE");
                        }
                        //预期年化收益率
                        annualizedRate = map.get("annualizedRate") == null ? "" : map.get("annualizedRate").toString();
                        String extraBonus = map.get("extraBonus") == null ? "" : map.get("extraBonus").toString();
                        String proStatus = map.get("proStatus") == null ? "" : map.get("proStatus").toString();
                        String proStatusDesc = map.get("proStatusDesc") == null ? "" : map.get("proStatusDesc").toString();
                        profitDate = map.get("profitDate") == null ? "" : map.get("profitDate").toString();
                        expireDate = map.get("expireDate") == null ? "" : map.get("expireDate").toString();
                        String investCount = map.get("investCount") == null ? "" : map.get("investCount").toString();
                        String relevantFileCount = map.get("relevantFileCount") == null ? "" : map.get("relevantFileCount").toString();
                        guaranteeDesc = map.get("guaranteeDesc") == null ? "" : map.get("guaranteeDesc").toString();
                        investTerm = map.get("investTerm") == null ? "" : map.get("investTerm").toString();
                        estimateHonourDesc = map.get("estimateHonourDesc") == null ? "" : map.get("estimateHonourDesc").toString();
                        investMinFund = map.get("investMinFund") == null ? "" : map.get("investMinFund").toString();
                        investUnit = map.get("investUnit") == null ? "" : map.get("investUnit").toString();
                        progressPercent = map.get("proStatusProgressBar") == null ? "0" : map.get("proStatusProgressBar").toString();
                        surplusQuota = map.get("surplusQuota") == null ? "" : map.get("surplusQuota").toString();
                        annualizedExpireInterest = map.get("annualizedExpireInterest") == null ? "" : map.get("annualizedExpireInterest").toString();
                        investMax = map.get("investMax") == null ? "0" : map.get("investMax").toString();
                        productType = map.get("productType") == null ? "" : map.get("productType").toString();
                        buyLimitType = map.get("buyLimitType") == null ? "" : map.get("buyLimitType").toString();
                        // productName is read from the same productAbbreviation key, so it always
                        // matches productAbbreviation.
                        productName = map.get("productAbbreviation") == null ? "" : map.get("productAbbreviation").toString();
                        countdownTime = map.get("countdownTime") == null ? "" : map.get("countdownTime").toString();
                        isBuy=map.get("isBuy") == null ? "" : map.get("isBuy").toString();
                        buttonDesc=map.get("buttonDesc") == null ? "" : map.get("buttonDesc").toString();
                        String incomeDesc= CommonUtils.toTrimmedString(map.get("incomeDesc"));

                        propagandaTag1=map.get("propagandaTag1") == null ? "" : map.get("propagandaTag1").toString();
                        propagandaTag2=map.get("propagandaTag2") == null ? "" : map.get("propagandaTag2").toString();
                        propagandaTag3=map.get("propagandaTag3") == null ? "" : map.get("propagandaTag3").toString();

                        icon1Id=map.get("icon1") == null ? "" : map.get("icon1").toString();
                        icon2Id=map.get("icon2") == null ? "" : map.get("icon2").toString();
                        icon3Id=map.get("icon3") == null ? "" : map.get("icon3").toString();

                        tag1Text.setText(propagandaTag1);
                        tag2Text.setText(propagandaTag2);
                        tag3Text.setText(propagandaTag3);

                        try{
                            if(!AppUtil.isBlank(icon1Id)){
                                // For example, icon1 "1" sets icon1View to the first drawable in
                                // iconResIds.
                                icon1View.setBackgroundResource(iconResIds[Integer.parseInt(icon1Id)-1]);
                            }
                            if(!AppUtil.isBlank(icon2Id)){
                                icon2View.setBackgroundResource(iconResIds[Integer.parseInt(icon2Id)-1]);
                            }
                            if(!AppUtil.isBlank(icon3Id)){
                                icon3View.setBackgroundResource(iconResIds[Integer.parseInt(icon3Id)-1]);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Units are added to the text here: a count of 5 shows as "5笔", a term of
                        // 30 as "30天" and 2 files as "2个".
                        countText.setText(investCount+"笔");
                        termDaysText.setText(investTerm+"天");
                        profitDateText.setText(profitDate);
                        expireDateText.setText(expireDate);
                        honourText.setText(estimateHonourDesc);
                        fileCountText.setText(relevantFileCount+"个");
                        rateText.setText(annualizedRate);
                        termText.setText(investTerm);
                        incomeText.setText(incomeDesc);

                        // Only the exact value "Y" makes the button focusable; any other value,
                        // including "", keeps it unfocusable.
                        if(!isBuy.equals("Y")){
                            buyButton.setFocusable(false);
                        }else{
                            buyButton.setFocusable(true);
                        }
                        // The countdown runs only when countdownTime has no "-" and is not "0".
                        // For example, "3600" starts a countdown that shows buttonDesc before the
                        // remaining time, while "0" or "-5" shows buttonDesc alone.
                        if(proStatus.equals("1")){
                            //可购买
                            if (!countdownTime.contains("-")
                                    && !countdownTime.equals("0")) {
                                if(null!=buyButton){
                                    // The countdown writes into the button's inner label view and
                                    // uses buttonDesc as its prefix; countdownCallback restores
                                    // the button when it ends.
                                    CountDownManager.start(buyButton.getBtnLable(),buttonDesc,countdownTime,countdownCallback);
                                }
                            } else {
                                buyButton.setText(buttonDesc);
                            }
                        }else{
                            //已售完或暂停购买
                            Logger.debug(buttonDesc);
                            // For products that are sold out or paused, the server-supplied
                            // buttonDesc is shown as it is, and the focus state is left as isBuy
                            // set it.
                            buyButton.setText(buttonDesc);
                        }

                        // An empty progress value becomes "0" so that parseInt below does not
                        // fail; for example, "45" shows "45%" and sets the bar to 45.
                        if ("".equals(progressPercent)) {
                            progressPercent = "0";
                        }

                        progressText.setText(progressPercent + "%");
                        progressBar.setProgress(Integer.parseInt(progressPercent));
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                // On failure only the dialog is hidden; no message is shown and the views keep
                // their previous values.
                hideLoading();
            }
        });
    }

    //请求分享
    public void requestShare(String productId){
        RequestDispatcher requestDispatcher = null;
        try {
            requestDispatcher = new RequestDispatcher(shareCallback, errorCallback);
        } catch (Exception e) { }
        loadingDialog8 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
        LoadingDialogUtil.show(loadingDialog8, getSupportFragmentManager());
        // The share url string is given as both constructor arguments; shareCallback checks the
        // reply id against the same string before it shares.
        ReqShareProduct req=new ReqShareProduct(ResourceUtils.getString(R.string.url_create_album_share),ResourceUtils.getString(R.string.url_create_album_share));
        req.setProductId(productId);
        req.setProductType("LDB");
        requestDispatcher.request(req, RespShareProduct.class);
    }

    @Override
    public void onChannelSelected(ShareChannel channel) {
        super.onChannelSelected(channel);
        requestShare(productId);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any action, which stops duplicate requests and
        // duplicate screens from opening.
        if (CommonUtils.isRapidClick())return;
        Bundle bundle=new Bundle();
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The share dialog opens only when a product id was supplied by the intent.
                if(!CommonUtils.isEmpty(productId)){
                    showShareDialog();
                }
                break;
            // The detail row is registered for clicks but takes no action.
            case R.id.rl_detail:
                break;
            case R.id.rl_file:
                // The file and record screens get the id under the key "productId", while the buy
                // screen below gets it under "productCode".
                bundle.putString("productId",productId);
                startActivityWithExtras("allfile.AllFileActivity", bundle);
                break;
            case R.id.rl_record:
                bundle.putString("productId",productId);
                startActivityWithExtras("record.RecordActivity", bundle);
                break;
            case R.id.btn_buy:
                // Opening the buy screen is placed inside the Refreshable handed to
                // AppUtil.requireLogin, not started directly.
                AppUtil.requireLogin(self, new Refreshable() {
                    @Override
                    public void refresh() {
                        Bundle b=new Bundle();
                        b.putString("productCode",productId);
                        startActivityWithExtras("buyldb.BuyGuActivity", b);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate and before initViews, so every findViewById
        // call in initViews finds its view in activity_gu_detail.
        setContentView(R.layout.activity_gu_detail);
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads the product each time the screen resumes, so the data, the buy state and the
        // countdown are refreshed after returning from the buy or login screens.
        super.onResume();
        loadProductDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
