/*
 * Shows recommended opinion items in a list on the home fragment and shares a chosen one. bind
 * appends the items and builds an EssayAdapter that receives the handler, and tapping a row opens
 * that item's url. A message whose what equals MSG_VIEWPOINT stores its ViewpointList in viewpoint
 * and opens a share dialog with this helper as listener. When a channel is picked,
 * onChannelSelected builds share data from that stored viewpoint.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.DaVListBinder;
import com.talroren.lbf.bean.bigv.ViewpointList;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.share.bean.umeng.ShareInfoAdapter;
import com.talroren.share.bean.umeng.ShareInfoData;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

import java.util.ArrayList;

/**
 * 首页 大V观点 组件帮助类
 */
public class FirstPageViewpointHelper implements ChannelCallback {

    /**
     * The same list object is handed to EssayAdapter and is read by the row click listener, so
     * both see what bind appended.
     */
    private ArrayList<FirstPageDaVList.InnerBean> items = new ArrayList<>();
    private HomeMainFragment fragment;
    private DaVListBinder.DaVListViewHolder holder;
    private EssayAdapter adapter;//listview 的适配器
    private ShareDialog shareDialog = null;//分享

    /**
     * These codes are instance fields compared against msg.what, so senders must take them from
     * this helper instance.
     */
    public int MSG_PRAISE = 100001;
    public int MSG_FOLLOW = 100002;
    public int MSG_VIEWPOINT = 100003;
    private ViewpointList viewpoint;

    public FirstPageViewpointHelper() {
    }

    /**
     * 初始化观点区域
     */
    private void setupList() {
        adapter = new EssayAdapter(fragment.getActivity(), handler, items);
        this.holder.fundListView.setAdapter(adapter);
        this.holder.fundListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes items directly: tapping row 2 opens items.get(2)'s url.
                openUrl(items.get(i).getViewpointUrl());
            }
        });
    }
    //观点位置事件处理，点赞、关注、分享
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == MSG_PRAISE) {
                ViewpointList entity = (ViewpointList) msg.obj;
                int position = msg.arg2;
                if("false".equals(entity.getIsPraise())) {
                } else {
                }
            } else if(msg.what == MSG_FOLLOW) {
                ViewpointList entity = (ViewpointList) msg.obj;
                if("true".equals(entity.getIsFollow())) {
                } else {
                }
            } else if(msg.what == MSG_VIEWPOINT) {
                // Each share message overwrites viewpoint, and the value stays set after the
                // dialog closes; onChannelSelected shares whatever was stored last.
                viewpoint = (ViewpointList) msg.obj;
                showShareDialog();
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    public void bind(FirstPageDaVList daVList, HomeMainFragment fragment, DaVListBinder.DaVListViewHolder holder) {
        this.holder = holder;
        this.fragment = fragment;

        // addAll appends rather than replaces, so a second bind adds its items after the first
        // call's; a null list from getRecommend_dav makes addAll throw.
        this.items.addAll(daVList.getRecommend_dav());
        setupList();

    }

    //加载分享窗口
    public void showShareDialog(){
        // A new dialog is built on every call and replaces the previous one in shareDialog, which
        // onChannelSelected then uses.
        shareDialog = new ShareDialog(fragment.getActivity(), 0, 2131231240);
        shareDialog.setShareListener(this);
        shareDialog.show();
    }

    private void openUrl(String url) {
        UrlOpener.open(fragment.getActivity(), url);
    }

    @Override
    public void onChannelSelected(ShareChannel channel) {
        // Nothing is shared until both a dialog has been shown and a viewpoint message has
        // arrived.
        if(shareDialog !=null && viewpoint !=null) {
            ShareInfoAdapter shareInfo = new ShareInfoAdapter();
            ShareInfoData shareData = new ShareInfoData();
            shareData.setShareTitle(viewpoint.getHeading());
            // An empty abstract is replaced by a fixed promotional sentence so the shared content
            // is never blank.
            if(CommonUtils.isEmpty((Object) viewpoint.getAbs())){
                shareData.setShareContent("星禾财富社区，跟着大V炒基金");
            }else {
                shareData.setShareContent(viewpoint.getAbs());
            }
            shareData.setShareUrl(viewpoint.getViewpointUrl());
            shareData.setShareImgUrl(viewpoint.getAvatar());
            shareInfo.setInfo(shareData);
            shareDialog.share(fragment.getActivity(), shareInfo);
        }
    }

}
