/*
 * Displays the basic profile of one fund, identified by the proid intent extra, and lets the user
 * toggle it through a header icon. onCreate binds the views and sets the icon from the preference
 * string stored under "code". initData then requests the fund details from the qryFundInfo service
 * with a page loading indicator. A success reply fills the fixed text fields and appends the
 * fundManagerList entries to ls, which addListView turns into one inflated row per manager.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 *  基本资料页面
 * @ClassName: MaterialActivity
 */
public class MaterialActivity extends LBFActivity {

	/**
	 * Filled by initData in order: name, code, type, founding date and share count, then the three
	 * Per values in tv1_6 to tv1_8, while tv1_55 shows the report date note.
	 */
	TextView tv1_1;
	TextView tv1_2;
	TextView tv1_3;
	TextView tv1_4;
	TextView tv1_5;
	TextView tv1_55;
	TextView tv1_6;
	TextView tv1_7;
	TextView tv1_8;

	TextView tvName;
	TextView tvDate;
	TextView tvInfo;

	LinearLayout layout_list;

	/**
	 * Manager rows from the reply; each map is read for managername, assumedate and managerremark.
	 */
	List<HashMap<String, Object>> ls;
	/** 基金代码 */
	String proid;

	ImageView ivshake;

	RelativeLayout layout_shake;

	/**
	 * Raw preference string under "code", read once in onCreate to set the initial icon.
	 */
	String sddd;

	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.material);
		super.onCreate(savedInstanceState);

		initAllController();
		proid = getIntent().getStringExtra("proid");
		setback();

		sddd = Util.readPreferences(mthis, "code", "");
		layout_shake = (RelativeLayout) findViewById(R.id.layout_shake);
		ivshake = (ImageView) findViewById(R.id.ivshake);
		layout_shake.setVisibility(View.VISIBLE);
		ivshake.setVisibility(View.VISIBLE);
		ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
		layout_shake.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The icon follows the boolean returned by Util.fundCode: true shows the checked
				// icon, false the add icon.
				boolean flag = Util.fundCode(mthis, proid);
				if (flag) {
					ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
				} else {
					ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});
		// A plain substring test on the stored string; when it matches, the checked icon replaces
		// the add icon set just above.
		if (sddd.contains(proid)) {
			ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}
		// A missing title extra concatenates as "null", giving a title of null-基本资料.
		String ti = getIntent().getStringExtra("title");
		Util.setTitle(mthis, ti + "-基本资料", null);
		initData();
	}

	private void initAllController() {
		tv1_1 = (TextView) findViewById(R.id.tv1_1);
		tv1_2 = (TextView) findViewById(R.id.tv1_2);
		tv1_3 = (TextView) findViewById(R.id.tv1_3);
		tv1_4 = (TextView) findViewById(R.id.tv1_4);
		tv1_5 = (TextView) findViewById(R.id.tv1_5);
		tv1_55 = (TextView) findViewById(R.id.tv1_55);
		tv1_6 = (TextView) findViewById(R.id.tv1_6);
		tv1_7 = (TextView) findViewById(R.id.tv1_7);
		tv1_8 = (TextView) findViewById(R.id.tv1_8);
		layout_list = (LinearLayout) findViewById(R.id.layout_list);
		ls = new ArrayList<HashMap<String, Object>>();
	}

	private void addListView() {
		// Rows are rebuilt from scratch so the layout mirrors ls; inflating with a null parent
		// means each row's root layout params are not applied.
		layout_list.removeAllViews();
		for (int i = 0; i < ls.size(); i++) {
			View view = LayoutInflater.from(mthis).inflate(R.layout.material_item_layout_v3, null);
			TextView tvName = (TextView) view.findViewById(R.id.tvName);
			TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
			TextView tvInfo = (TextView) view.findViewById(R.id.tvInfo);

			HashMap<String, Object> map = ls.get(i);
			// Missing keys become empty strings so setText never receives null.
			String managername = map.get("managername") == null ? "" : map.get("managername").toString();
			String assumedate = map.get("assumedate") == null ? "" : map.get("assumedate").toString();
			String managerRemark = map.get("managerremark") == null ? "" : map.get("managerremark").toString();

			tvName.setText(managername);
			tvDate.setText(assumedate);
			tvInfo.setText(managerRemark);
			layout_list.addView(view);
		}
	}

	private void initData() {
		FunDetailBean fb = new FunDetailBean();
		fb.setProId(proid);
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryFundInfo) + "?" + Util.getObjectoJson(fb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {

			@Override
			public void onGetFinish(String result) {
				InfoBeanResult ir = (InfoBeanResult) Util.fromJson(result, new TypeReference<InfoBeanResult>() {
				});
				// A null parse result is ignored silently, leaving all fields blank.
				if (ir != null) {
					String code = ir.getRespCode();
					if ("000".equals(code)) {
						HashMap map = (HashMap) ir.getData();

						String fundName = map.get("fundName") == null ? "" : map.get("fundName").toString();
						String fundCode = map.get("fundCode") == null ? "" : map.get("fundCode").toString();
						String fundType = map.get("fundType") == null ? "" : map.get("fundType").toString();
						String foundDate = map.get("foundDate") == null ? "" : map.get("foundDate").toString();
						String reportDate = map.get("reportDate") == null ? "" : map.get("reportDate").toString();
						String share = map.get("share") == null ? "" : map.get("share").toString();
						String fundManagePer = map.get("fundManagePer") == null ? "" : map.get("fundManagePer").toString();
						String fundEntrustPer = map.get("fundEntrustPer") == null ? "" : map.get("fundEntrustPer").toString();
						String fundManagerPer = map.get("fundManagerPer") == null ? "" : map.get("fundManagerPer").toString();
						// Only a non-empty manager list is appended and rendered; an empty or
						// absent one leaves the list area untouched.
						List list = (List) map.get("fundManagerList");
						if (list != null && list.size() > 0) {
							ls.addAll(list);
							addListView();
						}
						tv1_1.setText(fundName);
						tv1_2.setText(fundCode);
						tv1_3.setText(fundType);
						tv1_4.setText(foundDate);
						// Share is shown with the 亿份 unit appended, e.g. 12.5 becomes 12.5亿份; an
						// absent value still shows the bare unit.
						tv1_5.setText(share + "亿份");
						tv1_6.setText(fundManagePer);
						tv1_7.setText(fundEntrustPer);
						tv1_8.setText(fundManagerPer);
						tv1_55.setText("（截止至：" + reportDate + "）");

					} else {
						// 获取失败，打印提示。
						Util.showTip(mthis, ir.getRespMessage());
					}
				}
			}

			// Transport errors and progress updates are ignored, so a failed request leaves the
			// page empty with no tip.
			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGet(int percent) {

			}
		});
	}
}
