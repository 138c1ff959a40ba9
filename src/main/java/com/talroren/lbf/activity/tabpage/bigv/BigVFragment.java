/*
 * Shows the BigV tab: a banner carousel, a horizontal grid of recommended authors, one featured
 * viewpoint in a header block, and a paged list of further viewpoints. Every network call goes
 * through BigVPresenter, which answers through the BigVView callbacks implemented here.
 * onViewpointsLoaded rebuilds every section on page 1 and only appends rows on later pages. The
 * adapters receive handler and post praise, follow, share and banner messages to it. Those
 * messages become presenter requests tagged with where they came from, and the praise and follow
 * results use that tag to find their row and patch the shared lists in place.
 */
package com.talroren.lbf.activity.tabpage.bigv;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.bigv.adapter.BigVRecommendAdapter;
import com.talroren.lbf.activity.tabpage.bigv.adapter.ViewpointAdapter;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.bigv.BigVBannerImg;
import com.talroren.lbf.bean.bigv.BigVRecommendList;
import com.talroren.lbf.bean.bigv.RespFollow;
import com.talroren.lbf.bean.bigv.RespViewpointList;
import com.talroren.lbf.bean.bigv.ViewpointList;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.library.image.CoverImageLoader;
import com.talroren.share.bean.umeng.ShareInfoAdapter;
import com.talroren.share.bean.umeng.ShareInfoData;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;
import com.talroren.widgets.bigvbannerview.MZBannerView;
import com.talroren.widgets.bigvbannerview.holder.BannerHolder;
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * 大V页面
 */
public class BigVFragment extends BaseFragment implements BigVView, ChannelCallback, View.OnClickListener {
    /**
     * Header block holding the featured viewpoint; it is hidden when page 1 brings no viewpoints
     * at all.
     */
    private View viewpointSection;
    /**
     * Wraps the recommend grid and is hidden when page 1 brings no recommendations.
     */
    private HorizontalScrollView recommendScroll;
    private MZBannerView bannerView;
    private BigVPresenter presenter;
    /**
     * Viewpoint to share once a channel is picked. The header share button or a msgShare message
     * sets it, and onChannelSelected reads it.
     */
    private ViewpointList shareViewpoint;
    /**
     * Viewpoint shown in the header, set only by showHeader; header praise and follow results
     * update it. It stays null until a first page with at least one viewpoint has arrived.
     */
    private ViewpointList currentViewpoint;
    private GridView recommendGrid;
    private BigVRecommendAdapter recommendAdapter;
    private NoScrollListView viewpointListView;
    private ViewpointAdapter viewpointAdapter;
    private PullAndRefreshLayout refreshLayout;
    private ImageView headerIcon;
    public TextView authorName;
    public TextView authorNote;
    public TextView heading;
    public TextView abstractText;
    public TextView abstractTextAlt;
    public TextView dateText;
    public TextView praiseCount;
    public CircleImageView avatarView;
    public LinearLayout essayContainer;
    public RelativeLayout coverContainer;
    public ImageView coverImage;
    public ImageView shareButton;
    public ImageView praiseButton;
    public ImageView essayVideoIcon;
    public ImageView essayAudioIcon;
    public TextView followButton;
    /**
     * Latest viewpoint response, kept for its icon link. It starts as an empty object so a click
     * on the icon before any load still has an object to read.
     */
    private RespViewpointList viewpointResponse = new RespViewpointList();
    private ShareDialog shareDialog=null;
    /**
     * Backing lists shared with the banner view and the two adapters. They are cleared and
     * refilled in place and never reassigned, so the adapters keep working on the same instances.
     */
    private ArrayList<BigVBannerImg> banners = new ArrayList<>();
    private ArrayList<BigVRecommendList> recommendList = new ArrayList<>();
    private ArrayList<ViewpointList> viewpointList = new ArrayList<>();
    /**
     * Values of Message.what that handleMessage dispatches on; the adapters get handler in
     * initViews and post these.
     */
    public int msgPraise = 100001, msgFollow = 100002, msgShare = 100003, msgBanner = 100004;
    /**
     * Next page to request, counted from 1. Page 1 rebuilds every section, while later pages only
     * append viewpoints.
     */
    private int pageIndex = 1;
    /**
     * Operation types for follow requests: add when the item is not followed yet, delete when it
     * is.
     */
    private String addFollowTag = "ADD_FOLLOW", delFollowTag = "DEL_FOLLOW";
    /**
     * 1 means a load-more is waiting for its answer, 0 anything else. It decides which refresh
     * indicator is closed when a response or an error arrives, and whether an error rolls
     * pageIndex back.
     */
    private int refreshMode = 0;

