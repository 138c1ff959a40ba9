/*
 * Abstract base for the right-hand content panels of the advanced screen. Subclasses implement
 * setScreenType, which ContentView calls when it re-shows a cached panel of type 3, 4 or 5.
 */
package com.talroren.lbf.view.AdcanceScreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高级筛选tab的行为抽象类
 */
public abstract class BaseView extends RelativeLayout {


    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 统一更新接口
     * @param type 指定更新的tabType
     */
    public abstract void setScreenType(int type);

}
