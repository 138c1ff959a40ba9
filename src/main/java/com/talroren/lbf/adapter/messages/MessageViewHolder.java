/*
 * Holds references to the views of one message row, so MessageListAdapter can fill them without a
 * new lookup on each bind. The fields are package-private and the adapter writes to them directly.
 */
package com.talroren.lbf.adapter.messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    TextView time;
    TextView title;
    ImageView image;

    ImageView badge;
    TextView content;

    TextView subtitle;
    LinearLayout linkContainer;

    FrameLayout pictureContainer;

    /**
     * The lookups mix resource constants from several R classes with numeric ids. findViewById
     * returns null for any id that the inflated layout lacks.
     */
    public MessageViewHolder(View itemView) {
        super(itemView);
        time = itemView.findViewById(R.id.time);
        title = itemView.findViewById(R.id.title);
        image = itemView.findViewById(com.umeng.umlink.R.id.image);
        badge = itemView.findViewById(2131362416);
        content = itemView.findViewById(com.zenmeto.R.id.content);
        subtitle = itemView.findViewById(2131362153);
        linkContainer = itemView.findViewById(2131363438);
        pictureContainer = itemView.findViewById(2131362305);
    }
}
