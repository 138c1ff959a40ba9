/*
 * Displays one fund's detail screen: header, fees, buy availability, a two-tab trend chart, period
 * ranking rows and links to sub-pages. onCreate reads the fund code from the launching intent,
 * binds every view and listener through initAllController, and leaves the share and buy controls
 * unclickable. Each onResume calls initData, which requests the detail record and fills the screen
 * from the returned map. The period buttons call initChar to fetch chart series for another range.
 * The fields where, type, fundTotalList and fundNavList carry the chosen tab and series between
 * these callbacks, so which chart is redrawn depends on the last tab clicked.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.CharBeans;
import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class FundDetailActivity extends LBFActivity {
	
	ImageView img_share;
	TextView tv_fundname,tv_fundcode;
	TextView tv99,tv98;
	//基金详情
	NoScrollListView listView;
	View line_tv;
	BaseAdapter adapter;
	CharPad cp;
	TextView tvRiFix,tvJingFix,tvLeiFix,tvRi,tvJing,tvLei,tvJing2,tvJing3,tvJing4,tvRi2,tvRi3,tvRi4,tvLei2,tvLei3,tvLei4,tvDate2,tvDate3,tvDate4;
	ImageView ivLeft,ivRight;
	RelativeLayout rl1,rl2,rl3,rl4;
	String fundCode,fundName,fundType,maxvalue,minvalue;
	TextView tv_zhekou ,tv_feilv;
	RelativeLayout layout_feilv1;
	/**
	 * Type label shown after the code and passed on to the buy screen; initData recomputes it on
	 * every successful load.
	 */
	String dsd = "";
	/**
	 * Selected chart tab: 1 draws fundTotalList (totalyield over datetime), 2 draws fundNavList
	 * (unitnav over statisticaldate); initChar reads it to decide which fetched series to draw.
	 */
	int where = 1;
	String navDate,nav,rose,yearRose;
	
	TextView tvLeft,tvRight;
	/**
	 * Untyped lists of maps from the server responses; initData and initChar replace them
	 * wholesale, and HisAdapter reads rankingInfoList directly.
	 */
	List fundTotalList ,fundNavList,rankingInfoList ;
	TextView tvOne,tvTwo,tvThr,tvFour;
	TextView tvJingHis,tvLeiHis,tvRiHis;
	
	RelativeLayout rlLeft,rlRight;
	RelativeLayout rlmore;
	Button btnOk ;
	RelativeLayout rlpai1,rlpai2,rlpai3,rlpai4,rlpai5,rlpai6;
	ImageView ivshake1;
	RelativeLayout layout_shake1;
	/**
	 * Base share link ending in an empty query value; the fund code travels separately in the
	 * share intent's code extra.
	 */
	private static String shareFundURl = "http://m.mobileportal.example/html/pubFund/jj_detail.html?fund_id=";
	/**
	 * Caption handed to CharPad with each series; set by initData and the tab listeners, then
	 * reused unchanged by initChar.
	 */
	String type;
	LinearLayout lltwo,lleight,llfour,llsix;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is inflated before super.onCreate, so any view lookups the base class makes
		// there can find these views.
		setContentView(R.layout.fund_detail_v3);
		super.onCreate(savedInstanceState);
		setback();
		rankingInfoList = new ArrayList();
		// Fund id comes from the proId extra; initAllController's listeners and the first initData
		// request read it.
		fundCode=getIntent().getStringExtra("proId");
		initAllController();
		// The adapter starts from the empty list built just above, but getCount and getView read
		// the field, so later assignments to rankingInfoList are what the rows show.
		adapter = new HisAdapter(mthis,rankingInfoList,R.layout.jdhdj,null,null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, not just on first display, so returning from another screen
		// refreshes buy status, fees and charts.
		initData();
		boolean contain = Util.isContainFundCode(mthis, this.fundCode);
		// Only marks the icon as added; a fund missing from the saved list keeps whatever icon it
		// already shows.
		if (contain) {
			this.ivshake1.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}
	}

	/**
	 * Sends the fund id as the qryHotProdDetail query string and, on a response code of "000",
	 * fills all header, fee, chart and ranking views; any other code shows the server message, and
	 * a null parse or transport error leaves the screen unchanged.
	 */
	private void initData() {
		FunDetailBean fb = new FunDetailBean();
		fb.setProId(fundCode);
		
		// The request body is the bean serialized to JSON and appended after "?" to the service
		// URL.
		String url = UrlUtil.getServiceUrl(mthis,R.string.qryHotProdDetail)+"?"+Util.getObjectoJson((Object) fb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener(){
			public void onGetFinish(String result){
				InfoBeanResult mtr = Util.fromJson(result, new TypeReference<InfoBeanResult>(){});
				if(mtr != null){
					String code = mtr.getRespCode();
					if("000".equals(code)){
						// Sharing becomes possible only now, because the share text uses fundName
						// and yearRose, which this callback fills.
						img_share.setClickable(true);
						HashMap map = (HashMap) mtr.getData();
						fundName = map.get("fundName") == null ? "":map.get("fundName").toString();
						fundType = map.get("fundType") == null ? "":map.get("fundType").toString();
						// Overwrites fundCode with the server's value; later clicks and chart
						// requests use it, and a missing key leaves it as an empty string.
						fundCode = map.get("fundCode") == null ? "":map.get("fundCode").toString();
						// Missing limits fall back to "0" so the buy intent never carries null
						// here.
						minvalue = map.get("minvalue") == null ? "0" : map.get("minvalue").toString();
						maxvalue = map.get("maxvalue") == null ? "0" : map.get("maxvalue").toString();
						// Default label for any code not matched below, e.g. "05" or "07" keeps
						// the stock label; the checks are independent ifs, and at most one can
						// match.
						dsd="股票型";
						if(fundType.equals("01")){
							dsd = "股票型";
						}
						if(fundType.equals("02")){
							dsd = "债券型";
						}
						if(fundType.equals("03")){
							dsd = "混合型";
						}
						if(fundType.equals("04")){
							// Money funds (code "04") hide the fee row entirely.
							layout_feilv1.setVisibility(View.GONE);
							dsd = "货币型";
						}
						if(fundType.equals("06")){
							dsd = "其他型";
						}
						
						if(fundType.equals("08")){
							dsd = "QDII";
						}
						tv99.setText(fundName);
						tv98.setText(fundCode+"  "+dsd);
						tv_fundname.setText(fundName);
						tv_fundcode.setText(fundCode+"  "+dsd);
						String buyStatus = map.get("buyStatus") == null ? "" : map.get("buyStatus").toString();
						// Only the exact string "1" enables buying; null, empty or any other value
						// greys the button and disables it.
						if("1".equals(buyStatus)){
							btnOk.setClickable(true);
							btnOk.setEnabled(true);
							btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
						}else{
							btnOk.setClickable(false);
							btnOk.setEnabled(false);
							btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
						}
						navDate = map.get("navDate") == null ? "" : map.get("navDate").toString();
						nav = map.get("nav") == null ? "" : map.get("nav").toString();
						rose = map.get("rose") == null ? "" : map.get("rose").toString();
						yearRose = map.get("yearRose") == null ? "" : map.get("yearRose").toString();
						String totalnav = map.get("totalnav") == null ? "" : map.get("totalnav").toString();
						String totalyield = map.get("totalyield") == null ? "" : map.get("totalyield").toString();
						String buyfee = map.get("buyfee") == null ? "" : map.get("buyfee").toString();
						String buydiscount = map.get("buydiscount") == null ? "" : map.get("buydiscount").toString();
						// Without a discount only the base fee shows in tv_zhekou and the divider
						// hides; with one, e.g. buyfee "1.5" and buydiscount "0.15", tv_feilv
						// shows "1.5%" and tv_zhekou shows "0.15%起".
						if(buydiscount.equals("")){
							line_tv.setVisibility(View.GONE);
							tv_zhekou.setText(buyfee+"%");
						}else {
							line_tv.setVisibility(View.VISIBLE);
							tv_feilv.setText(buyfee +"%");
							tv_zhekou.setText(buydiscount+"%起");
						}
						
						
						// These casts assume the map values are lists; absent keys give null,
						// which the chart checks below guard against.
						fundTotalList = (List) map.get("fundTotalList");
						fundNavList = (List) map.get("fundNavList");
						// A missing ranking list becomes an empty one, so HisAdapter.getCount
						// returns 0 instead of failing.
						rankingInfoList = map.get("rankingInfoList") == null ? new ArrayList() : (List) map.get("rankingInfoList");
						
						listView.setDividerHeight(0);
						// Re-setting the same adapter makes the list rebuild its rows from the new
						// rankingInfoList.
						listView.setAdapter(adapter);
						listView.setFocusable(false);
						
						// The load always draws the first chart, so the first chart tab is selected again.
						where = 1 ;
						ivLeft.setBackgroundColor(mthis.getResources().getColor(R.color.darkred));
						ivRight.setBackgroundColor(mthis.getResources().getColor(R.color.white));
						tvLeft.setTextColor(mthis.getResources().getColor(R.color.darkred));
						tvRight.setTextColor(mthis.getResources().getColor(R.color.textcolor));
						
						//货币型基金(04类型)
						if("04".equals(fundType)){
							type="七日年化收益率: ";
							tvLeft.setText("七日年化");
							tvRight.setText("万份收益");
							tvJingFix.setVisibility(View.INVISIBLE);
							tvJing.setVisibility(View.INVISIBLE);
							// The chart is drawn only when series data arrived; an empty or null
							// list leaves the previous chart in place.
							if(fundTotalList!=null && fundTotalList.size()>0 )
								cp.initChar(fundTotalList, "totalyield", "datetime", type, new CharPad.ITextCallBack() {
									
									@Override
									public void OnTextChange(String value, String time) {
										
									}
								});
							
							tvRiFix.setText("近七日年化(%)");
							tvLeiFix.setText("万份收益("+navDate+")");
							tvRi.setText(rose+"");
							// Sign is read from the text, so "-0.32" turns green and "0.32" or an
							// empty string turns red.
							if(rose.contains("-")){
								tvRi.setTextColor(getResources().getColor(R.color.green_normal));
							}else{
								tvRi.setTextColor(getResources().getColor(R.color.red_normal));	
							}
							tvLei.setText(nav);
							
						}else{
							// Non-money funds show unit value with its date, cumulative value in
							// tvLei, and the same rose colouring rule.
							tvJingFix.setText("单位净值("+navDate+")");
							tvLeft.setText("累计收益率");
							tvRight.setText("单位净值");
							type="累计收益率:";
							if(fundTotalList!=null && fundTotalList.size()>0)
								cp.initChar(fundTotalList, "totalyield", "datetime", type, new CharPad.ITextCallBack() {
									
									@Override
									public void OnTextChange(String value, String time) {
										
									}
								});
							tvRi.setText(rose+"");
							if(rose.contains("-")){
								tvRi.setTextColor(getResources().getColor(R.color.green_normal));
							}else{
								tvRi.setTextColor(getResources().getColor(R.color.red_normal));	
							}
							tvLei.setText(totalnav);
							tvJing.setText(nav+"");
						}
						
						
					}else{
						// Non-"000" responses only show the server's message; all fields keep
						// their previous values.
						Util.showTip(mthis, mtr.getRespMessage());
					}
				}
				
			}
			// Load errors and progress updates are ignored, so a failed request leaves the screen
			// as it was.
			public void onGetBinError(String msg){
			}
			public void onGet(int percent){
			}
		});
	}
    
	
	/**
	 * Binds all views and attaches every listener once; it must run after setContentView, and the
	 * listeners read fields that initData fills later.
	 */
	private void initAllController(){
		img_share = (ImageView) findViewById(R.id.img_share);
		tv_fundname = (TextView) findViewById(R.id.tv_fundname);
		tv_fundcode = (TextView) findViewById(R.id.tv_fundcode);
		tv99 = (TextView) findViewById(R.id.tv99);
		tv98 = (TextView) findViewById(R.id.tv98);
		listView = (NoScrollListView) findViewById(R.id.listView);
		cp = (CharPad) findViewById(R.id.cp);
		ivLeft = (ImageView) findViewById(R.id.ivLeft);
		ivRight = (ImageView) findViewById(R.id.ivRight);
		rl1 = (RelativeLayout) findViewById(R.id.rl1);
		rl2 = (RelativeLayout) findViewById(R.id.rl2);
		rl3 = (RelativeLayout) findViewById(R.id.rl3);
		rl4 = (RelativeLayout) findViewById(R.id.rl4);
		layout_feilv1= (RelativeLayout) findViewById(R.id.layout_feilv1);
		tv_zhekou = (TextView) findViewById(R.id.tv_zhekou);
		tv_feilv = (TextView) findViewById(R.id.tv_feilv);
		line_tv = findViewById(R.id.line_tv);
		tvRiFix = (TextView) findViewById(R.id.tvRiFix);
		tvJingFix = (TextView) findViewById(R.id.tvJingFix);
		tvLeiFix = (TextView) findViewById(R.id.tvLeiFix);
		tvRi = (TextView) findViewById(R.id.tvRi);
		tvJing = (TextView) findViewById(R.id.tvJing);
		tvLei = (TextView) findViewById(R.id.tvLei);
		
		
		// Gives tvRiFix focus, including in touch mode, when the views are bound.
		tvRiFix.setFocusable(true);

		tvRiFix.setFocusableInTouchMode(true);  

		tvRiFix.requestFocus();

		tvRiFix.requestFocusFromTouch();  
		
		tvLeft = (TextView) findViewById(R.id.tvLeft);
		tvRight = (TextView) findViewById(R.id.tvRight);
		tvOne = (TextView) findViewById(R.id.tvOne);
		tvTwo = (TextView) findViewById(R.id.tvTwo);
		tvThr = (TextView) findViewById(R.id.tvThr);
		tvFour = (TextView) findViewById(R.id.tvFour);
		
		tvJingHis = (TextView) findViewById(R.id.tvJingHis);
		tvLeiHis = (TextView) findViewById(R.id.tvLeiHis);
		tvRiHis = (TextView) findViewById(R.id.tvRiHis);
		
		rlLeft = (RelativeLayout) findViewById(R.id.rlLeft);
		rlRight = (RelativeLayout) findViewById(R.id.rlRight);
		
		
		rlmore = (RelativeLayout) findViewById(R.id.rlmore);

		rlpai1 = (RelativeLayout) findViewById(R.id.rlpai1);
		rlpai2 = (RelativeLayout) findViewById(R.id.rlpai2);
		rlpai3 = (RelativeLayout) findViewById(R.id.rlpai3);
		rlpai4 = (RelativeLayout) findViewById(R.id.rlpai4);
		rlpai5 = (RelativeLayout) findViewById(R.id.rlpai5);
		rlpai6 = (RelativeLayout) findViewById(R.id.rlpai6);
		
		
		/*********************************加自选部分******************************************/
		ivshake1 = (ImageView) findViewById(R.id.ivshake1);
		layout_shake1 = (RelativeLayout) findViewById(R.id.layout_shake1);
		layout_shake1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The returned flag alone chooses the icon: true shows the added state, false the
				// add state.
				boolean flag = Util.fundCode(mthis, fundCode);
				if (flag) {
					ivshake1.setBackgroundResource(R.drawable.ic_zixuan_checked);
				}else{
					ivshake1.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});
		
		// Same saved-list check that onResume repeats after each reload.
		boolean contain = Util.isContainFundCode(mthis, this.fundCode);
		if (contain) {
			this.ivshake1.setBackgroundResource(R.drawable.ic_zixuan_checked);
		}
		
		img_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text is built at click time, so it uses the fundName and yearRose from the most
				// recent successful load.
				String shareStr = "我看中了一款基金"+fundName+"最近一年涨幅"+yearRose+"%，快来看看吧";
				Intent intent = new Intent(mthis, ShareActivity.class);
				intent.putExtra("themeNo", "");
				intent.putExtra("shareContent", shareStr);
				intent.putExtra("code", fundCode);
				intent.putExtra("url", shareFundURl);
				mthis.startActivity(intent);
			}
		});
		// Stays unclickable until initData's success branch enables it.
		img_share.setClickable(false);
		
		// The six rlpai rows each open a sub-page with the current fundCode and fundName; rlpai2
		// also passes fundType.
		rlpai1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,StockActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				startActivity(i);
				
			}
		});
		
		
		rlpai2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,FundDetailHisActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				i.putExtra("fundType", fundType);
				startActivity(i);
				
			}
		});
		
		
		rlpai3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,FeilvActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				startActivity(i);
				
			}
		});
		
		rlpai4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,MaterialActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				startActivity(i);
				
			}
		});
		
		rlpai5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,BonusActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				startActivity(i);
				
			}
		});
		
		rlpai6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(mthis,NoticeActivity.class);
				i.putExtra("proid",fundCode);
				i.putExtra("title",fundName);
				startActivity(i);
				
			}
		});
		
		
		lltwo = (LinearLayout) findViewById(R.id.lltwo);
		llfour = (LinearLayout) findViewById(R.id.llfour);
		
		rlLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ivLeft.setBackgroundColor(mthis.getResources().getColor(R.color.darkred));
				ivRight.setBackgroundColor(mthis.getResources().getColor(R.color.white));
				
				tvLeft.setTextColor(mthis.getResources().getColor(R.color.darkred));
				tvRight.setTextColor(mthis.getResources().getColor(R.color.textcolor));
				
				where = 1 ;
				// Restores tab 1 and its caption and redraws fundTotalList without fetching, so it
				// shows whatever series the last load or period request stored.
				type = "04".equals(fundType)?"七日年化收益率: ":"累计收益率:";
				
				cp.initChar(fundTotalList, "totalyield", "datetime", type, new CharPad.ITextCallBack() {
					@Override
					public void OnTextChange(String value, String time) {
					}
				});
			}
		});
		
		rlRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ivLeft.setBackgroundColor(mthis.getResources().getColor(R.color.white));
				ivRight.setBackgroundColor(mthis.getResources().getColor(R.color.darkred));
				
				tvLeft.setTextColor(mthis.getResources().getColor(R.color.textcolor));
				tvRight.setTextColor(mthis.getResources().getColor(R.color.darkred));
				
				where = 2 ;
				type="04".equals(fundType)?"万份收益: ":"单位净值";
				// Switches to tab 2 and draws fundNavList's unitnav values against
				// statisticaldate; a later period request then redraws this series.
				cp.initChar(fundNavList, "unitnav", "statisticaldate", type, new CharPad.ITextCallBack() {
					
					@Override
					public void OnTextChange(String value, String time) {
						
					}
				});
			}
		});
		
		
		
		rl1.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				tvOne.setTextColor(mthis.getResources().getColor(R.color.white));
				tvOne.setBackgroundResource(R.drawable.btn_sel_v3);
				
				tvTwo.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvTwo.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvThr.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvThr.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvFour.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvFour.setBackgroundResource(R.drawable.btn_nom_v3);
				
				
                // Each period button highlights its own label, resets the other three, and
                // requests chart data with its own dateType, from "3" for rl1 to "6" for rl4.
                initChar("3");
            }
        });
        
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	tvOne.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvOne.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvTwo.setTextColor(mthis.getResources().getColor(R.color.white));
				tvTwo.setBackgroundResource(R.drawable.btn_sel_v3);
				
				tvThr.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvThr.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvFour.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvFour.setBackgroundResource(R.drawable.btn_nom_v3);
				
                initChar("4");
            }
        });
        
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	tvOne.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvOne.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvTwo.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvTwo.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvThr.setTextColor(mthis.getResources().getColor(R.color.white));
				tvThr.setBackgroundResource(R.drawable.btn_sel_v3);
				
				tvFour.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvFour.setBackgroundResource(R.drawable.btn_nom_v3);
				
                initChar("5");
            }
        });
        
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	tvOne.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvOne.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvTwo.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvTwo.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvThr.setTextColor(mthis.getResources().getColor(R.color.textcolor_normal));
				tvThr.setBackgroundResource(R.drawable.btn_nom_v3);
				
				tvFour.setTextColor(mthis.getResources().getColor(R.color.white));
				tvFour.setBackgroundResource(R.drawable.btn_sel_v3);
				
                initChar("6");
            }
        });
		
		btnOk = (Button) findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores 4 under loginBackTab before the login check runs; the buy screen opens
				// only from the OnLogin callback.
				Util.writePreferences(mthis, "loginBackTab", 4);
				Util.isLogin(mthis, new ILoginCallBack(){
					@Override
					public void OnLogin(){
						Intent i = new Intent(mthis,BuyFundActivity.class);
						i.putExtra("proid", fundCode);
						i.putExtra("name", fundName);
						i.putExtra("code", fundCode);
						i.putExtra("type", fundType);
						i.putExtra("dsd", dsd);
						// Empty limits are sent as "0"; initData already maps missing ones to "0",
						// so this covers a server that sends an empty string.
						i.putExtra("minvalue", minvalue.equals("") ? "0" : minvalue);
						i.putExtra("maxvalue", maxvalue.equals("") ? "0" : maxvalue);
						startActivity(i);
					}
				});
			}
		});
		// Buying stays off until initData reads a buyStatus of "1".
		btnOk.setClickable(false);
		
	}
	
	/**
	 * Requests qryFundTraChart for the given period and replaces both series, but redraws only the
	 * one for the current tab, using the type caption set earlier.
	 */
	private void initChar(String dateType){
		CharBeans cb = new CharBeans();
		cb.setProId(fundCode);
		cb.setDateType(dateType);
		
		String url = UrlUtil.getServiceUrl(mthis,R.string.qryFundTraChart)+"?"+Util.getObjectoJson((Object) cb);
		// System-style loading indicator, unlike the page-level one used by initData.
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener(){
			public void onGetFinish(String result){
				InfoBeanResult mtr = Util.fromJson(result, new TypeReference<InfoBeanResult>(){});
				if(mtr != null){
					String code = mtr.getRespCode();
					if("000".equals(code)){
						HashMap map = (HashMap) mtr.getData();
						// Both lists are replaced even though only one is drawn, so switching tabs
						// later shows data for the same period.
						fundTotalList = (List) map.get("fundTotalList");
						fundNavList = (List) map.get("fundNavList");
						
						// A tab switch made while this request is pending decides which series
						// gets drawn when it returns.
						if(where==1){
							if(fundTotalList!=null && fundTotalList.size()>0)
								cp.initChar(fundTotalList, "totalyield", "datetime", type, new CharPad.ITextCallBack() {
									@Override
									public void OnTextChange(String value, String time) {
									}
								});
						}else{
							if(fundNavList!=null && fundNavList.size()>0)
								cp.initChar(fundNavList, "unitnav", "statisticaldate", type, new CharPad.ITextCallBack() {
									@Override
									public void OnTextChange(String value, String time) {
									}
								});
						}
					}else{
						Util.showTip(mthis, mtr.getRespMessage());
					}
				}
			}
			public void onGetBinError(String msg){
			}
			public void onGet(int percent){
			}
		});
	}

	/**
	 * Caches the four row TextViews on each recycled row view so getView skips repeated
	 * findViewById calls.
	 */
	class ViewHolder{
		TextView tvDate;
		TextView tvJing;
		TextView tvLei;
		TextView tvRi;
	}
	
	/**
	 * Row adapter for the period ranking list; it reads the activity's rankingInfoList rather than
	 * the list given to the constructor.
	 */
	class HisAdapter extends SimpleAdapter {

		public HisAdapter(Context context,List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		@Override
		public int getCount() {
			 
			// Counts the activity's current list, so a list that initData replaced takes effect
			// without a new adapter.
			return rankingInfoList.size();
		}
		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}
		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// New rows are inflated without a parent and tagged with their holder; recycled rows
			// reuse the tagged holder.
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater factory = LayoutInflater.from(mthis);
				convertView = factory.inflate(R.layout.jdhdj, null);
				
				holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
				holder.tvJing = (TextView) convertView.findViewById(R.id.tvJing);
				
				holder.tvLei = (TextView) convertView.findViewById(R.id.tvLei);
				holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Each item is a map of strings; every missing key below becomes an empty string.
			HashMap map = (HashMap) rankingInfoList.get(position);
			String rosedatetype = map.get("rosedatetype") == null ? "" : map.get("rosedatetype").toString();
			String rosedatetypename = map.get("rosedatetypename") == null ? "" : map.get("rosedatetypename").toString();
			String rose = map.get("rose") == null ? "" : map.get("rose").toString();
			String averagerosebytype = map.get("averagerosebytype") == null ? "" : map.get("averagerosebytype").toString();
			String ranking = map.get("ranking") == null ? "" : map.get("ranking").toString();
			String totalfundnum = map.get("totalfundnum") == null ? "" : map.get("totalfundnum").toString();
			String rankingchange = map.get("rankingchange") == null ? "" : map.get("rankingchange").toString();
			String roserankdate = map.get("roserankdate") == null ? "" : map.get("roserankdate").toString();
			
			holder.tvDate.setText(rosedatetypename);
			holder.tvJing.setText(rose+"%");
			
			holder.tvLei.setText(averagerosebytype+"%");
			// Ranking shows as position over total, e.g. "12/350"; two missing values show just
			// "/".
			holder.tvRi.setText(ranking+"/"+totalfundnum);
			
			
			// Colours come from parsing both percentages: a value of 0 or above gets g_bj, a
			// negative one gets iuii, e.g. "2.5" gives g_bj.
			try {
				float ros = Float.valueOf(rose);
				float averageroseby = Float.valueOf(averagerosebytype);
				if(ros>=0){
					holder.tvJing.setTextColor(mthis.getResources().getColor(R.color.g_bj));
				}else{
					holder.tvJing.setTextColor(mthis.getResources().getColor(R.color.iuii));
				}
				
				if(averageroseby>=0){
					holder.tvLei.setTextColor(mthis.getResources().getColor(R.color.g_bj));
				}else{
					holder.tvLei.setTextColor(mthis.getResources().getColor(R.color.iuii));
				}
				
			} catch (Exception e) {
				// An empty or non-numeric value stops the colouring here, so a recycled row can
				// keep colours from its previous item.
				e.printStackTrace();
			}
			
			return convertView;
		}
	}
}
