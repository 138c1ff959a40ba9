/*
 * Shows a fund's holdings breakdown: one request for the product id from the launching intent
 * fills a pie chart of stock, bond and other shares, plus two lists of stock and bond holdings.
 * onCreate binds the views and builds two adapters over empty lists. The response callback in
 * initData then replaces the stockinvList and debtinvList fields, attaches the adapters, and draws
 * the chart through getPieData and showChart. Both adapters read those fields directly, so they
 * show whatever lists the response stored. A header icon toggles the product through Util.fundCode
 * and shows the result.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.FunDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class StockActivity extends LBFActivity {
	private PieChart mChart;
	NoScrollListView listView,listView2;
	BaseAdapter adapter;
	List stockinvList,debtinvList;
	ImageView ivshake;
	TextView tv_top1,tv_top2;
	RelativeLayout layout_shake;
	BaseAdapter adapter2;
	ScrollView scrollView;
    /**
     * Fund size from the response. The callback sets it before showChart reads it for the centre
     * text; until then it is empty.
     */
    String netasset="";
    /**
     * Raw preference string under key code; it is used only for the substring test that sets the
     * starting icon.
     */
    String savedCodes;
    String proId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.stock_v3);
		super.onCreate(savedInstanceState);
		scrollView=(ScrollView) findViewById(R.id.sc);
		savedCodes=Util.readPreferences(mthis, "code");
		// Product id from the intent extra proid; it is sent in the request and passed to
		// Util.fundCode on each tap.
		proId=getIntent().getStringExtra("proid");
		mChart = (PieChart) findViewById(R.id.pie);
		listView=(NoScrollListView) findViewById(R.id.listView);
		listView2=(NoScrollListView) findViewById(R.id.listView2);
		ivshake=(ImageView) findViewById(R.id.ivshake);
		tv_top1=(TextView) findViewById(R.id.tv_top1);
		tv_top2=(TextView) findViewById(R.id.tv_top2);
		layout_shake=(RelativeLayout) findViewById(R.id.layout_shake);
		layout_shake.setVisibility(View.VISIBLE);
		ivshake.setVisibility(View.VISIBLE);
		ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
		layout_shake.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon follows the boolean that Util.fundCode returns for this product: true
				// shows the checked drawable, false the add drawable.
				boolean flag=Util.fundCode(mthis, proId);
				if(flag){
					ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
				}else{
					ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
				}
			}
		});
		// The starting icon comes from a substring test on the stored string, so any stored text
		// that contains proId marks it checked.
		if(savedCodes.contains(proId)) 
			ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
		setback();
		// initData starts the request before the lists and adapters below exist. Its callback uses
		// adapter and adapter2, so both must be assigned before that callback runs.
		initData();
		stockinvList=new ArrayList();
		debtinvList=new ArrayList();
		// from and to are null because getView binds every row itself. The lists handed over here
		// are the initial empty ones, which the callback later replaces in the fields.
		adapter=new HisAdapter(mthis, stockinvList, R.layout.stock_item, null, null);
		adapter2=new HisAdapter2(mthis, debtinvList, R.layout.stock_item,null, null);
		String ti=getIntent().getStringExtra("title");
		Util.setTitle(mthis, ti+"-持仓分析", null);
	}
	/**
	 * Adapter for stock holding rows; it indexes the outer stockinvList field rather than the list
	 * given to its constructor.
	 */
	class HisAdapter extends SimpleAdapter{
		public HisAdapter(Context context,List<? extends Map<String, ?>> data,int resource, String []from, int []to){
			super(context, data, resource, from, to);
		}
		@Override
		public int getCount() {
			// This counts the outer field, so it follows whatever list the response stored.
			return stockinvList.size();
		}
		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}
		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}
		/**
		 * One holder field is reused on each call; it only carries the current row's views from
		 * the branch below to the setText calls.
		 */
		ViewHolder holder;
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated and its three text views are cached in the tag; a recycled row
			// reuses the cached views.
			if(convertView==null){
				holder=new ViewHolder();
				convertView=LayoutInflater.from(mthis).inflate(R.layout.stock_item, null);
				holder.tvTitle=(TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvJing=(TextView) convertView.findViewById(R.id.tvJingHis);
				holder.tvChi=(TextView) convertView.findViewById(R.id.tvRiHis);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();	
			}
			 @SuppressWarnings("unchecked")
				HashMap<String, Object> map=(HashMap<String, Object>) stockinvList.get(position);
			 // Each missing key becomes an empty string, so a row without netpercent still shows a
			 // bare %.
			 String assetname=map.get("assetname") == null? "" : map.get("assetname").toString();
			 String netpercent=map.get("netpercent") == null? "" : map.get("netpercent").toString();//占净比例
			 String positionmarketval=map.get("positionmarketval") == null? "" : map.get("positionmarketval").toString();//持仓市值
			 holder.tvTitle.setText(assetname);
			 holder.tvJing.setText(netpercent+"%");
			 holder.tvChi.setText(positionmarketval);
			return convertView;
		}
	}
	/**
	 * Same row binding as HisAdapter, but over the outer debtinvList field.
	 */
	class HisAdapter2 extends SimpleAdapter{
		public HisAdapter2(Context context,List<? extends Map<String, ?>> data,int resource, String []from, int []to){
			super(context, data, resource, from, to);
			// Queues one smooth scroll to the top when the adapter is built in onCreate; it does
			// not run again when the response fills the lists.
			scrollView.post(new Runnable() {
	            @Override
	            public void run() {
	                scrollView.smoothScrollTo(0, 0);
	            }
	        });
		}
		@Override
		public int getCount() {
			return debtinvList.size();
		}
		@Override
		public Object getItem(int position) {
			return super.getItem(position);
		}
		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}
		ViewHolder holder;
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				holder=new ViewHolder();
				convertView=LayoutInflater.from(mthis).inflate(R.layout.stock_item, null);
				holder.tvTitle=(TextView) convertView.findViewById(R.id.tvTitle);
				holder.tvJing=(TextView) convertView.findViewById(R.id.tvJingHis);
				holder.tvChi=(TextView) convertView.findViewById(R.id.tvRiHis);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();	
			}
			 @SuppressWarnings("unchecked")
				HashMap<String, Object> map=(HashMap<String, Object>) debtinvList.get(position);
			 String assetname=map.get("assetname") == null? "" : map.get("assetname").toString();
			 String netpercent=map.get("netpercent") == null? "" : map.get("netpercent").toString();//占净比例
			 String positionmarketval=map.get("positionmarketval") == null? "" : map.get("positionmarketval").toString();//持仓市值
			 holder.tvTitle.setText(assetname);
			 holder.tvJing.setText(netpercent+"%");
			 holder.tvChi.setText(positionmarketval);
			return convertView;
		}
	}
	class ViewHolder{
		TextView tvTitle,tvJing,tvChi;
	}
	private void initData(){
		FunDetailBean fb = new FunDetailBean();
		fb.setProId(proId);
		// The request url is the qryPositionAnalysis service address, a question mark, then what
		// Util.getObjectoJson produces from the bean carrying proId.
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryPositionAnalysis) + "?"
				+ Util.getObjectoJson(fb);
		Util.getBin(mthis, url, Util.LoadingType.PAGELOADING, new OnGetBinListener() {
					@Override
					public void onGetBinError(String ex) {
					}
					@Override
					public void onGetFinish(String bt) {
						InfoBeanResult mtr = Util.fromJson(bt,
								new TypeReference<InfoBeanResult>() {
								});
						// A null parse result leaves the screen unchanged, as does the error
						// callback; a non-000 code shows the server's message instead.
						if (mtr != null) {
							String code = mtr.getRespCode();
							if ("000".equals(code)) {
                                @SuppressWarnings("unchecked")
								HashMap<String, Object> map=(HashMap<String, Object>) mtr.getData();
                                String reportdate= map.get("reportdate") == null? "" : map.get("reportdate").toString();
                                String stockpercent= map.get("stockpercent") == null? "" : map.get("stockpercent").toString();
                                String debtpercent= map.get("debtpercent") == null? "" : map.get("debtpercent").toString();
                                String cashpercent= map.get("cashpercent") == null? "" : map.get("cashpercent").toString();
                                // netasset goes into the field, not a local, because showChart
                                // reads it for the centre text.
                                netasset= map.get("netasset") == null? "" : map.get("netasset").toString();
                                String assettype= map.get("assettype") == null? "" : map.get("assettype").toString();
                                String assetname= map.get("assetname") == null? "" : map.get("assetname").toString();
                                String netpercent= map.get("netpercent") == null? "" : map.get("netpercent").toString();
                                String holdsharesamount= map.get("holdsharesamount") == null? "" : map.get("holdsharesamount").toString();
                                String positionmarketval= map.get("positionmarketval") == null? "" : map.get("positionmarketval").toString();
                                String investyear= map.get("investyear") == null? "" : map.get("investyear").toString();
                                String investquarter= map.get("investquarter") == null? "" : map.get("investquarter").toString();
                                String stockTitle= map.get("stockTitle") == null? "" : map.get("stockTitle").toString();
                                String debtinvTitle= map.get("debtinvTitle") == null? "" : map.get("debtinvTitle").toString();
                                
								// A missing list becomes an empty list, so the list view shows no
								// rows.
								stockinvList=map.get("stockinvList") == null? new ArrayList() : (List) map.get("stockinvList");
								debtinvList=map.get("debtinvList") == null? new ArrayList() : (List) map.get("debtinvList");
								
								// The adapters are attached only after both fields hold the
								// response lists, so the first count each list view asks for
								// already reflects the data.
								listView.setAdapter(adapter);
								listView2.setAdapter(adapter2);
								tv_top1.setText(stockTitle);
								tv_top2.setText(debtinvTitle);
								
								// An empty or non-numeric percentage makes Float.valueOf throw;
								// the catch then skips the chart, while the lists and titles stay
								// shown. For example, 60, 30 and 10 give a range of 100.
								try {
									Float x=(float) Float.valueOf(stockpercent);
									Float y=(float) Float.valueOf(debtpercent);
									Float z=(float) Float.valueOf(cashpercent);
									PieData mPieData = getPieData(3, x+y+z, x, y, z);
									showChart(mChart, mPieData, reportdate);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}else{
							    Util.showTip(mthis, mtr.getRespMessage());
							}
						} 
					}
					@Override
					public void onGet(int bt) {
					}
		});
	}
	/**
	 * Draws a ring chart with the report date as the description and the fund size as the centre
	 * text. netasset must already be set, which the callback does before calling this. The
	 * animation runs 1000 ms on each axis.
	 */
	private void showChart(PieChart pieChart, PieData pieData,String time) {
		pieChart.setHoleColorTransparent(true); // 设置圆环中间是否为透明
		pieChart.setHoleRadius(40f); // 设定半径
		pieChart.setTransparentCircleRadius(40f); // 设定透明圆环半径
		pieChart.setDescription(time); // 设定描述
		pieChart.setDrawCenterText(true); // 绘制中间文字
	    pieChart.setDrawHoleEnabled(true); // 绘制启用的空洞（中间空心）
		pieChart.setRotationAngle(90); // 初始旋转角度
		pieChart.setRotationEnabled(true); 
		pieChart.setCenterText("基金规模\n"+netasset+"亿"); // 设定圆环中间文字的内容
		pieChart.setCenterTextSize(11);
		pieChart.setCenterTextColor(getResources().getColor(R.color.textcolor_normal));
		pieChart.setData(pieData);
		pieChart.animateXY(1000, 1000); // 设置动画
	}
	/**
	 * Builds three labelled slices for stock, bond and other. The labels show the raw percentages,
	 * while the slice values are rescaled to sum to 100.
	 */
	private PieData getPieData(int count, float range, float x, float y, float z) {
		ArrayList<String> xValues = new ArrayList<String>(); // 饼图里面的X轴

		xValues.add("股票占净比("+x+"%)");
		xValues.add("债券占净比("+y+"%)");
		xValues.add("其他占净比("+z+"%)");
		ArrayList<Entry> yValues = new ArrayList<Entry>(); // 饼图中的Y轴
		
		// Slices are normalised by the sum of the three: x=45, y=30 and z=5 give a sum of 80 and
		// values of 56.25, 37.5 and 6.25. When all three are zero, each value is NaN.
		float sum=x+y+z;
		yValues.add(new Entry(x/sum*100, 0));
		yValues.add(new Entry(y/sum*100, 1));
		yValues.add(new Entry(z/sum*100, 2));
		
		PieDataSet pieDataSet = new PieDataSet(yValues,"");
		pieDataSet.setSliceSpace(0f);
		ArrayList<Integer> colors = new ArrayList<Integer>();
		// Colours are applied in slice order, so iuii1 is stock, iuii2 is bond and iuii3 is other.
		colors.add(mthis.getResources().getColor(R.color.iuii1));
		colors.add(mthis.getResources().getColor(R.color.iuii2));
		colors.add(mthis.getResources().getColor(R.color.iuii3));
		
		pieDataSet.setColors(colors);
		// Converts 5 dp to pixels: at densityDpi 480 the shift is 5 × 3 = 15 px.
		float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
		pieDataSet.setSelectionShift(px); // 选中态多出的长度
		PieData pieData = new PieData(xValues, pieDataSet);
		return pieData;
	}
}
