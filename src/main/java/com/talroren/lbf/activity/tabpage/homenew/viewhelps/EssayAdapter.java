/*
 * Turns a list of essay items into rows and reports share and praise taps to a Handler supplied by
 * the caller. getView reuses rows through an EssayViewHolder stored in each row's tag, then fills
 * in the texts, the avatar (through Picasso) and the cover (through CoverImageLoader). It also
 * sets each optional view's visibility from string flags on the item. A share tap sends a Message
 * with what=shareWhat and obj=item. A praise tap goes through PraiseClickListener, which sends
 * what=praiseWhat with obj=item and arg2=position, either at once or after login through
 * LoginCallback.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.library.image.CoverImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class EssayAdapter extends BaseAdapter {
    // Handler message codes for praise and share clicks
    public int praiseWhat = 100001;
    public int shareWhat = 100003;
    /**
     * Kept exactly as passed in, not copied; getCount and getView read it on every call, so a null
     * list fails in getCount.
     */
    ArrayList<FirstPageDaVList.InnerBean> items;
    Context context;
    /**
     * Receives every share and praise message; PraiseClickListener and LoginCallback reach it
     * through package access as well.
     */
    Handler handler;

    public EssayAdapter(Context context, Handler handler, ArrayList<FirstPageDaVList.InnerBean> items) {
        this.items = items;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // One row per entry in items.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EssayViewHolder holder;
        // A null convertView means a new row, so views are looked up once and cached in a holder;
        // recycled rows take the holder from their tag.
        if (convertView == null) {
            holder = new EssayViewHolder();
            // Inflated with no parent, so the root's layout_ attributes from the XML are not
            // applied and the list view sets its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_firstpage_dav_new, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_firstpage_dav_name);
            holder.headingView = (TextView) convertView.findViewById(R.id.item_firstpage_dav_heading);
            holder.hintView = (TextView) convertView.findViewById(R.id.item_firstpage_dav_hint);
            holder.dateView = (TextView) convertView.findViewById(R.id.item_firstpage_dav_date);
            holder.praisesView = (TextView) convertView.findViewById(R.id.item_firstpage_dav_praises);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.item_firstpage_dav_avatar);
            holder.mediaLayout = (RelativeLayout) convertView.findViewById(R.id.item_firstpage_dav_rl_image_and_video);
            RelativeLayout imageLayout = (RelativeLayout) convertView.findViewById(2131297435);
            holder.extraLayout = (RelativeLayout) convertView.findViewById(R.id.item_firstpage_dav_rl_image_and_video_audio_show);
            holder.coverView = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_cover);
            holder.shareButton = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_share);
            holder.praiseButton = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_praise);
            holder.essayIcon = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_media_icon);
            holder.voiceIcon = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_media_icon_voice);
            LinearLayout footerLayout = (LinearLayout) convertView.findViewById(R.id.item_firstpage_dav_footer_data);
            convertView.findViewById(R.id.item_firstpage_dav_divider);
            holder.vBadge = (ImageView) convertView.findViewById(R.id.item_firstpage_dav_v);
            // Storing the holder here is what lets the else branch skip the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (EssayViewHolder) convertView.getTag();
        }

        // Declared final because the share click listener created below captures it.
        final FirstPageDaVList.InnerBean item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.headingView.setText(item.getHeading());
        holder.dateView.setText(item.getDate());
        holder.praisesView.setText(item.getPraises());

        // The default head image is used both while loading and when the avatar URL fails.
        RequestCreator request = Picasso.with(context).load(item.getAvatar());
        request.placeholder(R.drawable.user_head_default);
        request.error(R.drawable.user_head_default);
        request.into(holder.avatarView);

        CoverImageLoader.load(item.getCoverMap(), holder.coverView);

        // Only the exact string "Y" shows the badge; null or any other value hides it. Every flag
        // below sets visibility in both directions so a recycled row keeps no state from its last
        // item.
        holder.vBadge.setVisibility("Y".equals(item.getIsV()) ? View.VISIBLE : View.GONE);

        // Compared as the string "true"; a null flag shows the unchecked praise icon.
        if ("true".equals(item.getIsPraise())) {
            holder.praiseButton.setImageResource(R.drawable.essay_item_praise_checked);
        } else {
            holder.praiseButton.setImageResource(R.drawable.essay_item_praise);
        }

        // Reset first because the last branch below hides this layout; without the reset, a row
        // recycled from that branch would stay hidden for type "1" or "2" items.
        holder.extraLayout.setVisibility(View.VISIBLE);
        // Type "2" shows the media area with the essay icon, and type "1" shows it with the voice
        // icon. Any other type falls back to the cover: with no cover map the hint text shows
        // instead of media, and otherwise the media shows without the extra layout.
        if ("2".equals(item.getEssayType())) {
            holder.hintView.setVisibility(View.GONE);
            holder.mediaLayout.setVisibility(View.VISIBLE);
            holder.essayIcon.setVisibility(View.VISIBLE);
            holder.voiceIcon.setVisibility(View.GONE);
        } else if ("1".equals(item.getEssayType())) {
            holder.hintView.setVisibility(View.GONE);
            holder.mediaLayout.setVisibility(View.VISIBLE);
            holder.essayIcon.setVisibility(View.GONE);
            holder.voiceIcon.setVisibility(View.VISIBLE);
        } else if (CommonUtils.isEmpty((Object) item.getCoverMap())) {
            holder.hintView.setVisibility(View.VISIBLE);
            holder.mediaLayout.setVisibility(View.GONE);
        } else {
            holder.hintView.setVisibility(View.GONE);
            holder.mediaLayout.setVisibility(View.VISIBLE);
            holder.extraLayout.setVisibility(View.GONE);
        }

        // The share button shows only when the share flag is exactly "true".
        if ("true".equals(item.getIsShare())) {
            holder.shareButton.setVisibility(View.VISIBLE);
        } else {
            holder.shareButton.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, replacing the one from the row's earlier item, so a
        // recycled row always shares its current item. The message carries no position.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = new Message();
                msg.what = shareWhat;
                msg.obj = item;
                handler.sendMessage(msg);
            }
        });

        // The position is captured now and later sent as arg2 of the praise message.
        holder.praiseButton.setOnClickListener(new PraiseClickListener(this, item, position));

        return convertView;
    }

    /**
     * Caches the row's child views so they are looked up only when the row is first inflated.
     */
    class EssayViewHolder {
        public TextView nameView;
        public TextView headingView;
        public TextView hintView;
        public TextView dateView;
        public CircleImageView avatarView;
        public TextView praisesView;
        public RelativeLayout mediaLayout;
        public RelativeLayout extraLayout;
        public ImageView coverView;
        public ImageView shareButton;
        public ImageView praiseButton;
        public ImageView essayIcon;
        public ImageView voiceIcon;
        public ImageView vBadge;
    }
}
