/*
 * Feeds message beans to a RecyclerView and builds each row from one layout. Each row gets its
 * time, title, optional picture, description and a link that opens on tap. setMessages stores the
 * list and also derives the item width from the display, so it must run before rows bind for the
 * images to be sized from that width.
 */
package com.talroren.lbf.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.LinkRouter;
import com.talroren.lbf.util.DensityUtils;

import java.util.ArrayList;

public class MessagesListAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    private MessagesListActivity activity;
    private ArrayList<MessageListBean.InformationMessageBean> messages;
    /**
     * The display width minus the value DensityUtils.dip2px gives for 60.
     */
    private int itemWidth;

    public MessagesListAdapter(MessagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the view can lay out before
        // setMessages is called.
        return messages != null && messages.size() > 0 ? messages.size() : 0;
    }

    public void setMessages(ArrayList<MessageListBean.InformationMessageBean> messages){
        this.messages = messages;
        itemWidth = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()- DensityUtils.dip2px(activity,60.0F);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(activity).inflate(2131493300,parent,false);
        // Replaces the inflated layout params with full width and wrapped height.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.time.setText(messages.get(position).getDateTime());
        holder.title.setText(messages.get(position).getTitle());
        CommonUtils.resizeView(holder.picture,100,315,itemWidth);
        CommonUtils.resizeView(holder.thumbnail,100,315,itemWidth);
        // A picture URL that trims to empty hides the whole frame. Because holders are reused, the
        // else branch is needed to hide a frame that an earlier message made visible.
        if (!"".equals(CommonUtils.toTrimmedString((Object) messages.get(position).getPictureUrl()))) {
            ImageLoader.loadUrl(messages.get(position).getPictureUrl(), holder.picture);
            holder.pictureFrame.setVisibility(View.VISIBLE);
        }else{
            holder.pictureFrame.setVisibility(View.GONE);
        }
        holder.content.setText(messages.get(position).getInformationDesc());
        // Read once here so the listener keeps this message's link after the holder is rebound. An
        // empty link makes the tap do nothing.
        final String link=messages.get(position).getLink();
        holder.linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(link)){
                    return;
                }
                LinkRouter.openLink(activity,link);
            }
        });
    }
}
