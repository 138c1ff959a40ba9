/*
 * Home page for the current-deposit product. On create it shows a loading dialog and requests the
 * product list from the server, then fills a list, a headline product with its rate, and a banner.
 * Pull-to-refresh repeats the same request. A Handler with two message codes shows or dismisses
 * the loading dialog, so both steps run from the main thread's queue. The headline product's code
 * is kept for the detail link, while each list row opens CurProDetailActivity for its own product.
 * Back, by key or button, returns to the home tab at index 0.
 */
package com.talroren.lbf.activity.cur;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.adapter.ProductMapAdapter;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ImageOptions;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * description:活期首页
 */

public class CurMainActivity extends LBFActivity implements View.OnClickListener {
    /*listview的适配器数组*/
    private List<HashMap<String, Object>> productList;
    /*是否有推荐产品*/
    private RelativeLayout productLayout;
    /**
     * productList is the same list object given to productAdapter, so positions in this list view
     * match indexes into productList.
     */
    private NoScrollListView listView;
    /*banner广告*/
    private ImageView bannerView;
    /*标题*/
    private TextView defaultTitleView;
    /*百分比*/
    private CorlTextView roseValueView;
    private TextView roseColorView;
    /*立即查看*/
    private TextView detailButton;
    /*上拉刷新*/
    private PullToRefreshLayoutLbf refreshLayout;
    /*加载框*/
    private DialogFragment loadingDialog3;
    /*适配器*/
    private ProductMapAdapter productAdapter;
    /*点击立即查看进行详情跳转*/
    private String selectedProductCode = "";

