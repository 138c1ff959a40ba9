/*
 * Builds a vertical list of clickable rows from a list of HashMaps, one row per map, in one of two
 * styles chosen by setType. The constructors compute a row width from the display and call
 * buildLayout to prepare the shared layout params and an inner container. Each addItem call then
 * clears everything and inflates a row layout per map, filling its text from map keys. Each row is
 * wrapped in a RelativeLayout tagged with its index, and the rows, separated by dashed dividers,
 * go into an inner vertical LinearLayout that is attached last. Clicks report the row and its
 * index to the listener given to setOnMuliItemClick.
 */
package com.framework.controlls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.R;

import java.util.HashMap;
import java.util.List;

/***
 * 多行列表样式
 * 
 */
public class MuliItemList extends LinearLayout {

	static final int VERTICAL = 0;
	static final int HORIZONTAL = 1;
	/**
	 * Width used for mLayoutParams2; the constructors replace this default before buildLayout
	 * reads it.
	 */
	int width = 280;
	public LayoutParams mLayoutParams4,mLayoutParams3,mLayoutParams5,mLayoutParams1,mLayoutParams2;
	public RelativeLayout.LayoutParams mTemp,mTemp3,mTemp5,mTemp6,mTemp7,mTemp4;
	public RelativeLayout.LayoutParams mTemp2;
	int orientation = 1;
	/**
	 * Row count of the last addItem call, used to skip the divider after the final row.
	 */
	int itemNumber = 2;
	OnMuliItemClickListener listener;
	/**
	 * Inner vertical container that holds the rows and dividers; after addItem it is the only
	 * child this view has.
	 */
	LinearLayout linearLayout;
	/** 1为收益样式 大于1为交易记录样式 */
	private int MUTYPE = 1;
	
	
	public MuliItemList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		factory = LayoutInflater.from(context);
		// Row width is the display width minus 120 pixels, e.g. 720 gives 600, or 260 when
		// Util.display has not been set.
		if(Util.display!=null){
			width = Util.display.getWidth()-120;
		}else{
			width = 260;
		}
		
