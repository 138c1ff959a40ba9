/*
 * Hosts the right-hand panel for the selected tab, creating each panel type once and afterwards
 * only toggling visibility. showType hides the current panel when the type changes, reuses the
 * cached panel or builds and adds a full-size one, then records the type. Types 0 to 2 use
 * GridWithText, 3 GridWidthSingleText, 4 GridWithNone and 5 GridWithTitle, which gets the
 * presenter. init shows type 0 at once, so currentView is set before any later call.
 */
package com.talroren.lbf.view.AdcanceScreen.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talroren.lbf.activity.lianghuafiltrate.FiltratePresenter;
import com.talroren.lbf.view.AdcanceScreen.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 每个tab对应的右侧内容view,通过type来进行相应的具体展示
 *
 */
public class ContentView extends RelativeLayout {

    /**
     * One panel per type, kept while this view lives, so switching back shows the same panel
     * instance.
     */
    private Map<Integer, BaseView> viewCache;

    private LayoutParams layoutParams;

    private FiltratePresenter presenter;

    private Context context;

    /**
     * Starts at 0 and, after each showType, holds the type last requested.
     */
    private int currentType;

    private Boolean needRefresh = Boolean.TRUE;

    private BaseView currentView;

    /**
     * After init shows panel 0, a nonzero type hides it and only records the type; that type's
     * panel is built on the next showType call with it.
     */
    public ContentView(Context context, int type) {
        super(context);
        init(context);
        if (type != currentType) {
            currentView.setVisibility(GONE);
        }
        currentType = type;
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        viewCache = new HashMap<>();
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        // currentType is still 0 here, so showType skips the hide step; this matters because
        // currentView is still null.
        showType(0);
    }

    public void showType(int type) {
        //先对原始的view进行设置
        if (currentType != type) {
            currentView.setVisibility(GONE);
        }
        switch (type) {
            case 0:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    // New panels are visible by default and stack at MATCH_PARENT in this
                    // RelativeLayout, so visibility alone decides which one shows.
                    currentView = new GridWithText(context,type);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;
            case 1:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    currentView = new GridWithText(context,type);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;
            case 2:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    currentView = new GridWithText(context,type);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;
            case 3:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    // Only cached panels of types 3 to 5 get setScreenType; a newly created panel
                    // does not receive it.
                    currentView.setScreenType(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    currentView = new GridWidthSingleText(context);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;

            case 4:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    currentView.setScreenType(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    currentView = new GridWithNone(context);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;
            case 5:
                if (viewCache.containsKey(type)) {
                    currentView = viewCache.get(type);
                    currentView.setScreenType(type);
                    currentView.setVisibility(VISIBLE);
                } else {
                    // The presenter is read only here, at first creation, so setPresenter must run
                    // before type 5 is first shown for this panel to receive it.
                    currentView = new GridWithTitle(context,presenter);
                    viewCache.put(type, currentView);
                    addView(currentView, layoutParams);
                }
                break;
        }
        // Stored even for a type outside 0 to 5; in that case the old panel is already hidden and
        // currentView still refers to it.
        currentType = type;

    }


    /**
     * 设置presenter
     *
     */
    public void setPresenter(FiltratePresenter presenter) {
        this.presenter = presenter;
    }


}
