/*
 * An abstract activity base that loads a server list page by page into a pull-to-refresh ListView.
 * For each request, the request bean is serialized to JSON and RSA-encrypted with a public key.
 * The result is appended to url as a data parameter, and an AsyncTask fetches it through NetUtil,
 * storing the response text in the activity's json field. On completion, OnGetJson or
 * OnGetJsonError switch the loading, no-data and error views and attach or notify the adapter.
 * Scrolling to the bottom requests the next page while pagesize is below sumpage, and
 * pull-to-refresh, refresh and reloadandInti restart at page one. onPause cancels a live task and
 * remembers it so onPostResume can send the same request again.
 */
package com.framework.baseactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.framework.interfaces.ILoginCallBack;
import com.framework.net.NetUtil;
import com.framework.preferences.Preferences;
import com.framework.util.RSAUtil2;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.bean.ReqInfoBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页加载的
 */
public abstract class PageListViewActivity extends LBFActivity implements
		AbsListView.OnScrollListener {
	/**
	 * Reference to the activity for the inner task, listeners and runnables, where this would mean
	 * the inner object.
	 */
	public final PageListViewActivity mthis = this;
	protected PullToRefreshListView listView;
	protected int lastItem = 0;
	protected int topage = 1;
	protected int nextPage = -1;
	public int totalRecords = 0;
	public int limit = 20;
	protected ProgressBar progressBar;
	protected boolean isEnd = false; // 是否加载完毕
	public BaseAdapter adapter;
	public boolean isSetAdapter = false;
	protected String url = "";
	public InfoBeanResult rs = null;
	public String next_id;
	/**
	 * Current 1-based page number. initRequestUrl writes it into the request bean, onScroll raises
	 * it, and OnGetJsonError steps it back after a failed later page.
	 */
	public int pagesize = 1;
	public ReqInfoBean rb;
	
	ImageView btn_reloadaddress;
	public int where = 1;
	public String rtype = "1";
	public String atype = "1";
	public String pid;
	
	public void setReqInfo(ReqInfoBean rb) {
		this.rb = rb;
	}
	/**
	 * Total page count, parsed from the response's size entry in OnGetJson. onScroll keeps loading
	 * only while it exceeds pagesize.
	 */
	public int sumpage = 1;
	protected String type;
	/**
	 * With 1, the in-layout loading_net view is used as the indicator; any other value makes each
	 * task create a ProgressDialog instead.
	 */
	public int loadingType = 1;

	LinearLayout footloading;
	/**
	 * 是否需要缓存
	 */
	private boolean isCache = false;

	/**
	 * 是否需要缓存
	 * 
	 * @param isCache
	 */
	public void isCache(boolean isCache) {
		this.isCache = isCache;
	}

	public boolean isNeedshowno() {
		return needshowno;
	}

	public void setNeedshowno(boolean needshowno) {
		this.needshowno = needshowno;
	}

	public String noDatMsg = "对不起,暂无数据";

	public String getNoDatMsg() {
		return noDatMsg;
	}

	public void setNoDatMsg(String noDatMsg) {
		this.noDatMsg = noDatMsg;
	}

	protected LinearLayout loadingLayout;

	public boolean needshowno = true;
	private boolean needshowbuttom = false;
	private boolean needurl = true;

	/**
	 * Example: url "list?data=X" with pagesize 3 becomes "list?data=" plus the encrypted JSON of
	 * rb with page index 3 and page count 10. The old query is stripped first so repeated calls do
	 * not stack parameters. If serialization or encryption throws, the exception is printed and
	 * url keeps only its base part.
	 */
	public void initRequestUrl() {
		// 将请求参数进行RSA加密后拼接到url

		if (rb != null) {
			rb.setPageCount("10");
			rb.setPageIndex(pagesize + "");
		}
		if (url.contains("?")) {
			String[] renum = url.split("\\?");
			url = renum[0];
		}

		try {
			String myurl = Util.getObjectoJson(rb);
			if (Preferences.DEBUG)
				System.out.println(myurl);
			// Public key text handed to RSAUtil2.getPublicKey; only the public half is needed to
			// encrypt the query.
			String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQXYOY6qwHuz48iN0aNosmh89\r"
					+ "+33nTYvtI96OtzSwdxqoirOs/j0iPyTAV6N/iXbNWSpQYfuhDPohKsdEjvTOlxCj\r"
					+ "xeyxdu0Q9VYS3pdu3aGgAPr3SSPvqAZF0GVFiMG8MUooh5rtou0IsLg8NYLvPeH+\r"
					+ "kSWqZxMM380xKHMkYQIDAQAB\r";

			PublicKey publicKey;

			publicKey = RSAUtil2.getPublicKey(key);
			String decurl = RSAUtil2.encryptString(publicKey, myurl);
			url += ("?data=" + decurl);
			Log.i("", url);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public int getLoadingType() {
		return loadingType;
	}

	public void setLoadingType(int loadingType) {
		this.loadingType = loadingType;
	}

	public boolean isNeedurl() {
		return needurl;
	}

	/**
	 * The stored flag decides whether onCreate adds the footer and sends the first request,
	 * whether scrolling loads more pages, and whether the first-page error view can appear. It
	 * must be set before onCreate runs to affect the first request.
	 */
	public void setNeedurl(boolean needurl) {
		if (needurl) {
			if (loadingType == 1) {
				findViewById(R.id.loading_net);
			}
		} else {
			if (loadingType == 1) {
				findViewById(R.id.loading_net);
			}
		}

		this.needurl = needurl;
	}

	ProgressDialog mProgressDialog;

	/**
	 * Dismisses a visible dialog before the window goes away and cancels a running dtAsyncTask, so
	 * its result handlers do not run on a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		cancelTask(mthis);
		super.onDestroy();
	}


	ILoginCallBack callback;

	boolean needupdate = false;

	boolean isReload = false;


	/**
	 * 刷新请求
	 * 
	 * @param needCache
	 *            数据是否要缓存
	 */
	public void refresh(boolean needCache) {
		if (findViewById(R.id.tip_nodata) != null) {
			findViewById(R.id.tip_nodata).setVisibility(View.GONE);
		}
		if (findViewById(R.id.loading_net) != null) {
		}

		isReload = true;
		isEnd = false;
		sumpage = 1;
		pagesize = 1;
		initRequestUrl();
		getJson(url, true, needCache, new ILoginCallBack() {

			@Override
			public void OnLogin() {
				listView.onRefreshComplete();
				list.clear();
				mthis.rs = null;
				listView.removeAllViewsInLayout();
				isSetAdapter = false;
				if (!isSetAdapter) {
					listView.setAdapter(adapter);
					isSetAdapter = true;
				} else {
					adapter.notifyDataSetChanged();
				}
				try {
					// The footer may already be gone, because OnGetJson removes it after every
					// response. A fresh footer is then built and added hidden.
					listView.removeFooterView(loadingLayout);
				} catch (Exception e) {
					e.printStackTrace();
				}
				buildLoading();
				listView.addFooterView(loadingLayout);
				loadingLayout.setVisibility(View.GONE);
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}

			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			if (needurl) {
				if (findViewById(R.id.loading_net) != null) {
					if (loadingType == 1) {
						findViewById(R.id.loading_net).setVisibility(
								View.VISIBLE);
					}
				}
			}
			list = new ArrayList();
			buildLoading();
			if (needurl) {
				if (listView != null) {
					// Adding the footer before any adapter is set matters on older Android
					// versions, where addFooterView after setAdapter throws.
					listView.addFooterView(loadingLayout);
				}

			}
			listView.setOnScrollListener(this);

			if (needurl) {
				initRequestUrl();
				getJson(url, true, true, true);
			}

			listView.setonRefreshListener(new PullToRefreshListView.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// With an empty url there is nothing to refetch, so the header is closed at
					// once.
					if (url != null && url.length() > 0)
						refresh(false);
					else
						listView.onRefreshComplete();
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Each call creates a new footer and replaces loadingLayout and progressBar. Callers must
	 * remove the old footer first, because the field no longer points at it afterwards.
	 */
	protected void buildLoading() {
		LinearLayout layout;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		layout.addView(progressBar, Util.mLayoutParams);
		TextView textView = new TextView(this);

		textView.setText("点击加载更多");
	
		textView.setTextColor(Color.BLACK);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(textView, Util.FFlayoutParams);
		layout.setGravity(Gravity.CENTER);

		loadingLayout = new LinearLayout(this);
		loadingLayout.addView(layout, Util.mLayoutParams);
		loadingLayout.setGravity(Gravity.CENTER);// 使其在listView居中

	}

	/**
	 * Resets paging state and the footer synchronously without sending a request.
	 */
	protected void reload() {
		isReload = true;
		isEnd = false;
		topage = 1;
		nextPage = -1;
		pagesize = 1;
		if (list != null) {
			list.clear();
		}
		rs = null;
		listView.removeAllViewsInLayout();
		try {
			listView.removeFooterView(loadingLayout);
		} catch (Exception e) {
			e.printStackTrace();
		}
		buildLoading();
		listView.addFooterView(loadingLayout);
		loadingLayout.setVisibility(View.GONE);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (isEnd)
			return;
		if (needurl) {
			if (sumpage > pagesize) {// 当小于总页数的时候加载

				// Example: firstVisibleItem 15 and visibleItemCount 10 give lastItem 24. With
				// totalItemCount 25 the difference is 1, so the final row, the footer, is on
				// screen and the next page is requested.
				lastItem = (firstVisibleItem + visibleItemCount) - 1;

				if (totalItemCount > 1
						&& (totalItemCount - lastItem) == 1) {
					// The visible footer marks a request in flight, so repeated scroll events at
					// the bottom send one request until OnGetJson or OnGetJsonError hides it.
					if (loadingLayout.getVisibility() != View.VISIBLE) {

						loadingLayout.setVisibility(View.VISIBLE);
						// pagesize advances before the URL is rebuilt, so the request carries the
						// next page index.
						pagesize++;
						initRequestUrl();
						getJson(url, false);

					}

				}
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * 重载并且加载也界面
	 */
	@Override
	public void reloadandInti() {
		reloadandInti(false);
	}

	/**
	 * Adds a second footer with a hidden spinner and a loading text, kept in footloading. The
	 * paging code in this class never shows or removes it.
	 */
	public void bulidFoot() {
		LinearLayout layout;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setMinimumHeight(100);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		layout.addView(progressBar, Util.mLayoutParams);
		TextView textView = new TextView(this);
		textView.setText("正在加载中...");
		textView.setTextSize(12);
		textView.setTextColor(Color.GRAY);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(textView, Util.FFlayoutParams);
		layout.setGravity(Gravity.CENTER);
		progressBar.setVisibility(View.GONE);
		// 使其在ListView居中
		footloading = new LinearLayout(this);

		footloading.addView(layout, Util.mLayoutParams);
		footloading.setGravity(Gravity.CENTER);
		if (listView != null) {
			listView.addFooterView(footloading);
		}

	}

	/**
	 * Unlike refresh, it clears list and rs at once and hides the no-data and error tips, then
	 * requests page one as POST. The cache is used only when isCache was enabled.
	 */
	public void reloadandInti(boolean needCache) {
		if (findViewById(R.id.tip_nodata) != null) {
			findViewById(R.id.tip_nodata).setVisibility(View.GONE);
		}
		if (findViewById(R.id.error_net) != null) {
			findViewById(R.id.error_net).setVisibility(View.GONE);
		}
		isReload = true;
		isEnd = false;
		pagesize = 1;
		sumpage = 1;
		list.clear();
		rs = null;
		initRequestUrl();
		if (isCache) {
			getJson(url, true, true, true);
		} else {
			getJson(url, true, false, true);
		}

	}

	public void OnGetJsonError() {
		try {

			if (findViewById(R.id.loading_net) != null) {
				findViewById(R.id.loading_net).setVisibility(View.GONE);
			}
			if (findViewById(R.id.tip_nodata) != null) {
				findViewById(R.id.tip_nodata).setVisibility(View.GONE);

			}

			// The full-screen error view, with its retry button, replaces the list only when page
			// one fails; a failed later page only hides the footer.
			if (findViewById(R.id.error_net) != null && pagesize == 1
					&& needurl) {
				if (listView != null) {
					listView.setVisibility(View.GONE);
				}
				findViewById(R.id.error_net).setVisibility(View.VISIBLE);
				findViewById(R.id.error_net).setFocusable(true);
				findViewById(R.id.error_net_but).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								findViewById(R.id.error_net).setVisibility(
										View.GONE);
								if (listView != null) {
									listView.setVisibility(View.VISIBLE);
								}
								reloadandInti();
							}
						});
			}

			if (findViewById(R.id.loading_net) != null) {
				findViewById(R.id.loading_net).setVisibility(View.GONE);
			}
			if (loadingLayout != null) {

				loadingLayout.setVisibility(View.GONE);
			}
			// A failed later page is requested again on the next scroll.
			if (pagesize > 1) {
				pagesize--;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example: a missing size entry gives sumpage 0, so pagesize 1 exceeds it and isEnd stops
	 * onScroll entirely. Unparsable size text is printed and keeps the old sumpage.
	 */
	public void OnGetJson() {
		if (findViewById(R.id.loading_net) != null) {

			findViewById(R.id.loading_net).setVisibility(View.GONE);
		}
		if (loadingLayout != null) {

			loadingLayout.setVisibility(View.GONE);
		}
		if (listView != null) {
			listView.setVisibility(View.VISIBLE);
		}
		if (rs != null && rs.getData() != null) {
			try {
				sumpage = Integer
						.valueOf(rs.getData().get("size") == null ? "0" : rs
								.getData().get("size").toString().trim());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The adapter is attached once; later responses only notify it of changes.
			if (!isSetAdapter) {
				if (listView != null) {
					listView.setAdapter(adapter);
				}
				isSetAdapter = true;
			} else {
				adapter.notifyDataSetChanged();
			}
		}
		if (pagesize > sumpage) {
			isEnd = true;
		}
		loadingLayout.setVisibility(View.GONE);
		// The footer is taken off after every response; refresh and reload rebuild and re-add it.
		listView.removeFooterView(loadingLayout);
	}

	/**
	 * Cancels dtAsyncTask only while it is running; a pending or finished task is left as is.
	 */
	public void cancelTask(Activity mthis) {
		// 如果在执行才取消
		if (dtAsyncTask != null
				&& dtAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			dtAsyncTask.cancel(true);
		}
	}

	public DdAsyncTask_PageingListViewActivity dtAsyncTask;

	/**
	 * Clears callback so an earlier refresh callback does not run for this response. On Honeycomb
	 * and later the task goes to the thread pool, running in parallel instead of on the serial
	 * default executor.
	 */
	public void getJson(String url, boolean showLoding, boolean needcache) {
		callback = null;
		dtAsyncTask = new DdAsyncTask_PageingListViewActivity(url, showLoding,
				needcache);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			dtAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					(String[]) null);
		} else {
			dtAsyncTask.execute();
		}

	}

	/**
	 * Keeps callback for onPostExecute, which calls OnLogin before OnGetJson when text arrives.
	 */
	public void getJson(String url, boolean showLoding, boolean needcache,
			ILoginCallBack callback) {
		this.callback = callback;
		dtAsyncTask = new DdAsyncTask_PageingListViewActivity(url, showLoding,
				needcache);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			dtAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					(String[]) null);
		} else {
			dtAsyncTask.execute();
		}

	}

	/**
	 * Used for first-page loads; the task keeps isPost so onPostResume can rebuild it with the
	 * same settings.
	 */
	public void getJson(String url, boolean showLoding, boolean needcache,
			boolean isPost) {
		callback = callback;
		dtAsyncTask = new DdAsyncTask_PageingListViewActivity(url, showLoding,
				needcache, isPost);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			dtAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					(String[]) null);
		} else {
			dtAsyncTask.execute();
		}

	}

	boolean showLoading = true;

	/**
	 * Next-page form. The task lives only in a local variable, so dtAsyncTask, cancelTask, onPause
	 * and onPostResume do not see it.
	 */
	public void getJson(String url, boolean showLoding) {
		callback = null;
		this.showLoading = showLoding;
		DdAsyncTask_PageingListViewActivity dtAsyncTask = new DdAsyncTask_PageingListViewActivity(
				url, showLoding);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			dtAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					(String[]) null);
		} else {
			dtAsyncTask.execute();
		}
	}

	/**
	 * Result codes: 1 means text arrived, 2 means the response text was exactly "2", and 4 means
	 * null text or an exception. Codes 2, 3 and 4 go to OnGetJsonError, while 1 runs callback and
	 * then OnGetJson on the UI thread.
	 */
	public class DdAsyncTask_PageingListViewActivity extends
			AsyncTask<String, Void, Integer> {
		String url;
		boolean showLoading;
		boolean needcache;
		boolean isPost = false;

		public DdAsyncTask_PageingListViewActivity(String url,
				boolean showLoading) {
			this.showLoading = showLoading;
			needcache = true;
			this.url = url;
			// Each task replaces mProgressDialog, so only the newest dialog is reached by
			// onDestroy and onPause.
			if (loadingType != 1) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
			}
		}

		public DdAsyncTask_PageingListViewActivity(String url,
				boolean showLoading, boolean needcache) {
			this.showLoading = showLoading;
			this.needcache = needcache;
			this.url = url;
			if (loadingType != 1) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
			}
		}

		public DdAsyncTask_PageingListViewActivity(String url,
				boolean showLoading, boolean needcache, boolean isPost) {
			this.showLoading = showLoading;
			this.needcache = needcache;
			this.isPost = isPost;
			this.url = url;
			if (loadingType != 1) {
				mProgressDialog = new ProgressDialog(mthis);
				mProgressDialog.setMessage(Preferences.LOADINGMSG);
			}
		}

		AlertDialog.Builder mBuilder;

		/**
		 * 构造等待的界面
		 */
		@Override
		protected void onPreExecute() {
			if (!showLoading)
				return;
			// Dismissing the dialog cancels this task through the listener.
			if (loadingType != 1) {
				if (mProgressDialog != null) {
					mProgressDialog.show();
					mProgressDialog
							.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
									cancel(true);
								}
							});
				}
			}

		}

		@Override
		protected Integer doInBackground(String... params) {
			try {
				if (isCancelled())
					return null;
				String json0;
				// The response goes into the activity's shared json field, which the result code
				// and the UI-thread handler read back; a later task overwrites it.
				json0 = NetUtil.getSourceByPOST(mthis, url);

				mthis.json = json0;

			} catch (Exception e) {
				e.printStackTrace();
				return 4;
			}

			return mthis.json == null ? 4
					: "2".equals(mthis.json) ? 2 : 1;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if (showLoading) {
				if (mProgressDialog != null && loadingType != 1
						&& mthis != null) {
					mthis.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mProgressDialog.hide();
						}
					});

				}
			}
			if (!isCancelled())
				switch (result) {
				case 1:
					// json is checked again on the UI thread before choosing between the success
					// and error handlers.
					if (mthis.json != null)
						mthis.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									if (callback != null) {
										callback.OnLogin();
									}
									if (mthis.json == null)
										OnGetJsonError();
									else
										OnGetJson();
								} catch (Exception e) {
									e.printStackTrace();
								}

							}
						});
					break;

				case 2:
					OnGetJsonError();
					break;
				case 3:
					OnGetJsonError();
					break;
				case 4:
					OnGetJsonError();
					break;
				default:
					Util.showTip(mthis, "没有信息");
					OnGetJson();
				}
		}
	}

	/**
	 * Task cut off by onPause, kept so onPostResume can send the same request again.
	 */
	private DdAsyncTask_PageingListViewActivity pausedTask;

	@Override
	protected void onResume() {
		super.onResume();
	}

	// Runs after a subclass's onResume; a request it already sent (a reload) is not doubled.
	@Override
	protected void onPostResume() {
		super.onPostResume();
		if (pausedTask != null) {
			DdAsyncTask_PageingListViewActivity t = pausedTask;
			pausedTask = null;
			// The task is resent only if dtAsyncTask was not replaced meanwhile. It is rebuilt
			// from its stored url and flags, because a cancelled AsyncTask cannot be executed a
			// second time.
			if (dtAsyncTask == t) {
				getJson(t.url, t.showLoading, t.needcache, t.isPost);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (dtAsyncTask != null) {
			// Only a task that is still pending or running and not yet cancelled is remembered,
			// but it is cancelled either way. Cancelling the dialog below also fires its dismiss
			// listener.
			if (dtAsyncTask.getStatus() != AsyncTask.Status.FINISHED
					&& !dtAsyncTask.isCancelled()) {
				pausedTask = dtAsyncTask;
			}
			dtAsyncTask.cancel(true);
		}
		if (mProgressDialog != null) {
			mProgressDialog.cancel();
		}

	}

	/**
	 * Rows shared with the adapter; created in onCreate and cleared by reload, reloadandInti and
	 * the refresh callback.
	 */
	public List list;

}
