/*
 * Base fragment for a pull-to-refresh list that loads its pages over the network. Subclasses
 * supply the URL for a page number, the rows inside a parsed response and the view for one row
 * map. onResume and pull-to-refresh both reload page 1: they clear the adapter and refill it when
 * the response mark is "0". Stopping the scroll at the last row requests the next page and appends
 * it. pagesize counts the pages loaded so far, and loadingMore stops a second next-page request
 * from starting while one is pending.
 */
package com.talroren.lbf.fregment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.framework.baseactivity.PullToRefreshListView;
import com.framework.image.ImageSDDownloader;
import com.framework.util.OnGetBinListener;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * Acts as its own refresh, scroll and item-click listener; onItemClick is not implemented here, so
 * each subclass must provide it.
 */
public abstract class SimpleListView extends Fragment implements PullToRefreshListView.OnRefreshListener,
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	PullToRefreshListView listView;
	LayoutInflater inflater;
	MyListAdapter<Map> adapter = null;
	Activity context;
	ImageSDDownloader imageDownloader;

	/**
	 * Called from the adapter's getView for every row. It receives the map at that position and
	 * may reuse the given view.
	 */
	public abstract View getListItem(Map data, View view, ViewGroup parent);

	/**
	 * Receives a 1-based page number: 1 from onRefresh, and pagesize + 1 from the scroll listener.
	 */
	public abstract String getRefreshPageUrl(int pagesize);

	/**
	 * Picks the rows out of a parsed response; the next-page path treats a null or empty result as
	 * no more data.
	 */
	public abstract List getResultList(CommonBeanResult rs);

	String listUrl = null;
	/**
	 * Number of pages currently loaded. It is reset to 1 on each refresh and raised only when a
	 * next page brings rows.
	 */
	int pagesize = 1;
	boolean loadingMore = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(getClass().toString(), "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		Log.i(getClass().toString(), "onCreateView");
		context = getActivity();
		// This inflater is the one subclasses use to inflate rows in getListItem.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageDownloader = Util.getImageDownloader(context, "/lbf/cache/pic/");
		ViewGroup group = (ViewGroup) layoutInflater.inflate(R.layout.simple_list_view, container, false);
		listView = (PullToRefreshListView) group.findViewById(R.id.list1);
		listView.setOnItemClickListener(this);
		listView.setonRefreshListener(this);
		listView.setOnScrollListener(this);
		// The adapter is created only here, so it stays null until onCreateView has run.
		adapter = new MyListAdapter<Map>(context);
		listView.setAdapter(adapter);
		return group;
	}

	@Override
	public void onDestroy() {
		Log.i(getClass().toString(), "onDestroy");
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Log.i(getClass().toString(), "onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.i(getClass().toString(), "onResume");
		super.onResume();
		// Page 1 is reloaded every time the fragment resumes, so coming back to it discards the
		// pages loaded by scrolling.
		onRefresh();
	}

	@Override
	public void onStart() {
		Log.i(getClass().toString(), "onStart");
		super.onStart();
	}

	@Override
	public void onStop() {
		Log.i(getClass().toString(), "onStop");
		super.onStop();
	}

	@Override
	public void onRefresh() {

		// Reset before the URL is built, so the request is always for page 1, whatever was loaded
		// before.
		pagesize = 1;
		String url = getRefreshPageUrl(pagesize);
		Util.getBin(context, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
			public void onGetBinError(String msg) {
				listView.onRefreshComplete();
			}

			public void onGet(int percent) {
			}

			public void onGetFinish(String bt) {
				CommonBeanResult<HashMap> mtr = Util.fromJson(bt, new TypeReference<CommonBeanResult<HashMap>>() {
				});
				// Only mark "0" counts as success; only then are the rows replaced.
				if ("0".equals(mtr.getResult().get("mark"))) {
					// rsetData does not notify the list view; the addAll that follows calls
					// notifyDataSetChanged, which covers both steps.
					adapter.rsetData();
					adapter.addAll(getResultList(mtr));
				}
				// The refresh indicator is hidden even when mark is not "0"; onGetBinError also
				// hides it.
				listView.onRefreshComplete();
			}
		});
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		Log.i(getClass().toString(), scrollState + "   ");
		// scrolling stopped at the last item: load the next page
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !loadingMore) {

			// A request goes out on an idle stop at the bottom only when no next-page request is
			// still pending.
			loadingMore = true;
			// Asks for the page after the last loaded one. pagesize itself is raised only after
			// rows arrive, so a failed or empty load retries the same page at the next stop.
			String url = getRefreshPageUrl(pagesize + 1);
			Util.getBin(context, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
				public void onGetBinError(String msg) {
					loadingMore = false;
				}

				public void onGet(int percent) {
				}

				public void onGetFinish(String bt) {
					// Cleared before parsing so that later scrolls can send a new request.
					loadingMore = false;
					CommonBeanResult<HashMap> mtr = Util.fromJson(bt, new TypeReference<CommonBeanResult<HashMap>>() {
					});
					if ("0".equals(mtr.getResult().get("mark"))) {
						List list = getResultList(mtr);
						if (list != null && list.size() > 0) {
							adapter.addAll(list);
							// Example: with pages 1 and 2 loaded, pagesize is 2 and this request
							// was for page 3; success makes pagesize 3.
							pagesize = pagesize + 1;
						}
					}
				}
			});
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		Log.i(getClass().toString(), "firstVisibleItem " + firstVisibleItem + "  visibleItemCount " + visibleItemCount + " totalItemCount"
				+ totalItemCount);
	}

	/**
	 * Writes to list go through mLock, while notifyDataSetChanged runs after the lock is released.
	 */
	class MyListAdapter<E> extends BaseAdapter {
		List<E> list = new ArrayList<>();
		private final Object mLock = new Object();

		/**
		 * The context argument is not stored.
		 */
		public MyListAdapter(Context context) {
		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			// Ids are positions, so they change whenever rows are cleared.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Each item is cast to Map, so only maps may be added, even though E is generic.
			Map data = (Map) getItem(position);
			return getListItem(data, convertView, parent);
		}

		public void add(E e) {
			synchronized (mLock) {
				list.add(e);
			}
			notifyDataSetChanged();
		}

		public void addAll(Collection<? extends E> collection) {
			synchronized (mLock) {
				list.addAll(collection);
			}
			notifyDataSetChanged();
		}

		/**
		 * Clears the rows without notifying the list view; callers follow it with addAll, which
		 * does notify.
		 */
		public void rsetData() {
			synchronized (mLock) {
				list.clear();
			}
		}
	}

}