    @Override
    public void onClick(View view) {
        // Clicks are dropped when there is no network or when one comes too soon after the
        // previous click.
        if (!AppUtil.isNetworkConnected(this))
            return;
        if (CommonUtils.isRapidClick())
            return;
        int i = view.getId();
        if (i == R.id.rly_project) {
        } else if (i == R.id.tv_see_detail) {
            try {
                Bundle bundle = new Bundle();
                // selectedProductCode is "" until a load succeeds with at least one product, so an
                // early tap sends an empty code.
                bundle.putString("persFinaProCode", selectedProductCode);
                startActivityWithExtras("CurProDetailActivity", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView and all page setup run before super.onCreate. The BaseActivity and
        // LBFActivity setup (session, activity stack, close animations) therefore happens only
        // after the request has been sent.
        setContentView(R.layout.activity_cur_main);
        initBackButton();
        AppUtil.setTitleText(self, "活期", null);

        // initData must come first: it creates the adapter that initViews attaches to the list
        // view.
        initData();
        initViews();

        // Only queued here; the dialog appears when the main loop handles message 99991 after
        // onCreate returns.
        handler.sendEmptyMessage(99991);
        loadData();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Queued before super.onDestroy, so the dismissal runs after this activity's destroy has
        // finished.
        handler.sendEmptyMessage(99992);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PageRouter.openHomeTab(self, 0);
            // Returning true consumes the key, so the default back handling does not run and the
            // key itself does not finish the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*初始化UI*/
    private void initViews() {
        refreshLayout = findViewById(R.id.refresh_view);
        refreshLayout.enableDraw = false;
        // Pulling up is allowed, but onLoadMore only ends the load-more state without making a
        // request.
        refreshLayout.enableBottomPull = true;
        refreshLayout.setOnRefreshListener(refreshListener);

        productLayout = findViewById(R.id.rly_project);
        listView = findViewById(R.id.list_cur_project);
        bannerView = findViewById(R.id.iv_top_img);
        defaultTitleView = findViewById(R.id.tv_default_title);
        roseColorView = findViewById(R.id.tv_market_rose_color);
        roseValueView = findViewById(R.id.tv_product_market_rose);
        detailButton = findViewById(R.id.tv_see_detail);
        detailButton.setOnClickListener(this);

        /*其他不变的UI*/
        listView.setAdapter(productAdapter);

        productLayout.setOnClickListener(this);
        listView.setFocusable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    Bundle bundle = new Bundle();
                    // Row i maps to productList.get(i) because the adapter was built on this list;
                    // any exception is caught and logged, so a bad row does not crash the page.
                    bundle.putString("persFinaProCode", CommonUtils.toTrimmedString(productList.get(i).get("persFinaProCode")));
                    startActivityWithExtras("CurProDetailActivity", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //数据
    private void initData() {
        productList = new ArrayList<>();
        productAdapter = new ProductMapAdapter(productList, self);
        selectedProductCode = "";
    }

    //刷新请求返回值
    private void loadData() {
        BaseBean baseBean = new BaseBean();
        HttpRequest.send(self, ApiUtils.buildApiUrl(self, R.string.api_cur_produce), AppUtil.toJson(baseBean), new ResultListener() {
            @Override
            public void onSuccess(String data) {
                // Both callbacks end the refresh animation and queue the dismiss, so the loading
                // dialog closes whether the request succeeds or fails.
                refreshLayout.refreshFinish(0);
                handler.sendEmptyMessage(99992);
                InfoBeanResult cb = AppUtil.parseJson(data, new TypeReference<InfoBeanResult>() {
                });
                String respCode = cb.getRespCode();
                // Response codes: "000" fills the page, "777" is ignored without a message, and
                // any other code shows the server's message as a toast.
                if ("000".equals(respCode)) {
                    try {
                        productLayout.setVisibility(View.VISIBLE);
                        HashMap hashMap = (HashMap) cb.getData();
                        List templist = (List) hashMap.get("productList");
                        // The list is replaced only when the response holds at least one product;
                        // an empty or missing list hides the product block and leaves productList
                        // as it was.
                        if (templist != null && templist.size() > 0) {
                            productList.clear();
                            productList.addAll(templist);
                            productAdapter.notifyDataSetChanged();
                            // The first product drives the headline: its roseValue, its code for
                            // the detail link, and the colour choice below.
                            HashMap items = (HashMap) templist.get(0);
                            roseValueView.setText(CommonUtils.toTrimmedString(items.get("roseValue")));
                            defaultTitleView.setText(CommonUtils.toTrimmedString(hashMap.get("defaultTitle")));
                            selectedProductCode = CommonUtils.toTrimmedString(items.get("persFinaProCode"));

                            // A minus sign anywhere in roseValue marks a drop; for example "-0.12"
                            // turns the label blue and "2.35" turns it red.
                            if (CommonUtils.toTrimmedString(items.get("roseValue")).contains("-")) {
                                roseColorView.setTextColor(getResources().getColor(R.color.G_blue));
                            } else {
                                roseColorView.setTextColor(getResources().getColor(R.color.G_light_red));//红色
                            }
                        } else {
                            productLayout.setVisibility(View.GONE);
                        }
                        /*设置广告位宽高*/
                        WindowManager wm = (WindowManager) self.getSystemService(Context.WINDOW_SERVICE);
                        int width = wm.getDefaultDisplay().getWidth();
                        // The banner keeps a 320:100 ratio using integer division; for example, a
                        // 1080 px wide screen gives 108000 / 320 = 337 px height.
                        int height = width * 100 / 320;
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
                        bannerView.setLayoutParams(param);
                        bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
                        /*设置url*/
                        ImageLoader.getInstance().displayImage(CommonUtils.toTrimmedString((Object) CommonUtils.toTrimmedString(hashMap.get("bannerUrl"))),bannerView, ImageOptions.defaultOptions());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!"777".equals(respCode)) {
                    AppUtil.showToast(self, cb.getRespMessage());
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                refreshLayout.refreshFinish(0);
                handler.sendEmptyMessage(99992);
            }
        });
    }

    @Override
    public void initBackButton() {
        backButton = findViewById(R.id.back_image);//返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                /* 关闭Activity */
                self.finish();
                // The home tab is opened right after finish() is requested, so leaving by this
                // button lands on tab 0.
                PageRouter.openHomeTab(self, 0);
            }
        });
    }

    /**
     * As a field initializer, the handler exists before onCreate queues message 99991.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99991:
                    // loadingDialog3 is separate from LBFActivity's loadingDialog, so
                    // dismissDialogs in onPause does not close it; only message 99992 does.
                    loadingDialog3 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
                    LoadingDialogUtil.show(loadingDialog3, getSupportFragmentManager());
                    break;
                case 99992:
                    // A refresh sends 99992 without a matching 99991, so this can run when no
                    // dialog is showing.
                    LoadingDialogUtil.dismiss(loadingDialog3);
                    loadingDialog3 = null;
                    break;
            }
        }
    };

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // A pull-down reruns the whole request without showing a loading dialog, since only
            // onCreate queues 99991.
            loadData();
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // No further page is requested; the load-more state is ended at once with code 0.
            refreshLayout.loadMoreFinish(0);
        }
    };
}
