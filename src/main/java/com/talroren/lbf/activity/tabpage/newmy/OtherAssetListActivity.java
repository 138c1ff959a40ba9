/*
 * Shows the user's other assets, keeping only those typed PEEY or BKF whose income
 * AmountUtils.isValidAmount accepts. initViews first tries the list passed in the launching intent
 * under "jump_data". If that step throws, it creates the presenter and requests the list, and the
 * presenter answers through onAssetLabelListLoaded. Both paths end in showAssets, which builds a
 * new OtherAssetAdapter for the RecyclerView.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.tabpage.newmy.adapter.OtherAssetAdapter;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.AssetLabelList;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.bean.my.RespCheckFrameCondition;
import com.talroren.baselbf.utils.AmountUtils;
import com.talroren.lbf.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherAssetListActivity extends ViewActivity implements AssetListView {

    /**
     * Holds the list read from the intent extras; it stays null when the request path is used
     * instead.
     */
    ArrayList<AssetLabelList> assetList;
    private RecyclerView assetRecyclerView;
    /**
     * Created only in the catch path of initViews, so it is null whenever the intent carried the
     * list.
     */
    AssetListPresenter presenter;
    View emptyView;

    @Override
    public void onNoData() {

    }

    /**
     * Filters, then binds. For example, [PEEY with valid income, BKF with invalid income, another
     * type with valid income] yields one row. An empty result still replaces the adapter, so the
     * list shows no rows, and the tip dialog also appears.
     */
    private void showAssets(List<AssetLabelList> assets) {
        List<AssetLabelList> newList = new ArrayList<>();
        for (AssetLabelList asset : assets){
            if ("PEEY".equals(asset.getAssetType())){
                if (AmountUtils.isValidAmount(asset.getAssetsIncome())){
                    newList.add(asset);
                }
            } else if ("BKF".equals(asset.getAssetType())){
                if (AmountUtils.isValidAmount(asset.getAssetsIncome())){
                    newList.add(asset);
                }
            }
        }
        if (newList.isEmpty()){
            DialogUtils.showTipDialog(context,"暂无其他资产", "确定", "温馨提示");
        }
        OtherAssetAdapter adapter = new OtherAssetAdapter();
        adapter.setActivity(this);
        adapter.updateItems(newList);
        assetRecyclerView.setAdapter(adapter);
    }

    /**
     * Presenter callback for the request path; sends the server's list through the same filter and
     * display step as the intent path.
     */
    @Override
    public void onAssetLabelListLoaded(RespAssetLabelList respAssetLabelList) {
        showAssets(respAssetLabelList.getAssetLabelList());
    }

    @Override
    public void onZeroParamsResponse(ResponseZeroParameters parameterInfo) {

    }

    @Override
    public void onFrameConditionLoaded(RespCheckFrameCondition resp) {

    }

    @Override
    public void onMessageTag(MessagesTagBean messagesTag) {

    }

    @Override
    public void nextPage() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_other_asset_list;
    }

    @Override
    protected void initViews() {
        setTitleText("股权+存款");
        emptyView = findViewById(R.id.txt_emptyContainer);
        emptyView.setVisibility(View.VISIBLE);
        assetRecyclerView = findViewById(R.id.asset_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        assetRecyclerView.setLayoutManager(linearLayoutManager);

        // Any exception here switches to the request: missing extras, a value that is not an
        // ArrayList, or a null list that fails when the showAssets loop iterates it.
        try{
            assetList = (ArrayList<AssetLabelList>) getIntent().getExtras().getSerializable("jump_data");
            showAssets(assetList);
        } catch (Exception e) {
            // no list passed in: load it from the server instead
            e.printStackTrace();
            presenter = new AssetListPresenterImpl(this);
            showProgress(null);
            presenter.requestAssetLabelList();
        }

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResponseError(BaseResponse baseResponse) {

    }

    @Override
    public void onClickWidget(View v) {

    }
}
