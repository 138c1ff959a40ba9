/*
 * Supplies rows for a list view of discount messages. The list given to the constructor backs
 * getCount and getItem. getView binds each DiscountMessageBean's date, title and description into
 * a row inflated from list_item_discounti_message_layout. The three text views are cached in a
 * DiscountViewHolder kept as the row's tag, so a reused row skips the lookups.
 */
package com.talroren.lbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.messages.MessageListBean;

import java.util.List;

/**
 * 系统消息
 */
@SuppressWarnings("rawtypes")
public class DiscountMessageAdapter extends BaseAdapter {
	/**
	 * Held by reference, so the caller's later changes show after the list refreshes; getCount
	 * calls size() on it directly, so it must not be null.
	 */
	private List<MessageListBean.DiscountMessageBean> items; // 消息列表
	private Context context;
	private LayoutInflater inflater;

	/**
	 * 构造函数
	 * 
	 * @param items
	 *            消息列表
	 * @param context
	 *            上下文
	 */
	public DiscountMessageAdapter(List<MessageListBean.DiscountMessageBean> items, Context context) {
		this.items = items;
		this.context = context; // 记录显示的上下文，LayoutInflater将用到
		// Created once here and reused for every row that getView inflates.
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 获取条目长度
	 * 
	 * @see Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 获取指定条目元素
	 * 
	 * @see Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * 获取指定条目id
	 * 
	 * @see Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return items.size();
	}

	/**
	 * 加载所有组件到布局中
	 * 
	 * @see Adapter#getView(int, View, ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DiscountViewHolder holder;
		// viewHolder是自定义的一个类与convertView的tag配合使用可以优化getView()周期函数的调用次数，能有效的提升运行性能
		if (convertView == null) {
			/* 加载所有主页面桌面列表中描述文字所在的那个布局组件 */
			convertView = inflater.inflate(R.layout.list_item_discounti_message_layout, null);
			// Built only for a freshly inflated row, so findViewById runs once per row rather than
			// once per bind.
			holder = new DiscountViewHolder();
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.desc = (TextView) convertView.findViewById(R.id.content);
			TextView order = (TextView) convertView.findViewById(R.id.order);
			convertView.setTag(holder);
		} else {
			// A reused row already carries the holder attached when it was first inflated.
			holder = (DiscountViewHolder) convertView.getTag();
		}
		// All three texts are overwritten on every call, so a reused row never keeps the previous
		// item's date, title or description.
		MessageListBean.DiscountMessageBean dsb = items.get(position);
		holder.date.setText(dsb.getDateTime());
		holder.title.setText(dsb.getTitle());
		holder.desc.setText(dsb.getDiscountDesc());
		return convertView;
	}

	/**
	 * 桌面列表的布局的主页面描述文字被保存到这里
	 */
	class DiscountViewHolder {
		/**
		 * Each field points at a view inside the row that owns this holder.
		 */
		TextView date;
		TextView title;
		TextView desc;
	}

}
