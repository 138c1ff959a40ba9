/*
 * Shows a product's name, type, carriers and surrender charge, and opens six linked documents in
 * WebviewCommonActivity. onCreate reads the productCode extra and toasts when it is empty.
 * initViews then calls loadInfo, which requests detail type "0". On "000" the response map is
 * stored in productInfo, and message 1 binds four of its values to the text views. Each row tap
 * reads its URL key from productInfo and opens the web page only when the value is non-empty. The
 * handler also shows and hides the loading dialog around the request.
 */
package com.talroren.lbf.activity.cur;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.ReqQueryPrdTradeDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ViewDataBinder;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class CurProDetailInfoActivity extends LBFActivity implements View.OnClickListener {


    private LinearLayout clausesLayout;
    private LinearLayout notesLayout;
    private LinearLayout expenseLayout;
    private LinearLayout claimsLayout;
    private LinearLayout redemptionLayout;
    private LinearLayout faqLayout;

    private TextView carriersView;
    private TextView proNameView;
    private TextView proTypeView;
    private TextView surrenderChargeView;
    /**
     * Taken from the "productCode" extra. It stays null when there are no extras.
     */
    String productCode;
    private DialogFragment loadingDialog5;
    /**
     * Stays null when no product code arrives, because initData returns before creating it; the
     * link clicks then do nothing.
     */
    private  Map<String,Object> productInfo=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cur_product_detail_info);


        initBackButton();
        AppUtil.setTitleText(self, "产品详情", null);
        initData();
        initViews();

    }


    private void initViews() {
        proNameView = (TextView) findViewById(R.id.product);
        proTypeView = (TextView) findViewById(R.id.protype);
        carriersView = (TextView) findViewById(R.id.carriers);

        surrenderChargeView = (TextView) findViewById(R.id.value_rate);

        clausesLayout = (LinearLayout) findViewById(R.id.clauses_layout);
        clausesLayout.setOnClickListener(this);

        notesLayout = (LinearLayout) findViewById(R.id.notes_layout);
        notesLayout.setOnClickListener(this);


        expenseLayout = (LinearLayout) findViewById(R.id.amount_layout);
        expenseLayout.setOnClickListener(this);
        claimsLayout = (LinearLayout) findViewById(R.id.appeal_layout);
        claimsLayout.setOnClickListener(this);

        redemptionLayout = (LinearLayout) findViewById(R.id.redeem_process_layout);
        redemptionLayout.setOnClickListener(this);

        faqLayout = (LinearLayout) findViewById(R.id.common_question_layout);
        faqLayout.setOnClickListener(this);

        loadInfo();
    }

    /**
     * The early return only skips creating productInfo. initViews still calls loadInfo, so the
     * request is sent even when the code is empty.
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productCode = CommonUtils.toTrimmedString(bundle.get("productCode"));
        }

        if (CommonUtils.isEmpty(productCode)) {
            AppUtil.showToast(self, getResources().getString(R.string.p2p_product_no_exist));
            return;
        }
        productInfo=new HashMap<>();

    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 显示转圈
                case 99991:
                    // Unlike the detail screen, the show case does not dismiss an earlier dialog
                    // first. It assigns a new one over the old reference.
                    loadingDialog5 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
                    LoadingDialogUtil.show(loadingDialog5, getSupportFragmentManager());
                    break;
                // 隐藏转圈
                case 99992:
                    LoadingDialogUtil.dismiss(loadingDialog5);
                    loadingDialog5 = null;
                    break;
                case 1:
                    // Binding runs only when the map holds more than one entry, so a response
                    // carrying a single key leaves the four views unchanged. The keys and views
                    // are paired by position in the two arrays.
                    if(productInfo!=null && productInfo.size()>1){
                            ViewDataBinder.bindTextViews(productInfo,new String[]{"persFinaProName","persFinaProType","insuranceCarriers","surrenderCharge"},
                                new Object[]{proNameView,proTypeView,carriersView,surrenderChargeView});
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * The loading dialog is shown before the request. Success and failure both hide it first. Code
     * "000" stores the data and posts message 1, "777" is ignored, and any other code toasts the
     * server message.
     */
    private void loadInfo() {
       handler.sendEmptyMessage(99991);
        ReqQueryPrdTradeDetailBean reqBean = new ReqQueryPrdTradeDetailBean();
        reqBean.setProductCode(productCode);
        reqBean.setPrdTradeDetailType("0");

        HttpRequest.send(self, ApiUtils.buildApiUrl(self, R.string.req_myinvest_mycurrent_prodetail), AppUtil.toJson(reqBean), new ResultListener() {

            @Override
            public void onSuccess(String backMessage) {
                handler.sendEmptyMessage(99992);

                InfoBeanResult result = AppUtil.parseJson(backMessage,new TypeReference<InfoBeanResult>(){});
                 String code=result.getRespCode();
                if("000".equals(code)){
                    // Replaces the empty map from initData with the response map. Row taps read
                    // their URLs from it from then on.
                    productInfo = (HashMap<String, Object>) result.getData();
                    handler.sendEmptyMessage(1);
                }else if("777".equals(code)){

                }else{
                     AppUtil.showToast(self,result.getRespMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                handler.sendEmptyMessage(99992);
            }

        });
    }

    /**
     * Taps are dropped when offline, when they come too soon after the previous one, or when
     * productInfo was never created. Each case opens its page only when its key holds a non-empty
     * value.
     */
    @Override
    public void onClick(View v) {
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        if (CommonUtils.isRapidClick()) {
            return;
        }
        if (productInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.common_question_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("commenquestion"))) {
            		Bundle question = new Bundle();
            		question.putString("title", "常见问题");
            		question.putString("url", CommonUtils.toTrimmedString(productInfo.get("commenquestion")));
            		startActivityWithExtras(WebviewCommonActivity.class.getName(), question);
            	}
            	break;
            case R.id.appeal_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("claimsInfoUrl"))) {
            		Bundle claims = new Bundle();
            		claims.putString("title", "理赔介绍");
            		claims.putString("url", CommonUtils.toTrimmedString(productInfo.get("claimsInfoUrl")));
            		startActivityWithExtras(WebviewCommonActivity.class.getName(), claims);
            	}
                break;
            case R.id.amount_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("expenseDetailUrl"))) {
            		Bundle expense = new Bundle();
                    expense.putString("title", "费用明细");
                    expense.putString("url", CommonUtils.toTrimmedString(productInfo.get("expenseDetailUrl")));
                    startActivityWithExtras(WebviewCommonActivity.class.getName(), expense);
            	}
                break;
            case R.id.clauses_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("insuranceClausesUrl"))) {
            		Bundle clause = new Bundle();
                    clause.putString("title", "保险条款");
                    clause.putString("url", CommonUtils.toTrimmedString(productInfo.get("insuranceClausesUrl")));
                    startActivityWithExtras(WebviewCommonActivity.class.getName(), clause);
            	}
                break;
            case R.id.notes_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("insuranceNotesUrl"))) {
            		Bundle notes = new Bundle();
                    notes.putString("title", "投保须知");
                    notes.putString("url", CommonUtils.toTrimmedString(productInfo.get("insuranceNotesUrl")));
                    startActivityWithExtras(WebviewCommonActivity.class.getName(), notes);
            	}
                break;
            case R.id.redeem_process_layout:
            	if(!CommonUtils.isEmpty(productInfo.get("redemptionProcessUrl"))) {
            		Bundle redemptionProcess = new Bundle();
                    redemptionProcess.putString("title", "赎回流程");
                    redemptionProcess.putString("url", CommonUtils.toTrimmedString(productInfo.get("redemptionProcessUrl")));
                    startActivityWithExtras(WebviewCommonActivity.class.getName(), redemptionProcess);
            	}
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Posts the hide message before super.onDestroy so a dialog still showing is dismissed.
        handler.sendEmptyMessage(99992);
        super.onDestroy();

    }


}
