/*
 * Shows a fund company picker: companies grouped by head letter in a list, with a letter bar
 * beside it. On construction the layout is inflated, the flat row list is built from the shared
 * screening data, and the adapter is attached with the first row checked. Touching a letter
 * scrolls to the first company of that letter, and clicking a row hands its item to the registered
 * callback.
 */
package com.talroren.lbf.view.IndexBarListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.HeadLetterBean;
import com.talroren.widgets.dropdownmenu.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选-基金公司
 */
public class IndexBarListView extends RelativeLayout {
    private List<IndexBarItem> items;
    private Context context;
    private ItemCallBack itemCallBack;
    private ListView listView;
    private IndexBarWordsNavigation wordsNavigation;
    private IndexBarAdapter adapter;

    private void setupAdapter() {
        adapter = new IndexBarAdapter(context, items);
        listView.setAdapter(adapter);
        // Row 0 is the placeholder added first in loadData, so the list starts with that row
        // checked.
        listView.setItemChecked(0, true);
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    /**
     * 初始化 数据
     */
    private void loadData() {
        // Builds the flat row list: a placeholder company with a null id comes first, then every
        // company of every letter group in data order, each tagged with its group's letter. For
        // groups A:[x, y] and B:[z] the rows are [placeholder(""), x(A), y(A), z(B)]; a null group
        // list leaves only the placeholder.
        items = new ArrayList<>();

        List<HeadLetterBean> headLetterBeanList = FundScreenDataUtil.getInstance().getmHeadLetterBeanList().getHeadLetterBeanList();
        HeadLetterBean.FundCompanyBean fundCompanyBean = new HeadLetterBean.FundCompanyBean();
        fundCompanyBean.setCompName("不限");
        fundCompanyBean.setCompId(null);
        IndexBarItem tmpFunderItem = new IndexBarItem("", fundCompanyBean);
        items.add(tmpFunderItem);
        if (headLetterBeanList != null) {
            for (int i = 0; i < headLetterBeanList.size(); i++) {
                HeadLetterBean headLetterBean = headLetterBeanList.get(i);
                String letter = headLetterBean.getHeadLetter();
                for (int j = 0; j < headLetterBean.getFundCompanyBeanList().size(); j++) {
                    IndexBarItem indexBarItem = new IndexBarItem(letter, headLetterBean.getFundCompanyBeanList().get(j));
                    items.add(indexBarItem);
                }
            }
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.inc_index_list, this, true);
        wordsNavigation = this.findViewById(R.id.wordsNavigation1);
        listView = this.findViewById(R.id.listView1);
        wordsNavigation.setWords(FundScreenDataUtil.getInstance().getLetters());
        // Data must be loaded before setupAdapter, which wraps this list.
        loadData();
        setupAdapter();
        wordsNavigation.setOnWordsChangeListener(new IndexBarWordsNavigation.OnWordsChangeListener() {

            @Override
            public void onWordsChanged(String words) {
                IndexBarListView.this.scrollToLetter(words);
            }

        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 快速点击不响应
                if (ClickUtils.isRapidClick()) {
                    return;
                } else {
                    IndexBarItem item = (IndexBarItem) adapter.getItem(position);
                    if (itemCallBack != null) {
                        // The item comes from the adapter by position, so clicking the placeholder
                        // row reports a company whose id is null.
                        itemCallBack.onItemSelected(item);
                    }
                }
            }
        });
    }

    public IndexBarListView(Context context)
    {
        super(context);
        // The context is stored before initView because inflation and the adapter both read this
        // field.
        this.context = context;
        initView();
    }

    public IndexBarListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IndexBarListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * 滚动到首字母开头的位置
     *
     * @param firstLetter
     */
    private void scrollToLetter(String firstLetter)
    {
        // Selects the first row whose letter equals firstLetter, so with the rows above B scrolls
        // to row 3; a letter with no companies leaves the list where it is. firstLetter must be
        // non-null, and the placeholder's empty letter only matches an empty string.
        for (int i = 0; i < items.size(); i++)
        {
            String letter = items.get(i).getLetter();
            if (firstLetter.equals(letter))
            {
                listView.setSelection(i);
                return;
            }
        }
    }

    public interface ItemCallBack {
        void onItemSelected(IndexBarItem item);
    }
}
