/*
 * Binds message entries to rows of a RecyclerView in the messages list screen. setMessages stores
 * the list and works out a row width from the screen width. onCreateViewHolder inflates a row
 * layout into a MessageViewHolder. onBindViewHolder then fills it with time, title, optional
 * picture and body text, and wires a tap on the link area to open the message link through
 * WebNavigator.
 */
package com.talroren.lbf.adapter.messages;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.activity.allmessages.MessagesListActivity;
import com.talroren.lbf.bean.messages.MessageBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.DensityUtils;

import java.util.ArrayList;

public class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    private MessagesListActivity activity;
    private ArrayList<MessageBean> messages;
    /**
     * Row width in pixels: display width minus 60dp. It stays 0 until setMessages has run.
     */
    private int itemWidth;

    public MessageListAdapter(MessagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.time.setText(messages.get(position).getDateTime());
        holder.title.setText(messages.get(position).getTitle());

        // The image and the badge get the same sizing call, so both follow the same itemWidth.
        ClickUtils.resizeByRatio(holder.image, 100, 315, itemWidth);

        ClickUtils.resizeByRatio(holder.badge, 100, 315, itemWidth);

        // A null URL is turned into an empty string, so null and "" both count as no picture. Rows
        // are recycled, so both branches set visibility. Otherwise a row reused from a message
        // with a picture would keep showing it.
        if(!"".equals(ClickUtils.nullToEmpty(messages.get(position).getPictureUrl()))){
            ImageLoader.loadImage(messages.get(position).getPictureUrl(), holder.image);
            holder.pictureContainer.setVisibility(View.VISIBLE);
        }else{
            holder.pictureContainer.setVisibility(View.GONE);
        }
        holder.content.setText(messages.get(position).getInformationDesc());
        // The link is captured per bind and the listener is replaced each time. A recycled row
        // therefore opens its current message's link, and an empty or null link makes the tap do
        // nothing.
        final String link = messages.get(position).getLink();
        holder.linkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(link)){
                    return;
                }
                WebNavigator.openLink(activity,link);
            }
        });
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131558932, parent, false);
        // Forces full width and content height on the row, whatever params came from inflation.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    /**
     * Must be called before rows can appear. It sends no change notification itself, so the caller
     * has to refresh the adapter. The width is worked out again on every call.
     */
    public void setMessages(ArrayList<MessageBean> messages) {
        this.messages = messages;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        itemWidth = windowManager.getDefaultDisplay().getWidth() - DensityUtils.dip2px(activity, 60);

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows. onBindViewHolder therefore never runs before
        // setMessages has supplied a list.
        if(messages != null && messages.size()>0){
            return messages.size();
        }else{
            return 0;
        }
    }


}
