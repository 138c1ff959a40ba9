/*
 * Shows a paged list of notices for one fund product and opens a tapped notice in the PDF viewer.
 * The product id comes from the launching intent's "proid" extra. initViews creates a
 * NoticePresenterImpl, which answers each load with showNoticeList or showError. The pageIndex
 * field is shared state: a pull-down resets it to 1, a pull-up increments it and showError steps
 * it back. Results for page 1 replace the list, and later pages are appended to it.
 */
package com.talroren.lbf.activity.fund.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeActivity extends ViewActivity implements NoticeView{
	/**表示器*/
	private NoticePresenter presenter = null;
	PullToRefreshLayoutLbf refreshLayout;
	PullableListView listView;
	/**
	 * This is the adapter's backing list, so showNoticeList changes it in place and then notifies.
	 * Replacing it with a new list would leave the adapter showing stale rows.
	 */
	List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	MapListAdapter adapter;
	/**页码*/
	int pageIndex = 1;
	/**
	 * It stays empty when the intent has no extras, and it is sent with every load request.
	 */
	String productId = "";
	View emptyView;
	
	@Override
	protected void initActionBar() {
		super.initActionBar();
	}

	@Override
	protected void initData() {

		//刷新
		refreshLayout.setOnRefreshListener(refreshListener);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/**下拉刷新和上拉加载下一页的监听器*/
	PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

		@Override
		public void onRefresh(PullToRefreshLayoutLbf pullToRefreshL) {
			// Going back to page 1 makes showNoticeList clear the old rows before adding the new
			// ones.
			pageIndex = 1;
			presenter.loadNotices(pageIndex,productId);
		}

		@Override
		public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshL) {
			// Incremented before the request; showError steps it back if the load fails so the
			// next pull-up asks for the same page again.
			presenter.loadNotices(++pageIndex,productId);
		}
	};
	
	private void initAdapter() {
		// Only the "annotitle" and "annodate" keys are mapped into the item layout, and the
		// remaining slots are left empty.
		HashMap<String, String> map = CommonUtils.buildItemMapWithImage("annotitle", "annodate", "", "", "", "", "", "", "");
		adapter = new MapListAdapter(this,dataList, R.layout.list_item_fund_notice, map);
		listView.setFocusable(false); 
		listView.setAdapter(adapter);
		listView.setCacheColorHint(Color.TRANSPARENT);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**表格行点击事件*/
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// A tap that comes too soon after the previous one is dropped, so the PDF page does
			// not open twice.
			if(CommonUtils.isRapidClick()){
				return;
			}
			try{
				Map<String, Object> map = dataList.get(position);
				String title = CommonUtils.toTrimmedString(map.get("annotitle"));
				// The row's "annocontent" value is used as the PDF URL, and "annotitle" as the
				// file name.
				String url = CommonUtils.toTrimmedString(map.get("annocontent"));
				Bundle bundle = new Bundle();
				bundle.putString("FILE_PDF_URL",url);
				bundle.putString("FILE_PDF_NAME",title);
				jumpToPage("PdfViewReaderActivity",bundle);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fund_notice;
	}

	@Override
	public void onClickWidget(View v) {}

	@Override
	public void showError(String message) {
		// Both indicators are finished because the activity does not track which gesture started
		// the request.
		refreshLayout.refreshFinish(0);
		refreshLayout.loadMoreFinish(0);
		// This undoes the increment made in onLoadMore and never goes below 1. For example, a
		// failed request for page 3 leaves pageIndex at 2.
		if (pageIndex > 1) {
			pageIndex--;
		}
		showToast(message);
	}

	@Override
	protected void initViews() {
		setTitleText("\u57fa\u91d1\u516c\u544a");
		//初始化表示器
		presenter = new NoticePresenterImpl(this);
		refreshLayout = (PullToRefreshLayoutLbf)findViewById(R.id.refresh_view);
		refreshLayout.pullUpEnabled = true;
		refreshLayout.pullDownEnabled = true;
		listView = (PullableListView)findViewById(R.id.listview);
		//初始化空信息
		emptyView = createEmptyView();
		//实始化适配器
		initAdapter();
		//获取传入的参数
		Bundle extras = getIntent().getExtras();
		// Without extras no first load is made, and the list stays empty until the user pulls
		// down.
		if (extras != null) {
			productId = CommonUtils.toTrimmedString(extras.get("proid"));
			pageIndex = 1;
			presenter.loadNotices(pageIndex,productId);
		}
		
	}

	@Override
	public void showNoticeList(List<Map<String, Object>> listData, String respId) {
		// A null page is treated as an empty page, so on page 1 the list is cleared and the empty
		// header is shown.
		if (listData == null) {
			listData = new ArrayList<Map<String, Object>>();
		}
		refreshLayout.refreshFinish(0);
		refreshLayout.loadMoreFinish(0);
		if(pageIndex==1){
			dataList.clear();
		}
		dataList.addAll(listData);

		try {
			// Removing the header first means at most one empty header is ever attached. The
			// exception is ignored when the header is not present.
			listView.removeHeaderView(emptyView);
		} catch (Exception e) {
			// 空视图可能尚未添加，忽略
		}
		
		if (dataList != null && dataList.size() < 1) {
			listView.addHeaderView(emptyView);
		} else {
			adapter.notifyDataSetChanged();
		}

		// The page size is fixed at 10 by NoticePresenterImpl.pageSize, and this checks the new
		// page, not the whole list. For example, 7 rows means there are no more pages, so pull-up
		// is turned off until a later full page turns it back on.
		if(listData.size() < 10){
			//不足一页，没有更多数据
			refreshLayout.pullUpEnabled = false;
		}else{
			//满一页，允许继续加载
			refreshLayout.pullUpEnabled = true;
		}
		
	}
	
	
}
