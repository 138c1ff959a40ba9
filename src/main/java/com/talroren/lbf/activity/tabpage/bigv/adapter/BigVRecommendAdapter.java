/*
 * Fills list rows with recommended accounts. Each row shows a name, a follower count, an avatar
 * loaded with Picasso, a badge and a follow button. `getView` reuses rows through a
 * `RecommendHolder` kept in the view tag, and it resets every widget on each bind. A follow click
 * does not change any data here. It goes through `RecommendFollowListener`, which sends a
 * `Message` to the handler given to the constructor. That handler must do the follow and refresh
 * the list.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.bigv.BigVRecommendList;
import com.talroren.lbf.view.CircleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class BigVRecommendAdapter extends BaseAdapter {
    ArrayList<BigVRecommendList> items;
    Context context;
    Handler handler;
    /**
     * Message code that both `RecommendFollowListener` and `RecommendFollowLoginCallback` read
     * when they send a follow request. The handler must test for the same number. The field is
     * public and not final, so a new value changes every later click.
     */
    public int followWhat = 100002;

    public BigVRecommendAdapter(Context ctx, Handler handler, ArrayList<BigVRecommendList> items) {
        this.items = items;
        this.context = ctx;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null, so anything that needs a row's data must index `items` by position. The
        // item id is just the position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendHolder recommendHolder;
        if (null == convertView) {
            recommendHolder = new RecommendHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_bigv_recommend_item, null);
            recommendHolder.nameView = (TextView) convertView.findViewById(R.id.bigv_follow_name);
            recommendHolder.fansView = (TextView) convertView.findViewById(R.id.bigV_follow_note);
            recommendHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.circle_avatar);
            recommendHolder.followView = (TextView) convertView.findViewById(R.id.bigV_btn_follow);
            recommendHolder.vipView = (ImageView) convertView.findViewById(R.id.iv_v);
            convertView.setTag(recommendHolder);
        } else {
            recommendHolder = (RecommendHolder) convertView.getTag();
        }
        // Every shown field is set again on each call, because a reused row still holds the last
        // row's text, image and state.
        final BigVRecommendList item = items.get(position);
        recommendHolder.nameView.setText(item.getName());
        recommendHolder.fansView.setText(item.getFollowSum() + "粉丝");
        RequestCreator creator = Picasso.with(context).load(item.getAvatar());
        creator.placeholder(R.drawable.default_image_120x120);
        creator.error(R.drawable.default_image_120x120);
        creator.into(recommendHolder.avatarView);
        // Only the exact string "Y" shows the badge. Null or any other value hides it.
        recommendHolder.vipView.setVisibility("Y".equals(item.getIsV()) ? View.VISIBLE : View.GONE);

        // The follow state is the string "true". Null or any other value counts as not followed.
        // Both branches set text and background, so a reused row does not keep its old look.
        if ("true".equals(item.getIsFollow())) {
            recommendHolder.followView.setText("已关注");
            recommendHolder.followView.setBackgroundResource(R.drawable.bigv_iconf);
        } else {
            recommendHolder.followView.setText("+关注");
            recommendHolder.followView.setBackgroundResource(R.drawable.bigv_icon);
        }
        // A new listener is made on each bind, so a reused button acts on the item and position it
        // now shows, not the ones it was first made for.
        recommendHolder.followView.setOnClickListener(new RecommendFollowListener(this, item, position));

        return convertView;
    }

    class RecommendHolder {
        TextView nameView;
        TextView fansView;
        CircleImageView avatarView;
        TextView followView;
        ImageView vipView;
    }
}