    private void openUrl(String url) {
        UrlOpener.openWebview(getActivity(), url);
    }

    /**
     * Holder for one banner page: createView inflates the page layout and keeps its image view,
     * and updateUI then loads that page's picture into it. The factory in onViewpointsLoaded
     * returns a new holder on every call, so each holder owns its own image view.
     */
    public static class BannerViewHolder implements BannerHolder<BigVBannerImg> {
        private ImageView image;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bannerview, null);
            image = (ImageView) view.findViewById(R.id.iv_cover);
            return view;
        }

        @Override
        public void updateUI(Context context, int position, BigVBannerImg data) {
            CoverImageLoader.load(data.getBannerPicUrl(), image);
        }
    }

    /**
     * Looks up the views, wires the click and refresh listeners, and creates the presenter and
     * both adapters. The adapters share recommendList and viewpointList with this fragment and get
     * handler for their row actions.
     */
    @Override
    protected void initViews() {
        RecyclerView recycler = (RecyclerView) findRootView(R.id.recycler_fans);
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refresh_layout);
        headerIcon = (ImageView) findRootView(R.id.iv_icon);
        authorName = (TextView) findRootView(R.id.tv_name);
        authorNote = (TextView) findRootView(R.id.tv_text);
        heading = (TextView) findRootView(R.id.tv_heading);
        abstractText = (TextView) findRootView(R.id.tv_comment);
        abstractTextAlt = (TextView) findRootView(R.id.tv_comment_normal);
        dateText = (TextView) findRootView(R.id.tv_date);
        praiseCount = (TextView) findRootView(R.id.tv_praise);
        avatarView = (CircleImageView) findRootView(R.id.circle_imageview);
        essayContainer = (LinearLayout) findRootView(R.id.ll_bigv_essay);
        RelativeLayout essayLayout = (RelativeLayout) findRootView(2131297435);
        coverContainer = (RelativeLayout) findRootView(R.id.layout_essay_cover);
        coverImage = (ImageView) findRootView(R.id.iv_essay_cover);
        shareButton = (ImageView) findRootView(R.id.iv_share);
        praiseButton = (ImageView) findRootView(R.id.iv_praise);
        essayVideoIcon = (ImageView) findRootView(R.id.iv_video);
        essayAudioIcon = (ImageView) findRootView(R.id.iv_audio);
        followButton = (TextView) findRootView(R.id.tv_attention);
        recommendGrid = (GridView) findRootView(R.id.gv_header);
        viewpointListView = (NoScrollListView) findRootView(R.id.lv_normal);
        viewpointSection = findRootView(R.id.rl_top);
        viewpointSection.setOnClickListener(this);
        recommendScroll = (HorizontalScrollView) findRootView(R.id.sv_header);
        bannerView = (MZBannerView) findRootView(R.id.banner_view);
        CommonUtils.setViewWidthRatio(getContext(), bannerView, 120, 320);
        headerIcon.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        presenter = new BigVPresenter(this);
        recommendAdapter = new BigVRecommendAdapter(getActivity(), handler, recommendList);
        viewpointAdapter = new ViewpointAdapter(getActivity(), handler, viewpointList);
        recommendGrid.setAdapter(recommendAdapter);
        viewpointListView.setAdapter(viewpointAdapter);
        viewpointListView.setFocusable(false);
        viewpointListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map straight into viewpointList because it holds only the items after
                // the one shown in the header.
                openUrl(viewpointList.get(position).getViewpointUrl());
            }
        });
        recommendGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions match recommendList, which backs recommendAdapter.
                openUrl(recommendList.get(position).getvUrl());
            }
        });
        bannerView.setBannerPageClickListener(new MZBannerView.OnBannerClickListener() {
            @Override
            public void onBannerClick(View widget, int position) {
                openUrl(banners.get(position).getBannerUrl());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bigv;
    }

    /**
     * Shows the loading indicator and asks for pageIndex, which is 1 on first load; the presenter
     * hides the indicator in onResponse.
     */
    @Override
    protected void initData() {
        showLoading("");
        refreshViewpoints();
    }

    /**
     * The header icon opens the icon link from the latest response. A logged-out user is sent to
     * login first, with a Refreshable callback that opens the same link. The top section opens the
     * viewpoint currently in the header.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_icon: {
                if (UserSession.isLogin()) {
                    openUrl(viewpointResponse.getIconUrl());
                } else {
                    AppUtil.requireLogin(getActivity(), new Refreshable() {
                        @Override
                        public void refresh() {
                            openUrl(viewpointResponse.getIconUrl());
                        }
                    });
                }
                break;
            }
            case R.id.rl_top: {
                openUrl(currentViewpoint.getViewpointUrl());
                break;
            }
        }
    }

    /**
     * Stops the banner carousel, which onViewpointsLoaded starts again on each first-page load
     * that has banners.
     */
    @Override
    public void onPause() {
        super.onPause();
        bannerView.pause();
    }

    /**
     * Resets to page 1 so the reload rebuilds banners, recommendations and the header rather than
     * appending.
     */
    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        pageIndex = 1;
        refreshViewpoints();
    }

    /**
     * Builds a new dialog on every call with this fragment as channel listener, so a picked
     * channel leads to onChannelSelected, which shares shareViewpoint.
     */
    @Override
    public void showShareDialog() {
        shareDialog = new ShareDialog(getActivity(), 0, R.drawable.default_fail);
        shareDialog.setShareListener(this);
        shareDialog.show();
    }

    /**
     * Pull-up requests the next page and sets refreshMode to 1 so the answer closes the load-more
     * indicator. Pull-down resets to page 1 with mode 0. Example: at page 2 a load-more asks for
     * page 3, and if that fails showLoadError steps pageIndex back to 2.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout layout) {
            pageIndex++;
            refreshMode = 1;
            presenter.requestViewpoints(pageIndex);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout layout) {
            pageIndex = 1;
            refreshMode = 0;
            refreshViewpoints();
        }
    };

    /**
     * Requests pageIndex as it stands, so callers set the page before calling.
     */
    public void refreshViewpoints() {
        presenter.requestViewpoints(pageIndex);
    }

    /**
     * Marks every recommended author with this mid as followed or not and moves its follower count
     * by one. A followSts of "2" counts as followed, so a count of "41" becomes "42"; any other
     * value gives "40". Items are changed in place, and the caller notifies the adapter.
     */
    private void updateRecommendFollow(String mid, String followSts) {
        for (BigVRecommendList item : recommendList) {
            int index = recommendList.indexOf(item);
            if (mid.equals(item.getMid())) {
                if ("2".equals(followSts)) {
                    item.setFollowSum(Integer.parseInt(item.getFollowSum()) + 1 + "");
                    item.setIsFollow("true");
                } else {
                    item.setFollowSum(Integer.parseInt(item.getFollowSum()) - 1 + "");
                    item.setIsFollow("false");
                }
                recommendList.set(index, item);
            }
        }
    }

    /**
     * Works like updateRecommendFollow for list rows but keeps no count; all rows by the same
     * author switch together.
     */
    private void updateViewpointFollow(String mid, String followSts) {
        for (ViewpointList item : viewpointList) {
            int index = viewpointList.indexOf(item);
            if (mid.equals(item.getMid())) {
                if ("2".equals(followSts)) {
                    item.setIsFollow("true");
                } else {
                    item.setIsFollow("false");
                }
                viewpointList.set(index, item);
            }
        }
    }

    /**
     * Uses refreshMode to close whichever indicator the failed request opened, then shows the
     * message.
     */
    @Override
    public void showLoadError(String message) {
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadmore();
            // The failed page is asked for again on the next load-more.
            if (pageIndex > 1) {
                pageIndex--;
            }
            refreshMode = 0;
        }
        showError(message);
    }

    /**
     * Reached only after a success code. The response is not read for a count; the local praise
     * state is flipped. Example: 12 praises with isPraise "true" become 11 and "false". An empty
     * count is taken as 0, so a first praise shows 1.
     */
    @Override
    public void onPraiseResult(ResponseZeroParameters response) {
        // The respId begins with the tag given to requestPraise. The part before the first "/" is
        // "0" for the header and "1" for a list row, and for a row the next part is its index.
        String[] identity = response.getRespId().split("/");
        if ("0".equals(identity[0])) {
            int praiseSum = 0;
            if (!CommonUtils.isEmpty(currentViewpoint.getPraises())) {
                praiseSum = Integer.parseInt(currentViewpoint.getPraises());
            }
            if (Boolean.parseBoolean(currentViewpoint.getIsPraise())) {
                praiseCount.setText((praiseSum - 1) + "");
                currentViewpoint.setPraises((praiseSum - 1) + "");
                currentViewpoint.setIsPraise("false");
                praiseButton.setImageResource(R.drawable.icon_favorite_cancel);
            } else {
                praiseCount.setText((praiseSum + 1) + "");
                currentViewpoint.setPraises((praiseSum + 1) + "");
                currentViewpoint.setIsPraise("true");
                praiseButton.setImageResource(R.drawable.icon_favorite);
            }
        } else {
            // The index refers to viewpointList, which excludes the header item.
            int index = Integer.parseInt(identity[1]);
            ViewpointList item = viewpointList.get(index);
            int itemPraiseSum = CommonUtils.isEmpty(item.getPraises()) ? 0 : Integer.parseInt(item.getPraises());
            if (Boolean.parseBoolean(item.getIsPraise())) {
                item.setPraises((itemPraiseSum - 1) + "");
                item.setIsPraise("false");
                viewpointList.set(index, item);
                viewpointAdapter.notifyDataSetChanged();
            } else {
                item.setPraises((itemPraiseSum + 1) + "");
                item.setIsPraise("true");
                viewpointList.set(index, item);
                viewpointAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Closes the matching refresh indicator first, then rebuilds or appends. Any exception is
     * caught and printed, and by then the indicator has already been closed.
     */
    @Override
    public void onViewpointsLoaded(RespViewpointList response) {
        try {
            if (refreshMode == 0) {
                refreshLayout.finishRefresh();
            } else if (refreshMode == 1) {
                refreshLayout.finishLoadmore();
                refreshMode = 0;
            }
            if (response != null) {
                viewpointResponse = response;
            }
            // Page 1 replaces banners, recommendations, header and list, while other pages only
            // append to the list.
            if (pageIndex == 1) {
                banners.clear();
                if (response.getBannerPicList() != null && response.getBannerPicList().size() > 0) {
                    banners.addAll(response.getBannerPicList());
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.setPages(banners, new BannerHolderFactory() {
                        @Override
                        public BannerViewHolder createHolder() {
                            return new BannerViewHolder();
                        }
                    });
                    // With a single banner, the page indicator is hidden.
                    if (banners.size() == 1) {
                        bannerView.setIndicatorVisible(false);
                    }
                    bannerView.start();
                } else {
                    bannerView.setVisibility(View.GONE);
                }
                recommendList.clear();
                if (response.getRecommendList() != null && response.getRecommendList().size() > 0) {
                    recommendList.addAll(response.getRecommendList());
                    recommendScroll.setVisibility(View.VISIBLE);
                } else {
                    recommendScroll.setVisibility(View.GONE);
                }
                recommendAdapter.notifyDataSetChanged();
                viewpointList.clear();
                if (response.getViewpointList() != null) {
                    if (response.getViewpointList().size() > 0) {
                        viewpointSection.setVisibility(View.VISIBLE);
                        // The first viewpoint of page 1 goes to the header.
                        showHeader(response.getViewpointList().get(0));
                    } else {
                        viewpointSection.setVisibility(View.GONE);
                    }
                    // Fewer than 10 items, the presenter's page size, marks the last page. The
                    // count is checked before the header item is removed, so 10 returned items
                    // keep load-more on and put 9 rows in the list.
                    if (response.getViewpointList() != null && response.getViewpointList().size() < 10) {
                        refreshLayout.showNoMoreData();
                    } else {
                        refreshLayout.setEnableLoadmore(true);
                    }
                    // the first viewpoint is shown in the header, the rest go to the list
                    if (!response.getViewpointList().isEmpty()) {
                        response.getViewpointList().remove(0);
                    }
                    viewpointList.addAll(response.getViewpointList());
                }
                viewpointAdapter.notifyDataSetChanged();
                // Sizes the grid to a single row inside the horizontal scroll: each author takes a
                // 120dp column plus 10dp spacing, 130dp in all. Example: 4 authors at density 2.0
                // give a grid 1040px wide with 240px columns and 20px gaps.
                float density = CommonUtils.getDensity(getActivity());
                int w = (int) (recommendList.size() * 130 * density);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
                recommendGrid.setLayoutParams(params);
                recommendGrid.setColumnWidth((int) (120 * density));
                recommendGrid.setStretchMode(GridView.NO_STRETCH);
                recommendGrid.setHorizontalSpacing((int) (10 * density));
                // One column per adapter item keeps every author on the same row.
                final int columns = recommendAdapter.getCount();
                recommendGrid.setNumColumns(columns);
            } else {
                // Later pages append all their items, since the header item came from page 1.
                viewpointList.addAll(response.getViewpointList());
                viewpointAdapter.notifyDataSetChanged();
                if (response.getViewpointList() != null && response.getViewpointList().size() < 10) {
                    refreshLayout.showNoMoreData();
                } else {
                    refreshLayout.setEnableLoadmore(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The part of the tag before the first "/" gives the origin. "0" updates only the header
     * button and currentViewpoint. "1/<row>" comes from a list row and "2/<row>" from the
     * recommend grid. For those two, the author's mid is looked up and both lists are updated,
     * since one author can appear in both, but only the origin's adapter is notified. A followSts
     * of "2" is treated as followed.
     */
    @Override
    public void onFollowResult(RespFollow response) {
        String[] identity = response.getRespId().split("/");
        if (identity[0].equals("0")) {
            if ("2".equals(response.getFollowSts())) {
                followButton.setBackgroundResource(R.drawable.bg_corner4_white_gradient);
                followButton.setTextColor(getResources().getColor(R.color.C1));
                followButton.setText("已关注");
                currentViewpoint.setIsFollow("true");
            } else {
                followButton.setBackgroundResource(R.drawable.bg_corner4_red_gradient);
                followButton.setTextColor(getResources().getColor(R.color.white));
                followButton.setText("+关注");
                currentViewpoint.setIsFollow("false");
            }
        } else if (identity[0].equals("1")) {
            int index = Integer.parseInt(identity[1]);
            ViewpointList item = viewpointList.get(index);
            updateViewpointFollow(item.getMid(), response.getFollowSts());
            updateRecommendFollow(item.getMid(), response.getFollowSts());
            viewpointAdapter.notifyDataSetChanged();
        } else if (identity[0].equals("2")) {
            int index = Integer.parseInt(identity[1]);
            BigVRecommendList item = recommendList.get(index);
            updateRecommendFollow(item.getMid(), response.getFollowSts());
            updateViewpointFollow(item.getMid(), response.getFollowSts());
            recommendAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns adapter row actions into presenter calls. Praise and follow pick add or delete from
     * the item's current state and tag the request with "1/<row>" or "2/<row>", taking the row
     * from arg2, and the result handlers read that tag back. Returning false lets the Handler go
     * on to its own handleMessage.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == msgPraise) {
                ViewpointList item = (ViewpointList) msg.obj;
                int index = msg.arg2;
                if ("false".equals(item.getIsPraise())) {
                    presenter.requestPraise("PRAISE", item.getEid(), item.getCid(), "1/" + index);
                } else {
                    presenter.requestPraise("DEL_PRAISE", item.getEid(), item.getCid(), "1/" + index);
                }
            } else if (msg.what == msgFollow) {
                // For follows, arg1 of 1 means the item is a viewpoint row; any other value means
                // a recommend row.
                int flag = msg.arg1;
                int index = msg.arg2;
                if (flag == 1) {
                    ViewpointList item = (ViewpointList) msg.obj;
                    if ("true".equals(item.getIsFollow())) {
                        presenter.requestFollow(delFollowTag, item.getMid(), "1/" + index);
                    } else {
                        presenter.requestFollow(addFollowTag, item.getMid(), "1/" + index);
                    }
                } else {
                    BigVRecommendList item = (BigVRecommendList) msg.obj;
                    if ("true".equals(item.getIsFollow())) {
                        presenter.requestFollow(delFollowTag, item.getMid(), "2/" + index);
                    } else {
                        presenter.requestFollow(addFollowTag, item.getMid(), "2/" + index);
                    }
                }
            } else if (msg.what == msgShare) {
                shareViewpoint = (ViewpointList) msg.obj;
                showShareDialog();
            } else if (msg.what == msgBanner) {
                // arg1 is reduced modulo the banner count, so with 3 banners an arg1 of 5 opens
                // banner 2.
                int index = msg.arg1;
                index = index % banners.size();
                BigVBannerImg bannerImg = banners.get(index);
                UrlOpener.openWebview(getActivity(), bannerImg.getBannerUrl());
            }
            return false;
        }
    });

    /**
     * 点击选择渠道时的回调
     */
    @Override
    public void onChannelSelected(ShareChannel channel) {
        // Shares only when both a dialog and a chosen viewpoint exist. The content falls back to a
        // fixed text when the abstract is empty, and the author's avatar serves as the share
        // image.
        if(null != shareDialog &&null != shareViewpoint){
        ShareInfoAdapter shareInfoAdapter = new ShareInfoAdapter();
        ShareInfoData data = new ShareInfoData();
        data.setShareTitle(shareViewpoint.getHeading());
        if (CommonUtils.isEmpty(shareViewpoint.getAbs())) {
            data.setShareContent("云帆理财社区，跟着大V炒基金");
        } else {
            data.setShareContent(shareViewpoint.getAbs());
        }
        data.setShareUrl(shareViewpoint.getViewpointUrl());
        data.setShareImgUrl(shareViewpoint.getAvatar());
        shareInfoAdapter.setInfo(data);
        shareDialog.share(getActivity(), shareInfoAdapter);
        }
    }

    /**
     * Fills the header from the given viewpoint and makes it currentViewpoint. The click listeners
     * are set again on every call and capture this item, so praise and follow act on the item
     * shown now, tagged "0/0" and "0".
     */
    private void showHeader(final ViewpointList item) {
        currentViewpoint = item;
        CoverImageLoader.load(item.getCoverMap(), coverImage);
        // Picasso shows the default_fail drawable while the avatar loads and if loading fails.
        RequestCreator request = Picasso.with(getContext()).load(item.getAvatar());
        request.placeholder(R.drawable.default_fail);
        request.error(R.drawable.default_fail);
        request.into(avatarView);
        authorName.setText(item.getName());
        authorNote.setText(item.getNote());
        heading.setText(item.getHeading());
        abstractText.setText(item.getAbs());
        abstractTextAlt.setText(item.getAbs());
        dateText.setText(item.getDate());
        praiseCount.setText(item.getPraises());
        if ("true".equals(item.getIsFollow())) {
            followButton.setBackgroundResource(R.drawable.bg_corner4_white_gradient);
            followButton.setTextColor(getResources().getColor(R.color.c_cccccc));
            followButton.setText("已关注");
        } else {
            followButton.setBackgroundResource(R.drawable.bg_corner4_red_gradient);
            followButton.setTextColor(getResources().getColor(R.color.white));
            followButton.setText("+关注");
        }
        if ("true".equals(item.getIsPraise())) {
            praiseButton.setImageResource(R.drawable.icon_favorite);
        } else {
            praiseButton.setImageResource(R.drawable.icon_favorite_cancel);
        }
        // The follow button is hidden when the author is the logged-in member.
        if (UserSession.getMemberId().equals(item.getMid())) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }
        if ("true".equals(item.getIsShare())) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
        // essayType "2" shows the video icon and "1" the audio icon. For other types, the
        // alternate abstract appears when there is no cover. With a cover, the essay block is
        // shown and the cover layout is hidden.
        coverContainer.setVisibility(View.VISIBLE);
        if ("2".equals(item.getEssayType())) {
            abstractTextAlt.setVisibility(View.GONE);
            essayContainer.setVisibility(View.VISIBLE);
            essayVideoIcon.setVisibility(View.VISIBLE);
            essayAudioIcon.setVisibility(View.GONE);
        } else if ("1".equals(item.getEssayType())) {
            abstractTextAlt.setVisibility(View.GONE);
            essayContainer.setVisibility(View.VISIBLE);
            essayVideoIcon.setVisibility(View.GONE);
            essayAudioIcon.setVisibility(View.VISIBLE);
        } else {
            if (CommonUtils.isEmpty(item.getCoverMap())) {
                abstractTextAlt.setVisibility(View.VISIBLE);
                essayContainer.setVisibility(View.GONE);
            } else {
                abstractTextAlt.setVisibility(View.GONE);
                essayContainer.setVisibility(View.VISIBLE);
                coverContainer.setVisibility(View.GONE);
            }
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareViewpoint = item;
                showShareDialog();
            }
        });
        praiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("true".equals(item.getIsPraise())) {
                    presenter.requestPraise("DEL_PRAISE", item.getEid(), item.getCid(), "0/0");
                } else {
                    presenter.requestPraise("PRAISE", item.getEid(), item.getCid(), "0/0");
                }
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("true".equals(item.getIsFollow())) {
                    presenter.requestFollow(delFollowTag, item.getMid(), "0");
                } else {
                    presenter.requestFollow(addFollowTag, item.getMid(), "0");
                }
            }
        });
    }
}
