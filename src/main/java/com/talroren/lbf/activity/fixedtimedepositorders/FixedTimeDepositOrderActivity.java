/*
 * Hosts a two-tab order screen: the tab bar swaps a done-orders and a doing-orders fragment into
 * one container. A filter popup opened from the left title icon sends the chosen type to whichever
 * tab is showing. initViews creates the binding and both fragments, so it must have run before a
 * click or a selection arrives. currentTab, set by the tab listener, decides which fragment gets
 * the filter.
 */
package com.talroren.lbf.activity.fixedtimedepositorders;

import android.app.FragmentTransaction;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositorders.doing.DoingOrderFragment;
import com.talroren.lbf.activity.fixedtimedepositorders.ui.OrdersFragment;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.databinding.TabFrameBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.SelectPopupWindow2;

public class FixedTimeDepositOrderActivity extends ViewActivity {
    SelectPopupWindow2 selectPopup;
    private TabFrameBinding binding;
    private OrdersFragment doneFragment;
    private DoingOrderFragment doingFragment;
    /**
     * 0 while the done tab is shown, 1 while the doing tab is shown.
     */
    private int currentTab = 0;
    private int pageIndex;
    private String selectedId;
    private SelectPopBean selectedBean;

    @Override
    protected void initData() {
        // imageview点击弹层
        getLeftImageView()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is built just below in initData, so a click normally
                                // lands in the show branch, anchored to binding.separatorView with
                                // the last selected type.
                                if (selectPopup == null) {
                                    selectPopup =
                                            new SelectPopupWindow2(FixedTimeDepositOrderActivity.this);
                                } else {
                                    selectPopup.show(binding.separatorView, selectedBean, null);
                                }
                            }
                        });

        // 选择之后，把选中的类型交给当前页签的页面
        selectPopup = new SelectPopupWindow2(this);
        selectPopup.setListener(
                new SelectPopupWindow2.OnSelectListener() {

                    @Override
                    public void onSelect(SelectPopBean type, SelectPopBean orderBy) {
                        // With a null type, selectedId falls back to "3" and the fragment receives
                        // null.
                        selectedBean = type;
                        if (type != null) {
                            selectedId = type.getId();
                        } else {
                            selectedId = "3";
                        }
                        // A new filter restarts paging at the first page.
                        pageIndex = 1;
                        // Only the tab recorded in currentTab receives the filter; any other value
                        // drops it.
                        switch (currentTab) {
                            case 0:
                                doneFragment.showSelectedPop(selectedBean);
                                break;
                            case 1:
                                doingFragment.filterByType(selectedBean);
                                break;
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        binding = (TabFrameBinding) dataBinding;
        setTitleText("交易记录");

        // Both fragments are built once, so each tab switch reattaches the same instance rather
        // than a new one.
        doneFragment = OrdersFragment.newInstance("Done");
        doingFragment = DoingOrderFragment.newInstance("Doing");

        getLeftImageView().setVisibility(View.VISIBLE);
        getLeftImageView().setImageResource(R.mipmap.ic_quanbu);
        // The listener is attached before fillTabs so any selection made while the tabs are added
        // already switches the container.
        binding.tabLayout.setOnTabSelectedListener(tabListener);

        CommonUtils.fillTabs(AppPreferences.getOrderTabs(this), binding.tabLayout);
    }

    TabLayout.OnTabSelectedListener tabListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();

                    // Tabs are matched by their trimmed content description. An unknown
                    // description leaves currentTab and the container unchanged, and the
                    // transaction is never committed.
                    switch (CommonUtils.toTrimmedString(tab.getContentDescription())) {
                        case "DONE":
                            currentTab = 0;
                            transaction.replace(R.id.container, doneFragment);
                            transaction.commit();
                            break;

                        case "DOING":
                            currentTab = 1;
                            transaction.replace(R.id.container, doingFragment);
                            transaction.commit();
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            };

    @Override
    public void onClickWidget(View view) {}

    @Override
    protected int getLayoutId() {
        return R.layout.tab_frame;
    }
}
// end of FixedTimeDepositOrderActivity.java
