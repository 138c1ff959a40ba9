/*
 * A single-choice ListView for filter panels that passes each item click to an
 * OnItemSelectListener, along with the screen type fixed at construction, after dropping fast
 * repeated taps. Callers must chain setScreenAdapter before setData, because setData fills the
 * stored adapter and may check a starting row.
 */
package com.talroren.lbf.view.DropMenuForFundScreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talroren.widgets.dropdownmenu.adapter.BaseListAdapter;
import com.talroren.widgets.dropdownmenu.util.ClickUtils;

import java.util.List;

/**
 * 封装了ListView的筛选菜单
 */
public class SingleListTextForFundScreen<DATA> extends ListView implements AdapterView.OnItemClickListener {

    private OnItemSelectListener<DATA> listener;
    private BaseListAdapter<DATA> adapter;
    /**
     * Passed to the listener on every click; only the constructor taking an int sets it, so the
     * other constructors leave it at 0.
     */
    private int screenType;

    public SingleListTextForFundScreen(Context context, int screenType) {
        // initView runs inside the chained constructor, before screenType is assigned.
        this(context, null);
        this.screenType = screenType;
    }

    public SingleListTextForFundScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingleListTextForFundScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(new ColorDrawable(Color.parseColor("#DCDCDC")));
        setDividerHeight(1);
        setSelector(new ColorDrawable(Color.YELLOW));
        setOnItemClickListener(this);
    }
    public SingleListTextForFundScreen<DATA> setScreenAdapter(BaseListAdapter<DATA> screenAdapter){
        adapter = screenAdapter;
        setAdapter(screenAdapter);
        return this;
    }

    public SingleListTextForFundScreen<DATA> setSelectListener(OnItemSelectListener<DATA> selectListener){
        listener = selectListener;
        return this;
    }

    public void setData(List<DATA> data, int curPosition){
        adapter.setList(data);
        // A curPosition of -1 leaves every row unchecked.
        if (curPosition != -1){
            setItemChecked(curPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 忽略快速重复点击
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        DATA data = adapter.getItem(position);
        if (listener != null) {
            listener.onSelected(data,screenType);
        }
    }
}