		// context is stored before buildLayout because buildLayout creates the inner LinearLayout
		// from it.
		this.context = context;
		buildLayout();
	}

	public MuliItemList(Context context, AttributeSet attrs) {
		super(context, attrs);
		factory = LayoutInflater.from(context);
		// Same width rule as the three-argument constructor, again computed before buildLayout
		// needs it.
		if(Util.display!=null){
			width = Util.display.getWidth()-120;
		}else{
			width = 260;
		}
		this.context = context;
		buildLayout();
	}
	
	LayoutInflater factory;
	Context context;
	
	public void setOnMuliItemClick(OnMuliItemClickListener listener) {
		this.listener = listener;
	}
	
	/** 清空内容 */
	public void clear(){
		// Detaches the inner container as well as emptying it, so addItem can add it back once
		// without the view already having a parent.
		removeAllViews();
		linearLayout.removeAllViews();
	}
	
	/** 重要步骤  初始化显示层 */
	private void buildLayout() {
		linearLayout = new LinearLayout(context);
		
		// One params object is shared by the title and amount TextViews of every row, so changing
		// it affects all rows at once.
		mLayoutParams4 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams4.topMargin = 2;
		mLayoutParams4.leftMargin =9;
		mLayoutParams4.bottomMargin = 1;
		mLayoutParams4.rightMargin = 5;
		
		mLayoutParams5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams5.topMargin = 5;
		mLayoutParams5.leftMargin =10;
		mLayoutParams5.bottomMargin = 10;
		mLayoutParams5.rightMargin = 5;
		
		mLayoutParams1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams1.topMargin = 10;
		mLayoutParams1.leftMargin =10;
		mLayoutParams1.bottomMargin = 10;
		mLayoutParams1.rightMargin = 10;
		
		mLayoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams3.topMargin = 10;
		mLayoutParams3.leftMargin =10;
		mLayoutParams3.bottomMargin = 10;
		mLayoutParams3.rightMargin = 10;
		mLayoutParams3.gravity = Gravity.CENTER_VERTICAL;
		linearLayout.setLayoutParams(mLayoutParams1);
		
		mLayoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mLayoutParams2.width = width;
		mLayoutParams2.topMargin = 5;
		mLayoutParams2.leftMargin =10;
		mLayoutParams2.bottomMargin = 5;
		
		mTemp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mTemp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mTemp.leftMargin = 10;
		mTemp.topMargin = 10;
		mTemp.bottomMargin = 10;
		
		mTemp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mTemp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mTemp2.leftMargin = 8;
		mTemp2.topMargin = 20;
		mTemp2.bottomMargin = 20;
		
		mTemp3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mTemp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		mTemp3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mTemp3.rightMargin = 20;
		mTemp3.topMargin = 10;
		mTemp3.bottomMargin = 10;
		
		mTemp5 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mTemp5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		mTemp5.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mTemp5.rightMargin = 35;
		mTemp5.topMargin = 10;
		mTemp5.bottomMargin = 10;
		
		mTemp6 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mTemp6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		mTemp6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mTemp6.rightMargin = 40;
		mTemp6.topMargin = 35;
		mTemp6.bottomMargin = 30;
		
		mTemp7 = new RelativeLayout.LayoutParams(15, 25);
		
		mTemp4 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		
		// These params replace the ones set on the container earlier; both the container and this
		// view stack their children vertically.
		linearLayout.setLayoutParams(Util.FFlayoutParams);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		this.setOrientation(LinearLayout.VERTICAL);
	}
	
	/** 设置样式  1为收益样式 大于1为交易记录样式 */
	public void setType(int type){
		// Only rows built by later addItem calls use the new style; rows already shown keep
		// theirs.
		this.MUTYPE = type;
	}
	
	/**
	 * 重要方法 用于添加行
	 * 
	 * @param list
	 *            每行数据的 HashMap List
	 */
	public void addItem(List list) {
		try{
			// A null list throws here, before clear runs, so the outer catch leaves the previous
			// rows on screen.
			itemNumber = list.size();
			clear();
		for (int i = 0; i < itemNumber; i++) {
			try{
				// Each element must be a HashMap; a bad element throws inside the inner try, so
				// only that row is skipped and the loop goes on.
				final HashMap map = (HashMap) list.get(i);

				ImageView iv = new ImageView(context);
				// Missing keys become empty strings, so the setText calls below never receive
				// null.
				String title = map.get("title")==null?"":map.get("title").toString();
				String value = map.get("price")==null?"":map.get("price").toString();
				/** 左侧 标题 */
				TextView tv = new TextView(context);
				tv.setTextColor(context.getResources().getColor(R.color.money_value));
				tv.setTextSize(16);
				tv.setLayoutParams(mLayoutParams4);
				tv.setSingleLine(true);
				tv.setText(title);
				
				/** 右侧 收入或者费用的显示 */
				TextView tv2 = new TextView(context);
				if(MUTYPE==1){
					tv2.setTextColor(context.getResources().getColor(R.color.money_red));
					tv2.setSingleLine(true);
				}else{
					tv2.setTextColor(context.getResources().getColor(R.color.money_yy));
					tv2.setSingleLine(true);
				}
				LayoutInflater factory = LayoutInflater.from(context);
				factory.inflate(R.layout.image, null);

				/** 右侧箭头 */
				ImageView iv2 = new ImageView(context);
				iv2.setLayoutParams(mLayoutParams3);
				iv2.setBackgroundResource(R.drawable.arrow_bus);
				ImageView imgLine = new ImageView(context);
				imgLine.setBackgroundResource(R.drawable.xuxian);

				/***************************** 初始化线性父布局********************************/
				LinearLayout line2 = new LinearLayout(context);
				line2.setLayoutParams(mLayoutParams3);

				LinearLayout line2_up = new LinearLayout(context);
				line2_up.setLayoutParams(mLayoutParams2);
				line2_up.setOrientation(LinearLayout.VERTICAL);
				
				/*****************************
				 * 根据样式填充不同的行布局
				 ********************************/
				View view1 = factory.inflate(R.layout.money_item, null);
				View view2 = factory.inflate(R.layout.road_item, null);
				if(MUTYPE==1){
					tv2.setTextSize(16);
					tv2.setText(value);
					line2.setOrientation(LinearLayout.VERTICAL);
					tv2.setLayoutParams(mLayoutParams4);
					tv2.setGravity(Gravity.CENTER_HORIZONTAL);
					line2.addView(tv);

					final TextView tv3 = new TextView(context);
					tv3.setTextColor(context.getResources().getColor(R.color.money_y));
					tv3.setTextSize(14);
					tv3.setLayoutParams(mLayoutParams4);
					tv3.setSingleLine(true);
					tv3.setGravity(Gravity.CENTER_HORIZONTAL);
					
					String ptype =  map.get("ptype")==null?"":map.get("ptype").toString();
					
					final TextView tvr = (TextView) view1.findViewById(R.id.tv2);
					// A ptype of "2" picks the first label text; any other value, including a
					// missing key, picks the second.
					if("2".equals(ptype)){
						tvr.setText("待收收益");
					}else{
						tvr.setText("昨日收益");
					}
					
					tv3.setText("昨日收益");
					final TextView tvt = (TextView) view1.findViewById(R.id.tvleft);
					final TextView tvv = (TextView) view1.findViewById(R.id.tv1);
					final TextView tvsum = (TextView) view1.findViewById(R.id.tvsum);
					String sumass =  map.get("sumass")==null?"":map.get("sumass").toString();
					// An empty sumass still shows the prefix and the unit, with nothing between
					// them.
					tvsum.setText("总额: "+sumass+"元");
					tvv.setText(value);
					tvt.setText(title);
				}else{
					final TextView tvt = (TextView) view2.findViewById(R.id.tvleft);
					final TextView tvv = (TextView) view2.findViewById(R.id.tv1);
					final TextView tvv3 = (TextView) view2.findViewById(R.id.tvt3);
					final TextView tvv4 = (TextView) view2.findViewById(R.id.tvt4);
					final ImageView img = (ImageView) view2.findViewById(R.id.img);
					
					// In this style the "price" value is read as a transaction code, and
					// price_true is the amount shown.
					String jjzh =  map.get("price_true")==null?"":map.get("price_true").toString();
					String sfjs =  map.get("ransom")==null?"":map.get("ransom").toString();
					String sj =  map.get("date")==null?"":map.get("date").toString();
					String number =  map.get("order")==null?"":map.get("order").toString();
					String status =  map.get("status")==null?"":map.get("status").toString();
					// The amount and status fields are hidden only when both price_true and ransom
					// are missing or empty.
					if("".equals(jjzh)&&"".equals(sfjs)){
						tvv3.setVisibility(GONE);
						tvv4.setVisibility(GONE);
					}
					tvt.setText(title);
					tvv3.setText(jjzh+"元");
					tvv4.setText(status);
					tvv.setVisibility(View.VISIBLE);
					// Maps the code to a label followed by " | " and the date, e.g. "3030" with
					// date d shows the second label, then " | " and d; an unknown code hides the
					// line.
					if("3010".equals(value)){
						tvv.setText("申购 | "+sj);
					}else if("3030".equals(value)){
						tvv.setText("赎回 | "+sj);
					}else if("3040".equals(value)){
						tvv.setText("投资 | "+sj);
					}else if("3050".equals(value)){
						tvv.setText("回款 | "+sj);
					}else if("3060".equals(value)){
						tvv.setText("转让 | "+sj);
					}else{
						tvv.setVisibility(View.GONE);
					}
				}
				RelativeLayout dds = new RelativeLayout(context);
				dds.setLayoutParams(mTemp4);
				
				if(MUTYPE>1){
					dds.addView(view2);
				}else{
					dds.addView(view1);
				}
				
				// The row index is stored as the tag so that the one shared click handler can
				// recover it, e.g. the third row reports position 2.
				dds.setTag(i);
				dds.setBackgroundResource(R.drawable.mulilitem_bg);
				dds.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						RelativeLayout line2 = (RelativeLayout) v;
						// listener must be set through setOnMuliItemClick before any row is
						// clicked.
						listener.onMuliItemClick(line2, Integer.valueOf(v.getTag().toString()));
					}
				});
				linearLayout.addView(dds);
				linearLayout.setGravity(Gravity.FILL_VERTICAL);

				// Dividers go only between rows, so three rows get two dividers.
				if(i!=itemNumber-1){
					linearLayout.addView(imgLine);
				}
			}catch(Exception aa){
				aa.printStackTrace();
			}
		}
		// Attached after all rows are built; clear detached it at the start of this call.
		addView(linearLayout);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
