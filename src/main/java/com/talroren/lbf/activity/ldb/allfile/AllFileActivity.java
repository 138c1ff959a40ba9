/*
 * Lists the files attached to one product and opens PDFs in a reader. initViews reads "productId"
 * from the extras, creates a FilePresenterImpl bound to this view, disables both pull gestures,
 * builds the adapter over fileList and asks the presenter for page 1. The presenter answers
 * through showFiles, which refills fileList in place and shows an empty header when no rows came
 * back, or through showError52, which ends the refresh states and shows the message. initData
 * wires listeners onto refreshLayout and listView, so it relies on initViews having assigned them.
 */
package com.talroren.lbf.activity.ldb.allfile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFileActivity extends ViewActivity implements FileView {


    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    View emptyHeaderView;
    private FilePresenter presenter = null;
    MapListAdapter adapter;
    /**
     * Shared by the adapter, onBindView and the click listener; it is cleared and refilled but
     * never reassigned, so all three keep seeing the same rows.
     */
    List<Map<String, Object>> fileList = new ArrayList<>();


    /**
     * Stays 1 here; it is reset just before the single load.
     */
    int pageIndex = 1;

    String productId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ldb_pull_listview;
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        setTitleText("");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            productId = CommonUtils.toTrimmedString(bundle.get("productId"));
        }
        presenter = new FilePresenterImpl(this);
        refreshLayout = findViewById(R.id.refresh_view);
        // With both pull gestures off, the refresh listener's callbacks only close the refresh
        // states.
        refreshLayout.pullDownEnabled = false;
        refreshLayout.pullUpEnabled = false;
        listView = findViewById(R.id.content_view);

        emptyHeaderView = createEmptyView();
        initFileAdapter();
        pageIndex = 1;
        presenter.loadPage(pageIndex, productId);
    }


    private void initFileAdapter() {

        HashMap<String, String> itemMap = CommonUtils.buildItemMap("fileName", "", "", "", "", "", "", "", "");
        adapter = new MapListAdapter(this, fileList, R.layout.item_file, itemMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View view, int position) {
                ImageView imageView = view.findViewById(R.id.ivLogo);

                // The icon is chosen by exact match on upper-case type names, so a type of "pdf"
                // in lower case gets the generic file icon.
                String fileType = CommonUtils.toTrimmedString(fileList.get(position).get("fileType"));
                try {
                    if ("WORD".equals(fileType) || "DOC".equals(fileType) || "".equals(fileType)) { // word
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file_word);
                    } else if ("EXCEL".equals(fileType) || "".equals(fileType) || "".equals(fileType)) { // excel
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file_excel);
                    } else if ("PDF".equals(fileType)) { // pdf
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file_pdf);
                    } else if ("JPG".equals(fileType)) { // jpg
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file_jpg);
                    } else if ("".equals(fileType) || "".equals(fileType)) { // text
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file_txt);
                    } else {
                        imageView.setImageResource(R.drawable.ldb_ic_lightasset_file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }


    /**
     * Ends refresh and load-more right away with result 0; nothing is fetched.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            refreshLayout.refreshFinish(0);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            refreshLayout.loadMoreFinish(0);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Ignores taps that CommonUtils.isRapidClick reports as coming too close together.
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                Map<String, Object> data = fileList.get(position);
                if (data != null) {
                    String route = CommonUtils.toTrimmedString(data.get("fileUrl"));
                    String fileType = CommonUtils.toTrimmedString(data.get("fileType"));
                    String fileName = CommonUtils.toTrimmedString(data.get("fileName"));
                    // Only PDF entries open, passing the file url and name to
                    // PdfViewReaderActivity; any other type shows the file_list_activity_01
                    // message.
                    if ("PDF".equals(fileType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FILE_PDF_URL", route);
                        bundle.putString("FILE_PDF_NAME", fileName);
                        jumpToPage("PdfViewReaderActivity", bundle);
                    } else {
                        AppUtil.showToast(AllFileActivity.this, getResources().getString(R.string.file_list_activity_01));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void showFiles(List<Map<String, Object>> typeMapList, String msg) {
        // A null list from the presenter is treated as empty.
        List<Map<String, Object>> fileList = typeMapList;
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        this.fileList.clear();
        this.fileList.addAll(fileList);
        try {
            // The empty header is removed before the check below so it is never added twice;
            // errors from the removal are ignored.
            listView.removeHeaderView(emptyHeaderView);
        } catch (Exception e) {
        }

        // With no rows the empty header is added; otherwise the adapter is told the data changed.
        if (null != this.fileList && this.fileList.size() < 1) {
            listView.addHeaderView(emptyHeaderView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError52(String msg) {
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showError(msg);
    }

}
