/*
 * Splash screen that waits 1.5 seconds, then compares the stored "version" preference with the
 * app's version code string. If they match, it opens the gesture lock screen or the main tabs,
 * depending on the saved token and gesture preferences. If they differ, it shows a three-page
 * guide in a ViewPager. Tapping the last guide page stores the version and re-sends the handler
 * message, so the next pass takes the matching branch. initDataVersion sends the stored data
 * version to the server, writes the returned settings into preferences and stores bank rows
 * through DBService.
 */
package com.talroren.lbf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.Tools;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.bean.VdBean;
import com.talroren.lbf.logic.DBService;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class LogoActivity extends LBFActivity {
	Handler myHandler;

	String address;
	ViewPager page = null;
	String version;
	List<View> list = new ArrayList<View>();
	ImageView guideImage1, guideImage2, guideImage3, guideImage4;
	/**
	 * Guide backgrounds by page index. The three entries line up with the three views added to
	 * list.
	 */
	int images[] = { R.drawable.nav1, R.drawable.nav2, R.drawable.nav4 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);

		version = Tools.getLocalVerCodeStr(mthis);
		// Util.setHeightWidth runs on its own thread, so onCreate does not wait for it.
		new Thread() {
			@Override
			public void run() {
				Util.setHeightWidth(mthis);
			};
		}.start();
		page = (ViewPager) findViewById(R.id.navigate);

		myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// When no version was ever stored, the default "0" is compared, so the guide is
				// shown unless the version string equals it.
				String hv = Util.readPreferences(mthis, "version", "0");
				if (version.equals(hv)) {
					String nv = Util.readPreferences(mthis, "token", "");
					String ppp = Util.readPreferences(mthis, "ninepass", "");
					boolean isNine = Util.readPreferencesBoolean(mthis,
							"neednine", false);
					// The gesture screen is used only when the token and gesture pattern are both
					// non-empty and "neednine" is true. Otherwise the main tabs open. NineActivity
					// gets login=true to verify the pattern and exit=true so that back leaves the
					// app.
					if ("".equals(nv) || "".equals(ppp) || !isNine) {
						Intent i = new Intent(mthis, TabHostCommonActivity.class);
						startActivity(i);
						LogoActivity.this.finish();
					} else {
						Intent i = new Intent(mthis, NineActivity.class);
						i.putExtra("exit", true);
						i.putExtra("login", true);
						startActivity(i);
						LogoActivity.this.finish();
					}
				} else {
					NavigateAdapter adapter = new NavigateAdapter();
					LayoutInflater inflater = LayoutInflater.from(mthis);
					View view1 = inflater.inflate(R.layout.navigate_page_view1,
							null);
					View view2 = inflater.inflate(R.layout.navigate_page_view2,
							null);
					View view4 = inflater.inflate(R.layout.navigate_page_view4,
							null);
					// list is an activity field that NavigateAdapter reads. Its order sets the
					// page order and the index into images.
					list.add(view1);
					list.add(view2);
					list.add(view4);

					page.setAdapter(adapter);
					page.setVisibility(View.VISIBLE);

					view4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The version is written before the message is re-sent, so the
							// handler's next run sees a match and leaves the guide. This message
							// has no delay.
							Util.writePreferences(LogoActivity.this, "version",
									version);
							myHandler.sendMessage(new Message());
						}
					});
				}
			}
		};

		// One delayed message drives the whole decision. Nothing happens until 1500 ms after
		// onCreate.
		myHandler.sendMessageDelayed(new Message(), 1500);
	}

	/**
	 * 提交数据tag版本给服务器获取更新信息
	 */
	private void initDataVersion() {
		// The stored "dataversion_" (default "0") is put in a VdBean, serialized to JSON and
		// appended after "?" to the data_version service address.
		VdBean vb = new VdBean();
		String version = Util.readPreferences(mthis, "dataversion_", "0");
		vb.setVersion(version);
		//判断照相所用的路径是否存在
		File file = new File(Util.SIGNUPFILEPATH_CAMERA);
		// A missing path or a plain file at the path is deleted and then created as directories,
		// so the camera and signup folders exist before any later use.
		if (!file.isDirectory()) {
			file.delete();
			file.mkdirs();
		}
		File file2 = new File(Util.SIGNUPFILEPATH);
		if (!file2.isDirectory()) {
			file2.delete();
			file2.mkdirs();
		}

		String df = Util.getObjectoJson(vb);
		String url = UrlUtil.getServiceUrl(mthis, R.string.data_version) + "?" + df;
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				CommonBeanResult mtr = Util.fromJson(bt, new TypeReference<CommonBeanResult>() {
				});
				// An unparsable reply yields null and leaves every preference and the database
				// untouched.
				if (mtr == null) {
					return;
				}
				if (mtr.getList() != null && mtr.getList().size() > 0) {
					List bankList = mtr.getList();
					List bank = new ArrayList();
					int count = bankList.size();
					// Each row is a map keyed by "FIELD". BANKCODE rows are collected for one
					// insertDataBank call, and each other known FIELD overwrites one preference. A
					// missing CODE is stored as "".
					for (int i = 0; i < count; i++) {
						HashMap map = (HashMap) bankList.get(i);
						String code = map.get("FIELD") == null ? "" : map.get("FIELD").toString();
						if ("BANKCODE".equals(code)) {
							bank.add(map);
						}
						//如果更新协议名称和url
						if ("PROTOCALNAME".equals(code)) {
							String FIELDNAME = map.get("FIELDNAME") == null ? "" : map.get("FIELDNAME").toString();
							// A null or empty URL falls back to the default protocol page, so
							// "xyurl" is never stored empty.
							String s = map.get("URL") == null ? "http://portal.example/view/tswc/fast_payment_protocal.html"
									: map.get("URL").toString();
							Util.writePreferences(mthis, "fieldname", FIELDNAME);
							if ("".equals(s)) {
								s = "http://portal.example/view/tswc/fast_payment_protocal.html";
							}
							Util.writePreferences(mthis, "xyurl", s);
						}
						//如果更新银联端口
						if ("UNIONPAYPORT".equals(code)) {
							String s = map.get("CODE") == null ? "" : map.get("CODE").toString();
							Util.writePreferences(mthis, "paycode", s);
						}
						//如果更新会话锁定锁屏时间
						if ("LOCKINTERVALTIME".equals(code)) {
							String s = map.get("CODE") == null ? "" : map.get("CODE").toString();
							Util.writePreferences(mthis, "ninetime", s);
						}
						if ("INVITEFRIENDDES".equals(code)) {
							String s = map.get("CODE") == null ? "" : map.get("CODE").toString();
							Util.writePreferences(mthis, "invit", s);
						}
					}
					if (bank.size() > 0) {
						DBService.getinstance(mthis).insertDataBank(bank);
					}
				}

				if (mtr.getSys() != null) {
					HashMap map = (HashMap) mtr.getSys();
					String version = map.get("version") == null ? "" : map.get("version").toString();
					// "dataversion_" advances only when sys carries a non-empty version. Otherwise
					// the next request sends the old version again.
					if (!"".equals(version)) {
						Util.writePreferences(mthis, "dataversion_", version);
					}
				}
			}

			// Failures and progress are ignored, so a failed request leaves the stored settings as
			// they were.
			@Override
			public void onGetBinError(String bt) {
			}

			@Override
			public void onGet(int percent) {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the user from leaving the splash or the guide with back.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	class NavigateAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position,
				Object object) {
			// The view is removed by looking up its position in list, not by using the object
			// passed in.
			container.removeView(list.get(position));
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * A view popped from recyleBin is added as it is. Otherwise the list view at the position
		 * gets images[position % count], for example position 2 of 3 gets nav4. The returned key
		 * is always list.get(position), which isViewFromObject matches by identity.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int count = getCount();
			View view;
			if (!recyleBin.isEmpty()) {
				view = recyleBin.pop();
			} else {
				view = list.get(position);
				view.setBackgroundResource(images[position % count]);
			}

			container.addView(view, 0);
			return list.get(position);
		}

		private final LinkedList<View> recyleBin = new LinkedList<View>();
	}
}
