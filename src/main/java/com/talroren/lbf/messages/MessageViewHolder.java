/*
 * Holds the views of one message row for a RecyclerView, looking each one up once when the holder
 * is built so binding only sets values.
 */
package com.talroren.lbf.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    TextView time;
    TextView title;
    ImageView picture;
    ImageView thumbnail;
    TextView content;
    /**
     * Tapping this view follows the message's link.
     */
    LinearLayout linkView;
    /**
     * Wraps the picture so the adapter can hide the image and its frame together when a message
     * has no picture.
     */
    FrameLayout pictureFrame;

    public MessageViewHolder(final View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.time);
        title = itemView.findViewById(R.id.title);
        picture = itemView.findViewById(R.id.image);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        content = itemView.findViewById(R.id.content);
        TextView more = itemView.findViewById(R.id.more);
        linkView = itemView.findViewById(R.id.linkView);
        pictureFrame = itemView.findViewById(R.id.pictureView);
    }
}
