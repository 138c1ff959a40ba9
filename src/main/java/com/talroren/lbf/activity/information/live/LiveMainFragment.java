/*
 * Shows a paged, date-grouped live feed in a pull-to-refresh list and polls the server for newer
 * entries. LivePresenterImpl issues the requests and calls back onLiveListLoaded, showNewCount or
 * showError40. Loaded pages are appended to liveList, which the MapListAdapter renders through
 * itemListener. A Handler message with what 10001 repeats every refreshInterval and, while the
 * page is on screen, asks how many entries are newer than lastDate; a positive count slides in a
 * tip bar that can be tapped. Scrolling drives a floating date header that follows the first
 * visible row, and initData relies on the views that initViews looks up.
 */
package com.talroren.lbf.activity.information.live;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingcur.TradingCurPresenterImpl;
import com.talroren.lbf.activity.tabpage.AdvisoryMainFragment;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.RespQueryLiveTelecastList;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.view.textview.TextImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播列表页面
 */
public class LiveMainFragment extends MainBaseFragment implements LiveView {
    // widgets
    private PullToRefreshLayoutLbf refreshLayout;
    private PullableListView listView;
    /**
     * Placeholder that is attached as a list header only while liveList is empty; onLiveListLoaded
     * removes it and re-adds it on every load.
     */
    private View emptyHeaderView;

    // presenter
    private LivePresenter presenter = null;
    /**
     * Static reference that initData points at the fragment it runs in.
     */
    public static LiveMainFragment instance = null;
    /**
     * 直播列表数据
     */
    private List<Map<String, Object>> liveList = new ArrayList<>();
    /**
     * Built once in initList over liveList; onLiveListLoaded calls notifyDataSetChanged on it
     * after changing liveList.
     */
    private MapListAdapter adapter;
    /**
     * 当前页码
     */
    private int pageIndex = 1;
    /**
     * 服务器当前日期
     */
    private String currentDate;
    /**
     * 首页查询返回的日期
     */
    private String lastDate;

    /**
     * 日期keystring
     */
    private String dateKey = "liveDate";
    /**
     * 刷新列表间隔时间
     */
    public int refreshInterval = 1 * 60 * 1000;

    /**
     * The presenter calls this only with a count above zero. The slide-up animation plays only
     * when the tip bar is not already visible, so repeated polls just update the text; the
     * animation's start listener makes the bar visible.
     */
    @Override
    public void showNewCount(String count) {
        if (newsTipPanel.getVisibility() != View.VISIBLE) {
            newsTipPanel.startAnimation(slideUpAnimation);
            refreshLayout.startAnimation(slideUpAnimation);
        }
        newCountText.setText("你有" + count + "条新资讯");
    }

    /**
     * 刷新handler
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 10001 is the polling tick. When AdvisoryMainFragment.instance is hidden or
            // this fragment's menu is not visible, the request is skipped but the tick is still
            // rescheduled, so polling resumes once the page is shown again.
            if (msg.what == 10001) {
                if (AdvisoryMainFragment.instance.isHidden() || !isMenuVisible()) {
                } else {
                    showLoading(null);
                    presenter.requestNewCount(lastDate);
                }
                // The tick re-posts itself, so one message keeps a 60 000 ms cycle going (1 * 60 *
                // 1000); in this class, removeMessages(10001) is what stops it.
                refreshHandler.sendEmptyMessageDelayed(10001, refreshInterval);
            }

        }
    };
    /**
     * 主界面显示的imageview,置顶按钮
     */
    ImageView backToTopButton;
    /**
     * 显示新资讯提示栏的动画
     */
    TranslateAnimation slideUpAnimation;
    /**
     * 隐藏新资讯提示栏的动画
     */
    TranslateAnimation slideDownAnimation;
    /**
     * 动画时长
     */
    int animationDuration = 400;
    /**
     * tips移动距离
     */
    int slideOffset = 35;
    /**
     * 布局总体
     */
    RelativeLayout contentLayout;
    /**
     * 浮动布局
     */
    RelativeLayout newsTipPanel;
    /**
     * 新资讯条数
     */
    TextView newCountText;
    /**
     * 浮动时间栏
     */
    LinearLayout floatingHeader;
    /**
     * 浮动时间栏文字显示
     */
    TextView floatingHeaderText;
    /**
     * 上次选中位置
     */
    private int lastFirstVisible = -1;

