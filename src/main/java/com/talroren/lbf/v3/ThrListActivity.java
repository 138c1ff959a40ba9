/*
 * Hosts GuFragment and FundFragment in a ViewPager, with two tab buttons above it.
 * initControllsView fills mFragments, and the adapter created afterwards reads that list for its
 * page count and pages. Tapping a tab pages the pager, and page selection then recolours the tabs,
 * so tabs and pager stay in step.
 */
package com.talroren.lbf.v3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

public class ThrListActivity extends LBFActivity implements View.OnClickListener {
	private RelativeLayout mTabBtnGu, mTabBtnFund;
	private TextView tv2, tv3;
	private ViewPager mViewPager;
	private FragmentPagerAdapter mAdapter;
	private List<Fragment> mFragments = new ArrayList<Fragment>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.list_host_v3);
		super.onCreate(savedInstanceState);
		// Must run before the adapter is attached: getCount returns mFragments.size(), which stays
		// 0 until this call adds the two fragments.
		initControllsView();

		mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}
		};
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {
				// Both tabs are first reset to the unselected look (red background, white text),
				// so only the selected tab ends up highlighted.
				mTabBtnGu.setBackgroundColor(getResources().getColor(R.color.red_normal));
				mTabBtnFund.setBackgroundColor(getResources().getColor(R.color.red_normal));
				tv2.setTextColor(mthis.getResources().getColor(R.color.white));
				tv3.setTextColor(mthis.getResources().getColor(R.color.white));
				// Position 0 highlights mTabBtnGu and tv2, and position 1 highlights mTabBtnFund
				// and tv3, matching the order the fragments were added. Any other position leaves
				// both tabs unselected.
				switch (position) {
				case 0:
					mTabBtnGu.setBackgroundResource(R.color.white);
					tv2.setTextColor(mthis.getResources().getColor(R.color.darkred));
					break;
				case 1:
					mTabBtnFund.setBackgroundResource(R.color.white);
					tv3.setTextColor(mthis.getResources().getColor(R.color.darkred));
					break;
				default:
					break;
				}
				currentIndex = position;
			}
		});
		mViewPager.setCurrentItem(0);
	}

	private void initControllsView() {
		mTabBtnGu = (RelativeLayout) findViewById(R.id.gu);
		mTabBtnFund = (RelativeLayout) findViewById(R.id.fund);
		mTabBtnGu.setOnClickListener(this);
		mTabBtnFund.setOnClickListener(this);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		GuFragment gf = new GuFragment();
		FundFragment ff = new FundFragment();
		mFragments.add(gf);
		mFragments.add(ff);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gu:
			// Smooth-scrolls to the matching page; the highlight change comes from onPageSelected,
			// not from here.
			mViewPager.setCurrentItem(0, true);
			break;
		case R.id.fund:
			mViewPager.setCurrentItem(1, true);
			break;
		default:
			break;
		}
	}
}
