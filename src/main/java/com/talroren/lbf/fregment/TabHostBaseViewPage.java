/*
 * Builds a FragmentTabHost in code and attaches it, wrapped in this FrameLayout, to the container
 * found by id in the activity. Both constructors store their arguments and call initView. initView
 * places the tab strip above the tab content, then calls reLoad, which creates one tab per map in
 * the list through the subclass's addTitle. On each tab change, onTabChanged enlarges the selected
 * tab's text when scrolling is enabled. It then passes the tab id, the current tab view and the
 * observer to changeTitle.
 */
package com.talroren.lbf.fregment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends FrameLayout so it can be added to the found container as a single view that holds the
 * tab host.
 */
public abstract class TabHostBaseViewPage extends FrameLayout implements TabHost.OnTabChangeListener {
	FragmentManager manager;
	private final FragmentActivity context;
	public LayoutInflater inflater;
	ViewGroup group;
	List data;
	int id;
	View fragment;
	private FragmentTabHost tableHost;// 标签页面框架
	TabHostObserve observe;// 标签页面观察者
	/**
	 * Only the five-argument constructor sets this. Otherwise it stays false: the tab strip never
	 * scrolls and tab text sizes are left alone.
	 */
	boolean enableScroll;// 是否开始滚动

	/**
	 * 
	 * @param contentid
	 *            容纳标签页面的容器id
	 * @param list
	 *            动态加载的标签标题内容
	 * @param observe
	 *            观察者
	 */
	public TabHostBaseViewPage(FragmentActivity activity, int contentid, List list, TabHostObserve observe) {
		super(activity);
		this.observe = observe;
		this.context = activity;
		// The container must already be in the activity's layout, since initView adds this view to
		// it.
		group = (ViewGroup) activity.findViewById(contentid);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		manager = context.getSupportFragmentManager();
		this.id = contentid;
		this.data = list;
		initView(data);
	}

	/**
	 * 
	 * @param contentid
	 *            容纳标签页面的容器id
	 * @param list
	 *            动态加载的标签标题内容
	 * @param observe
	 *            观察者
	 * @param scrollable
	 *            标签栏是否可滚动
	 */
	public TabHostBaseViewPage(FragmentActivity activity, int contentid, List list, TabHostObserve observe, boolean scrollable) {
		super(activity);
		this.observe = observe;
		this.context = activity;
		// Set before initView because initView reads it to choose the tab strip layout.
		this.enableScroll = scrollable;
		group = (ViewGroup) activity.findViewById(contentid);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		manager = context.getSupportFragmentManager();
		this.id = contentid;
		this.data = list;
		initView(data);
	}

	/**
	 * 初始化标签页面框架
	 * 
	 * @param list
	 *            标签标题内容
	 * @return 标签页面框架
	 */
	public FragmentTabHost initView(List list) {
		tableHost = new FragmentTabHost(context);
		tableHost.setOnTabChangedListener(this);
		LinearLayout localLinearLayout = new LinearLayout(context);
		localLinearLayout.setOrientation(LinearLayout.VERTICAL);
		FrameLayout localFrameLayout = new FrameLayout(context);
		// FragmentTabHost looks up these framework ids, so the content frame and the tab widget
		// must carry android.R.id.tabcontent and android.R.id.tabs.
		localFrameLayout.setId(android.R.id.tabcontent);
		TabWidget localTabWidget = new TabWidget(context);
		localTabWidget.setId(android.R.id.tabs);
		if (enableScroll) {
			// Example: with six titles, the strip is wrapped in a HorizontalScrollView. With four
			// or fewer, it is added directly even when scrolling is enabled.
			if (list.size() > 4) {
				HorizontalScrollView scroll = new HorizontalScrollView(context);
				scroll.setHorizontalScrollBarEnabled(false);
				scroll.setVerticalScrollBarEnabled(false);
				scroll.setHorizontalFadingEdgeEnabled(false);
				scroll.addView(localTabWidget, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
				localLinearLayout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			} else {
				localLinearLayout.addView(localTabWidget, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
		} else {
			localLinearLayout.addView(localTabWidget, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		// Weight 1.0 lets the content frame take the height left below the tab strip.
		localLinearLayout.addView(localFrameLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		tableHost.addView(localLinearLayout);
		// setup must run after the tab widget and content frame are added, because it finds them
		// inside the host; reLoad then adds tabs to the host it has set up.
		tableHost.setup(context, manager, android.R.id.tabcontent);
		reLoad(list);
		addView(tableHost);
		group.addView(this);
		return tableHost;
	}

	@Override
	public void onTabChanged(String tabId) {
		// Text sizes change only when scrolling is enabled. Each tab view is cast to a ViewGroup
		// whose first child is a TextView, so addTitle must build its tabs that way.
		if (enableScroll) {
			TabWidget widget = tableHost.getTabWidget();
			for (int i = 0; i < widget.getChildCount(); i++) {
				ViewGroup v = (ViewGroup) widget.getChildAt(i);
				TextView tv = (TextView) v.getChildAt(0);
				if (v.isSelected()) {
					// TextView.setTextSize takes sp: the selected tab gets 20sp and the others
					// 18sp.
					tv.setTextSize(20);
				} else {
					tv.setTextSize(18);
				}
			}
		}

		// Runs on every tab change, after any text resizing.
		changeTitle(tabId, tableHost.getCurrentTabView(), observe);
	}

	/**
	 * @param arg0
	 *            字符串
	 * @param arg1
	 *            当前标签
	 * @param arg2
	 *            观察者标签
	 * 
	 *            根据当前标签设置不同的动画
	 */
	public abstract void changeTitle(String arg0, View arg1, TabHostObserve arg2);

	/**
	 * Called once per map by reLoad; an implementation adds that map's tab to tableHost.
	 */
	public abstract void addTitle(Map map, Context context, FragmentTabHost tableHost);

	/**
	 * @param list
	 *            根据list生成标题页
	 */
	public void reLoad(List list) {
		// All tabs are cleared first, so reLoad replaces the tabs rather than appending to them;
		// an empty list leaves no tabs.
		tableHost.clearAllTabs();
		for (Iterator<Map> iterator2 = list.iterator(); iterator2.hasNext();) {
			// Each element is cast to Map, so the list must hold maps.
			final Map obj = iterator2.next();
			addTitle(obj, context, tableHost);
		}
	}

	/**
	 * Only passed on to changeTitle; this class never calls it itself.
	 */
	public interface TabHostObserve {
		public void changeTitle(Object obj);
	}
}
