/*
 * Shows the investment list for one product. It reads the product id from the intent's "pk_id"
 * extra. It then puts a P2pBuyHistoryList fragment built with that id into the list1 container.
 */
package com.talroren.lbf.v2;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.fregment.P2pBuyHistoryList;

public class P2pBuyHistory extends LBFActivity {
	String pro_id;
	FragmentManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.p2p_buy_history);
		Util.setTitle(mthis, "投资列表", null);
		setback();
		pro_id = this.getIntent().getStringExtra("pk_id");
		manager = getSupportFragmentManager();
		P2pBuyHistoryList view = new P2pBuyHistoryList(this, pro_id);
		// replace swaps out any fragment already in list1, so the container shows only this list.
		manager.beginTransaction().replace(R.id.list1, view)
				.commit();
	}
}