    /**
     * 列表滚动监听方法
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 设置置顶按钮显示
            if (firstVisibleItem > 1) {
                // The back-to-top button appears once the first visible position is 2 or more,
                // that is, after scrolling past the first two rows.
                backToTopButton.setVisibility(View.VISIBLE);
            } else {
                backToTopButton.setVisibility(View.GONE);
            }
            // The steps below read liveList at firstVisibleItem, so they are skipped when there is
            // no data.
            if (liveList == null || liveList.size() < 1) {
                return;
            }
            // 选中位置切换
            if (firstVisibleItem != lastFirstVisible) {
                // When the first visible row changes, the floating header goes back to its resting
                // position (top margin 0). It is relabelled with that row's date and gets the
                // highlighted background when the date equals the server's currentDate.
                floatingHeader.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) floatingHeader.getLayoutParams();
                params.topMargin = 0;
                floatingHeader.setLayoutParams(params);

                floatingHeaderText.setText(CommonUtils.toTrimmedString(((Map) liveList.get(firstVisibleItem)).get(dateKey)));

                if (CommonUtils.toTrimmedString(((Map) liveList.get(firstVisibleItem)).get(dateKey)).equals(
                        currentDate)) {
                    floatingHeader.setBackgroundResource(R.drawable.bg_date_stroke3_radius45);
                } else {
                    floatingHeader.setBackgroundResource(R.drawable.bg_date_stroke2_nouched);
                }
            }

            View secondLastView = null;
            String nextKey = "";
            String currentKey = "";

            // Reads the date of the first visible row and of the row after it. If a lookup throws,
            // the stack trace is printed and the keys keep whatever was already read, empty string
            // by default.
            try {
                currentKey = CommonUtils.toTrimmedString(((Map) liveList.get(firstVisibleItem)).get(dateKey));
                if (liveList.size() >= firstVisibleItem + 1) {
                    nextKey = CommonUtils.toTrimmedString(((Map) liveList.get(firstVisibleItem + 1)).get(dateKey));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // At a date boundary, where the next row has a different date, the header is pushed up
            // by the first child view's bottom edge, so the next group's inline header appears to
            // shove it off screen.
            if (!nextKey.equals(currentKey) && (secondLastView = view.getChildAt(0)) != null) {
                int height = floatingHeader.getHeight();
                int anchor = secondLastView.getBottom();
                ViewGroup.MarginLayoutParams lastChildLayoutParams = (ViewGroup.MarginLayoutParams) floatingHeader.getLayoutParams();
                if (anchor < height) {
                    // Example: a header 40 px high with the first child's bottom at 25 px gives
                    // topMargin -15, so 15 px of the header sit above the list top. Once the
                    // bottom reaches 40 or more, the margin is reset to 0.
                    lastChildLayoutParams.topMargin = (int) (float) (anchor - height);
                    floatingHeader.setLayoutParams(lastChildLayoutParams);
                } else if (lastChildLayoutParams.topMargin != 0) {
                    lastChildLayoutParams.topMargin = 0;
                    floatingHeader.setLayoutParams(lastChildLayoutParams);
                }
            }
            // Remembered so that the label and background change only when the first visible
            // position changes, not on every scroll event.
            lastFirstVisible = firstVisibleItem;
        }
    };


    /**
     * 列表项布局监听方法
     */
    MapListAdapter.ItemViewListener itemListener = new MapListAdapter.ItemViewListener() {
        @Override
        public void onBindView(View itemView, final int position) {

            final LinearLayout headerLayout = (LinearLayout) itemView.findViewById(R.id.ll_header);
            final ImageView headImage = (ImageView) itemView.findViewById(R.id.iv_item_img);
            final TextImageView textImage = (TextImageView) itemView.findViewById(R.id.ll_backcolor);
            final TextView liveNameText = (TextView) itemView.findViewById(R.id.tv_name_item);
            final TextView fundNameText = (TextView) itemView.findViewById(R.id.tv_funds_item);
            final LinearLayout fundLayout = (LinearLayout) itemView.findViewById(R.id.ll_keyword);


            // Each row carries an inline date header, shown only on the first row of a run of
            // equal dates. Example: dates A, A, B show headers on rows 0 and 2. Visibility is set
            // both ways because row views are reused.
            headerLayout.setVisibility(View.VISIBLE);
            if (position > 0 && CommonUtils.toTrimmedString
                    (liveList.get(position).get(dateKey)).equals(CommonUtils.toTrimmedString
                    (liveList.get(position - 1).get(dateKey)))) {
                headerLayout.setVisibility(View.GONE);
            }

            Map item = liveList.get(position);

            if (CommonUtils.isEmpty(item.get("liveName"))) {
                liveNameText.setText("主持人");
            } else {
                liveNameText.setText("主持人" + ":" + CommonUtils.toTrimmedString
                        (item.get("liveName")));
            }
            // 点击查看详情
            textImage.getLableTxt().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The expanded state is stored in the item map itself as "click" = "1", so it
                    // outlives the recycled row view. Each tap toggles between the full text with
                    // image and the collapsed text.
                    if (CommonUtils.toTrimmedString(item.get("click")).equals("1")) {
                        item.put("click", "");
                        textImage.setCollapsedText(CommonUtils.toTrimmedString(item.get("liveValue"))
                                , CommonUtils.toTrimmedString(item.get("imageUrl")));

                    } else {
                        item.put("click", "1");
                        textImage.setTextWithImage(CommonUtils.toTrimmedString(item.get("liveValue"))
                                , CommonUtils.toTrimmedString(item.get("imageUrl")));
                    }
                }
            });

            // 根据重要度设置文字颜色
            if (CommonUtils.toTrimmedString(item.get("isImpor")).equals("Y")) {
                // Rows whose isImpor is "Y" use the big black colour in bold; other rows use the
                // small black colour at normal weight. Both use the same red label colour.
                textImage.setColors(new int[]{R.color.textcolor_red_dot, R
                        .color.textcolor_black_big});
                textImage.setLableAllColor("#DC2828");
                textImage.setTextIsBold(true);

            } else {
                textImage.setColors(new int[]{R.color.textcolor_red_dot, R
                        .color.textcolor_black_small});
                textImage.setLableAllColor("#DC2828");
                textImage.setTextIsBold(false);
            }
            //直播内容
            if (CommonUtils.toTrimmedString(item.get("click")).equals("1")) {
                // Rebinding restores the expanded or collapsed form from the stored "click" flag.
                textImage.setTextWithImage(CommonUtils.toTrimmedString(item.get("liveValue"))
                        , CommonUtils.toTrimmedString(item.get("imageUrl")));
            } else {
                textImage.setCollapsedText(CommonUtils.toTrimmedString(item.get("liveValue"))
                        , CommonUtils.toTrimmedString(item.get("imageUrl")));
            }

            //直播时浮动标题背景
            if (CommonUtils.toTrimmedString(liveList.get(position).get(dateKey)).equals(
                    currentDate)) {
                // Rows whose date equals currentDate get the highlighted header background, the
                // same test that scrollListener applies to the floating header.
                headerLayout.setBackgroundResource(R.drawable.bg_date_stroke3_radius45);
            } else {
                headerLayout.setBackgroundResource(R.drawable.bg_date_stroke2_nouched);
            }

            // 设置直播人头像
            if (CommonUtils.isEmpty(item.get("liveUrl"))) {
                // Without a liveUrl the default head picture is loaded. Otherwise the same picture
                // serves as placeholder and error image for the remote load.
                Picasso.with(getActivity()).load(R
                        .drawable.pic_advisory_small_head).into(headImage);
            } else {
                RequestCreator imgRequest = Picasso.with(getActivity()).load(CommonUtils.toTrimmedString(item.get("liveUrl")));
                imgRequest.placeholder(R.drawable.pic_advisory_small_head);
                imgRequest.error(R.drawable.pic_advisory_small_head);
                imgRequest.into(headImage);
            }

            //设置基金部分
            if (CommonUtils.isEmpty(item.get("fundName")) || CommonUtils.isEmpty(item.get("fundCode"))) {
                // The fund strip is shown only when both fundName and fundCode are present.
                fundLayout.setVisibility(View.GONE);
            } else {
                fundLayout.setVisibility(View.VISIBLE);
                fundNameText.setText(CommonUtils.toTrimmedString(item.get("fundName")));
            }

            //跳转详情页面
            fundLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same check is repeated here because the listener is attached whether or
                    // not the strip is shown. On success it opens the fund detail screen with
                    // fundCode as "proId", stores an entry label in preferences and records a
                    // statistics event carrying the code.
                    if (!CommonUtils.isEmpty(item.get("fundName")) && !CommonUtils.isEmpty(item
                            .get("fundCode"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", CommonUtils.toTrimmedString(item.get("fundCode")));
                        navigateTo("funddetail.FundDetailActivity", bundle);
                        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE",
                                "资讯/直播/相关基金");
                        StatisticsTracker.recordEventWithParam(getClass().getName(),
                                "event_information_live_related_fund", "code",
                                "资讯/直播/相关基金:" + CommonUtils.toTrimmedString(item
                                        .get("fundCode")));
                    }
                }
            });
        }
    };

    /**
     * 下拉刷新监听器
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf
            .OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            //下拉刷新时隐藏新资讯提示栏
            if (!panelVisible) {
                // panelVisible is false only after the slide-up animation has ended, that is,
                // while the tip bar is showing; in that case a pull-down slides it away.
                newsTipPanel.startAnimation(slideDownAnimation);
                refreshLayout.startAnimation(slideDownAnimation);
            }

            // A pull-down always reloads page 1 with an empty max date and drops the pending poll;
            // onLiveListLoaded restarts polling when the reply arrives.
            pageIndex = 1;
            refreshHandler.removeMessages(10001);
            presenter.requestLiveList(pageIndex, "");
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            refreshHandler.removeMessages(10001);
            // Load-more asks for pageIndex, which onLiveListLoaded already advanced past the last
            // full page. It passes the date from the page-1 reply as the max date.
            presenter.requestLiveList(pageIndex, lastDate);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_advisory_life;
    }

    @Override
    protected void initViews() {

        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id.refresh_view);
        // Both gestures start enabled; onLiveListLoaded turns load-more off after a short page.
        refreshLayout.loadMoreEnabled = true;
        refreshLayout.pullDownEnabled = true;
        refreshLayout.setOnRefreshListener(refreshListener);

        listView = (PullableListView) findRootView(R.id.content_view);

        contentLayout = (RelativeLayout) findRootView(R.id.content_layout);
        newsTipPanel = (RelativeLayout) findRootView(R.id.lay_newsinfo_list_title);
        newCountText = (TextView) findRootView(R.id.tv_news_list_title);
        emptyHeaderView = createPlaceholderView();
        floatingHeader = (LinearLayout) findRootView(R.id.ll_date);
        // Unlike the other views, the date label is looked up in the activity's view hierarchy
        // rather than the fragment root.
        floatingHeaderText = (TextView) getActivity().findViewById(R.id.tv_date);

        backToTopButton = (ImageView) findRootView(R.id.btn_above);
        backToTopButton.setOnClickListener(backToTopListener);

        initList();
    }


    @Override
    protected void initData() {
        presenter = new LivePresenterImpl(this);
        instance = this;
        // initPanel multiplies slideOffset by the screen density in place, and initAnimations runs
        // after it so that both animations move by that pixel value. Example: 35 at density 2.0
        // becomes 70.
        initPanel();
        initAnimations();

        // Clears any tick left from earlier; onLiveListLoaded schedules the first one.
        refreshHandler.removeMessages(10001);

        pageIndex = 1;
        showLoading(null);
        // On a fresh fragment lastDate has not been set yet, so the first request carries null as
        // the max date.
        presenter.requestLiveList(pageIndex, lastDate);
    }

    @Override
    public void onDestroy() {
        // Stops the repeating tick so the handler no longer calls into the destroyed fragment.
        refreshHandler.removeMessages(10001);
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError40(String message) {
        // Both progress indicators are closed so a failed request does not leave the list
        // spinning. The message is empty when the call comes from onError2.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showToast(message);
    }

    @Override
    public void onLiveListLoaded(RespQueryLiveTelecastList response) {
        // Polling starts on the first successful load, or resumes after a refresh or load-more
        // removed it. The hasMessages check avoids stacking a second cycle.
        if (!refreshHandler.hasMessages(10001)) {
            refreshHandler.sendEmptyMessageDelayed(10001, refreshInterval);
        }
        // The page number reported by the server replaces the local one, and further down it is
        // advanced when the page was full.
        pageIndex = CommonUtils.toInt(response.getPageIndex());
        currentDate = response.getCurrentDate();

        //获取列表
        List<Map<String, Object>> pageList = response.getLiveTelecastList();
        // A missing list is treated as an empty page so the size checks below still work.
        if (pageList == null) {
            pageList = new ArrayList<Map<String, Object>>();
        }

        //关闭刷新进度条
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);

        // 第一页需要初始化lastDate
        if (pageIndex == 1) {
            // A page-1 reply replaces the whole list and sets lastDate. Later load-more calls send
            // it as the max date, and polls send it as the min date.
            liveList.clear();
            lastDate = response.getDate();
        }
        liveList.addAll(pageList);


        try {
            // The placeholder is removed first and re-added below only if the list is still empty,
            // so it is not attached twice. The catch keeps a failing removal from stopping the
            // update.
            listView.removeHeaderView(emptyHeaderView);
        } catch (Exception e) {

        }
        // An empty list only gets the placeholder; the adapter is notified only when there are
        // rows.
        if (liveList != null && liveList.size() < 1) {
            listView.addHeaderView(emptyHeaderView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // 如果返回数量不足一页，则关闭加载更多
        if (pageList.size() < CommonUtils.toInt(TradingCurPresenterImpl.PAGE_SIZE)) {
            // A page shorter than the page size means no more data, so load-more is switched off.
            // A full page re-enables it and advances pageIndex; for example, a full page 1 makes
            // the next load-more ask for page 2.
            refreshLayout.loadMoreEnabled = false;
        } else {
            refreshLayout.loadMoreEnabled = true;
            pageIndex++;
        }
    }

    /**
     * 置顶监听器
     */
    View.OnClickListener backToTopListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Acts only when the list has rows on screen, and closes any running refresh or
            // load-more indicator before scrolling.
            if (listView.getChildCount() > 0) {
                refreshLayout.finishRefresh(0);
                refreshLayout.finishLoadMore(0);
                listView.setSmoothScrollbarEnabled(true);
                CommonUtils.scrollToTop(listView);
            }
        }
    };


    /**
     * 初始化动画
     */
    private void initAnimations() {
        // slideDownAnimation shifts the tip bar and the list up by slideOffset pixels, hiding the
        // bar. setFillAfter keeps the end position until onAnimationEnd clears the animation.
        slideDownAnimation = new TranslateAnimation(0, 0, 0, -slideOffset);
        slideDownAnimation.setDuration(animationDuration);
        slideDownAnimation.setFillAfter(true);
        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While the views are shifted, the back-to-top button's bottom margin and the
                // content area's height each grow by slideOffset; onAnimationEnd subtracts
                // slideOffset from both again.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        backToTopButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin + slideOffset;
                backToTopButton.setLayoutParams(params);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)
                        contentLayout.getLayoutParams();
                params2.height = contentLayout.getMeasuredHeight() + slideOffset;
                contentLayout.setLayoutParams(params2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                newsTipPanel.clearAnimation();
                refreshLayout.clearAnimation();
                // After the translation is cleared the bar is hidden. panelVisible then becomes
                // true, which is the state onRefresh treats as the bar not showing.
                newsTipPanel.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        backToTopButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin - slideOffset;
                backToTopButton.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)
                        contentLayout.getLayoutParams();
                params2.height = contentLayout.getMeasuredHeight() - slideOffset;
                contentLayout.setLayoutParams(params2);

                panelVisible = true;
            }
        });
        // slideUpAnimation is the reverse: it starts both views slideOffset pixels up and brings
        // them down to rest, uncovering the tip bar, which onAnimationStart makes visible.
        slideUpAnimation = new TranslateAnimation(0, 0, -slideOffset, 0);
        slideUpAnimation.setDuration(animationDuration);
        slideUpAnimation.setFillAfter(true);
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        backToTopButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin + slideOffset;
                backToTopButton.setLayoutParams(params);

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)
                        contentLayout.getLayoutParams();
                params2.height = contentLayout.getMeasuredHeight() + slideOffset;
                contentLayout.setLayoutParams(params2);
                newsTipPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                newsTipPanel.clearAnimation();
                refreshLayout.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                newsTipPanel.clearAnimation();
                refreshLayout.clearAnimation();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        backToTopButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin - slideOffset;
                backToTopButton.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)
                        contentLayout.getLayoutParams();
                params2.height = contentLayout.getMeasuredHeight() - slideOffset;
                contentLayout.setLayoutParams(params2);

                // Marks the bar as showing, so the next pull-down slides it away.
                panelVisible = false;
            }
        });
    }


    /**
     * 浮动框状态标志，为true时浮动框已隐藏
     */
    boolean panelVisible = false;


    /**
     * 点击浮动框监听方法
     */
    View.OnClickListener panelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Tapping the tip bar hides it, reloads page one with no max date and jumps to the
            // top.
            newsTipPanel.startAnimation(slideDownAnimation);
            refreshLayout.startAnimation(slideDownAnimation);
            pageIndex = 1;

            refreshHandler.removeMessages(10001);
            showLoading(null);
            // Like a pull-down, this reload sends an empty max date.
            presenter.requestLiveList(pageIndex, "");
            listView.setSmoothScrollbarEnabled(true);
            CommonUtils.scrollToTop(listView);
        }
    };


    /**
     * 初始化浮动框
     */
    private void initPanel() {
        // The density scaling is applied to the field itself, so a second call to initPanel would
        // scale it again.
        slideOffset = (int) (slideOffset * CommonUtils.getDensity(getActivity()));
        RelativeLayout.LayoutParams panelParams = (RelativeLayout.LayoutParams) newsTipPanel
                .getLayoutParams();
        panelParams.height = slideOffset;
        newsTipPanel.setLayoutParams(panelParams);
        // The bar starts hidden, with a height equal to slideOffset. Setting panelVisible to true
        // matches that hidden state, so the first pull-down does not animate.
        newsTipPanel.setVisibility(View.GONE);
        newsTipPanel.setOnClickListener(panelClickListener);

        panelVisible = true;
    }


    /**
     * 初始化列表
     */
    private void initList() {

        // dateKey here is the same key that onBindView and scrollListener read for grouping, so
        // the adapter and the grouping logic use one field.
        HashMap<String, String> itemKeyMap = CommonUtils.buildItemMapWithImage(
                dateKey, "hhmmLiveDate", "liveName", "", "", "", "", "", "");

        adapter = new MapListAdapter(
                getActivity(), liveList, R.layout.item_main_advisory_life, itemKeyMap, itemListener);

        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
        // scrollListener drives the back-to-top button and the floating date header.
        listView.setOnScrollListener(scrollListener);
    }


}
