/*
 * Draws the premium categories as tabs built in code, with the selected category's funds listed
 * below. The helper keeps its inputs and the selected index so that refresh can redraw after
 * presenter replies. select records the index, asks for the category's funds when none are loaded,
 * and redraws at once. Tapping a fund row opens its detail. A long press asks the presenter to
 * flip its follow state, and the row shows the new state only after refresh runs again. The image
 * opens the selected category's web link.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewhelps;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.hometask.viewbinder.PremiumCategoryViewBinder;
import com.talroren.lbf.bean.home.PremiumFundBean;
import com.talroren.lbf.bean.home.PremiumFundCategoryBean;
import com.talroren.lbf.presenter.home.HomePresenter;
import com.talroren.lbf.util.route.PageRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-精品分类：分类标签、选中分类的基金列表（点击进详情，长按加入/取消自选）；
 * 分类基金未下发时向服务端查询，结果或自选变化到达后经 refresh 重绘
 */
public class PremiumCategoryHelper {
    private Context context;
    private List<PremiumFundCategoryBean> categories;
    private PremiumCategoryViewBinder.ViewHolder holder;
    private HomePresenter presenter;
    /**
     * Kept across binds. bind keeps it while in range and otherwise resets it to 0.
     */
    private int selected = 0;

    public void bind(Context context, List<PremiumFundCategoryBean> categories, PremiumCategoryViewBinder.ViewHolder holder, HomePresenter presenter) {
        this.context = context;
        this.categories = categories;
        this.holder = holder;
        this.presenter = presenter;
        // Clears old tabs so the tab views match the categories one to one and in the same order,
        // which refresh relies on for highlighting.
        holder.container.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            TextView tab = new TextView(context);
            tab.setText(categories.get(i).getCategoryName());
            tab.setPadding(24, 12, 24, 12);
            // A final copy of the loop index lets each tab's listener select its own category.
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            holder.container.addView(tab);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields when clicked, so the link follows the category selected at that
                // moment, not the one selected at bind.
                PremiumFundCategoryBean category = PremiumCategoryHelper.this.categories.get(selected);
                PageRouter.openWeb(PremiumCategoryHelper.this.context, category.getLinkUrl(), category.getCategoryName());
            }
        });
        // Needs at least one category, because select reads categories.get(index).
        select(selected < categories.size() ? selected : 0);
    }

    private void select(int index) {
        selected = index;
        PremiumFundCategoryBean category = categories.get(index);
        // Only a null fund list triggers a request, carrying the category code and index; an empty
        // list counts as loaded.
        if (category.getPremiumFundResponseList() == null) {
            presenter.getPremiumFundList(category.getCategoryCode(), index);
        }
        refresh();
    }

    /** 按选中的分类重绘基金列表 */
    public void refresh() {
        // Returns early if refresh runs before bind or with no categories.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        // Highlights exactly the selected tab and clears every other one. For example, with
        // selected 1, tab 1 is selected and tabs 0 and 2 are not.
        for (int i = 0; i < holder.container.getChildCount(); i++) {
            holder.container.getChildAt(i).setSelected(i == selected);
        }
        // A category whose funds have not arrived yet is drawn as an empty list.
        final List<PremiumFundBean> funds = categories.get(selected).getPremiumFundResponseList() == null
                ? new ArrayList<PremiumFundBean>() : categories.get(selected).getPremiumFundResponseList();
        List<String> rows = new ArrayList<>();
        for (PremiumFundBean fund : funds) {
            // A followed fund gets （已自选） after its name. The second line joins rate, rate type and
            // the reason.
            rows.add(fund.getFundName() + (fund.getFollow() ? "（已自选）" : "") + "\n"
                    + fund.getRateValueFormat() + " " + fund.getRateValueTypeFormat() + "  " + fund.getRecommendReason());
        }
        holder.listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PageRouter.openFundDetail(context, funds.get(position).getFundCode());
            }
        });
        holder.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                PremiumFundBean fund = funds.get(position);
                // Passes the flipped state and the selected index. Nothing in the list changes
                // here; it waits for a later refresh.
                presenter.updateFollowState(fund.getFundCode(), !fund.getFollow(), selected);
                // Returning true consumes the long press, so the click listener does not also open
                // the fund detail.
                return true;
            }
        });
    }
}
