/*
 * Base for product detail screens: onCreate triggers loadData, which by default calls
 * requestDetail, an empty hook a subclass fills in. The other helpers turn a server section list
 * into list data, either nested as parent and child beans or flattened into label and name-value
 * rows. bindSectionList puts the flattened form on a list view.
 */
package com.talroren.lbw.activity.product;

import android.os.Bundle;

import com.talroren.lbw.activity.product.base.LbwProductBaseActivity;
import com.talroren.lbw.bean.product.LbwBeanDetailItem;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;
import com.talroren.lbw.bean.product.common.LbwProductDetail;
import com.talroren.lbw.bean.product.common.LbwProductDetailList;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailChild;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailParent;
import com.talroren.lbw.widget.listview.LbwListViewNoScroll;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;

import app.list.plain.PlainListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情页基类：把接口返回的分组信息（sectionList）转换成列表数据。
 */
public abstract class LbwProductDetailActivity extends LbwProductBaseActivity {

    /**
     * Left empty so subclasses needn't set up views here.
     */
    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadData runs after super.onCreate returns, once for each time the activity is created.
        super.onCreate(savedInstanceState);
        // 页面初始化完成后请求一次数据
        loadData();
    }

    /** 重新请求页面数据，子类按需覆盖 */
    protected void refreshData() {

    }

    /** 请求页面数据，默认请求详情 */
    public void loadData() {
        // requestDetail is empty here, so nothing loads unless a subclass overrides one of the two
        // methods.
        requestDetail();
    }

    /** 请求产品详情，子类按需覆盖 */
    public void requestDetail() {

    }

    /**
     * 每个分组一个父项（标题为分组名），分组内每项一个子项（名称、内容）。
     */
    protected List<LbwBeanProductDetailParent> toParentList(List<LbwSectionInfoBean> sections, int parentType) {
        List<LbwBeanProductDetailParent> parents = new ArrayList<>();
        // Never returns null: a null section list gives an empty list.
        if (sections == null) {
            return parents;
        }
        for (LbwSectionInfoBean section : sections) {
            LbwBeanProductDetailParent parent = new LbwBeanProductDetailParent();
            parent.setTitle(section.getSectionName());
            // The same parentType goes on every parent and child, while the section's own type
            // string becomes parentTypeName.
            parent.setParentType(parentType);
            parent.setParentTypeName(section.getSectionType());
            // A section without items still gives a parent, with no children. For example,
            // sections A with 2 items and B with none give 2 parents, both children under A.
            if (section.getItemList() != null) {
                for (LbwBeanDetailItem item : section.getItemList()) {
                    LbwBeanProductDetailChild child = new LbwBeanProductDetailChild();
                    child.setTitle(item.getItemName());
                    child.setContent(item.getItemValue());
                    child.setChildType(LbwBeanProductDetailChild.TYPE_CHILD_NOMAL);
                    child.setParentType(parentType);
                    parent.getChildList().add(child);
                }
            }
            parents.add(parent);
        }
        return parents;
    }

    /**
     * 分组名一行，分组内每项一行（左名称、右内容）。
     */
    protected List<LbwProductDetail> toProductDetails(List<LbwSectionInfoBean> sections) {
        List<LbwProductDetail> details = new ArrayList<>();
        if (sections == null) {
            return details;
        }
        // Flattens sections in order, each label row followed by its items: sections A with 2
        // items and B with none give 4 entries, A, item, item, B.
        for (LbwSectionInfoBean section : sections) {
            LbwProductDetail title = new LbwProductDetail();
            // The label row gets only the section name on the left; item rows fill both sides.
            title.setViewType(LbwProductDetailList.VIEW_TYPE_LABELTEXT);
            title.setTextLeft(section.getSectionName());
            details.add(title);
            if (section.getItemList() != null) {
                for (LbwBeanDetailItem item : section.getItemList()) {
                    LbwProductDetail row = new LbwProductDetail();
                    row.setViewType(LbwProductDetailList.VIEW_TYPE_IMGTEXT);
                    row.setTextLeft(item.getItemName());
                    row.setTextRight(item.getItemValue());
                    details.add(row);
                }
            }
        }
        return details;
    }

    protected void bindSectionList(LbwListViewNoScroll listView, List<LbwSectionInfoBean> sections) {
        // Builds a new adapter over the flattened rows on each call, replacing the list's previous
        // adapter.
        listView.setAdapter(new PlainListAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_commen_2t_h_item, toProductDetails(sections)));
    }
}
