/*
 * Shows one product's investment records as a paged list by filling the three hooks of
 * SimpleListView. getRefreshPageUrl builds the request for a page from the product id and the
 * saved token. getResultList hands back the list from the response, and getListItem binds each
 * record map to a row showing phone, amount and time. The context and product id come in through
 * the constructor and must be set before the fragment refreshes.
 */
package com.talroren.lbf.fregment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.P2pBuyHistoryBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class P2pBuyHistoryList extends SimpleListView {

	String id;
	Context context;

	@Override
	public View getListItem(Map data, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A recycled row already carries its holder as a tag, so the three TextView lookups are
		// done only once per row view.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.p2p_buy_history_item, parent, false);
			holder = new ViewHolder();
			holder.phone = (TextView) convertView.findViewById(R.id.phone);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.datetime = (TextView) convertView.findViewById(R.id.datetime);
		}

		// A missing key gives null, which is shown as an empty string, so a record that lacks a
		// field still renders.
		Object phone = data.get("PHONE");

		Object price = data.get("INVESTMNY");

		Object datetime = data.get("INVESTTIME");

		holder.phone.setText(phone != null ? phone.toString() : "");
		holder.price.setText(price != null ? price.toString() : "");
		holder.datetime.setText(datetime != null ? datetime.toString() : "");

		// Setting the tag on every call keeps the holder attached to both new and reused rows.
		convertView.setTag(holder);
		return convertView;
	}

	public P2pBuyHistoryList(Context context, String id) {
		this.id = id;
		this.context = context;
	}

	@Override
	public String getRefreshPageUrl(int pagesize) {
		// listUrl is a field of SimpleListView, so every page request overwrites it.
		listUrl = UrlUtil.getServiceUrl(context, R.string.investList);

		P2pBuyHistoryBean tb = new P2pBuyHistoryBean();
		// pagesize is the page counter from SimpleListView: 1 on refresh, and one past the last
		// loaded page when scrolling. It is sent as a string, so 2 becomes "2".
		tb.setPagesize(pagesize + "");
		tb.setProdId(id);
		tb.setToken(Util.readPreferences(context, "token"));

		// The bean is turned into a string by Util.getObjectoJson and appended after '?' as the
		// query part of the URL.
		String ds = Util.getObjectoJson(tb);
		String url = listUrl + "?" + ds;
		return url;
	}

	@Override
	public List getResultList(CommonBeanResult rs) {
		return rs.getList();
	}

	/**
	 * Tapping a row does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	class ViewHolder {
		public TextView phone;
		public TextView price;
		public TextView datetime;
	}

}
