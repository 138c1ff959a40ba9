/*
 * Fills list rows with viewpoint posts. Each row shows author, heading, abstract, date, praise
 * count, avatar (Picasso), cover (`CoverImageLoader`) and follow, praise and share controls.
 * `getView` reuses rows through a `ViewpointHolder` in the view tag. It chooses which of the
 * summary text, type layout and cover box to show from the essay type and cover map. Clicks never
 * change data here. Each one sends a `Message` to the constructor's handler, using `praiseWhat`,
 * `followWhat` or `shareWhat`. Follow and praise clicks go through listener classes that first
 * require login.
 */
package com.talroren.lbf.activity.tabpage.bigv.adapter;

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
import com.talroren.lbf.bean.bigv.ViewpointList;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CircleImageView;
import com.talroren.library.image.CoverImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ViewpointAdapter extends BaseAdapter {
    ArrayList<ViewpointList> items;
    Context context;
    Handler handler;
    /**
     * The handler tells actions apart by these codes. `followWhat` is the same number
     * `BigVRecommendAdapter` uses, so `arg1` (1 here, 2 there) is what tells the two sources
     * apart.
     */
    public int praiseWhat = 100001;
    public int followWhat = 100002;
    public int shareWhat = 100003;

    public ViewpointAdapter(Context ctx, Handler handler, ArrayList<ViewpointList> items) {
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
        // Always null, so callers must read `items` by position. The item id is the position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewpointHolder viewpointHolder;
        if (null == convertView) {
            viewpointHolder = new ViewpointHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_bigv_viewpoint_item, null);
            viewpointHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewpointHolder.noteView = (TextView) convertView.findViewById(R.id.tv_note);
            viewpointHolder.headingView = (TextView) convertView.findViewById(R.id.tv_head);
            viewpointHolder.abstractView = (TextView) convertView.findViewById(R.id.essay_abstract);
            viewpointHolder.summaryView = (TextView) convertView.findViewById(R.id.essay_summary);
            viewpointHolder.dateView = (TextView) convertView.findViewById(R.id.essay_date);
            viewpointHolder.praiseCountView = (TextView) convertView.findViewById(R.id.tv_praise_count);
            viewpointHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.civ_circle);
            viewpointHolder.typeLayout = (LinearLayout) convertView.findViewById(R.id.ll_type);
            RelativeLayout rlSummary = convertView.findViewById(R.id.ll_summary);
            viewpointHolder.coverContainer = (RelativeLayout) convertView.findViewById(R.id.rl_cover);
            viewpointHolder.coverView = (ImageView) convertView.findViewById(R.id.essay_cover);
            viewpointHolder.shareButton = (ImageView) convertView.findViewById(R.id.share_btn);
            viewpointHolder.praiseButton = (ImageView) convertView.findViewById(R.id.praise_btn);
            viewpointHolder.essayTypeIconA = (ImageView) convertView.findViewById(R.id.essay_type_a_icon);
            viewpointHolder.essayTypeIconB = (ImageView) convertView.findViewById(R.id.essay_type_b_icon);
            LinearLayout llPush = convertView.findViewById(R.id.ll_push);
            viewpointHolder.followView = (TextView) convertView.findViewById(R.id.bigV_btn_follow);
            convertView.findViewById(R.id.iv_red);
            viewpointHolder.vipView = (ImageView) convertView.findViewById(R.id.iv_v);
            convertView.setTag(viewpointHolder);
        } else {
            viewpointHolder = (ViewpointHolder) convertView.getTag();
        }
        // Every field is set again on each bind, because reused rows still show the last
        // viewpoint's values.
        final ViewpointList viewpoint = items.get(position);
        viewpointHolder.nameView.setText(viewpoint.getName());
        viewpointHolder.noteView.setText(viewpoint.getNote());
        viewpointHolder.headingView.setText(viewpoint.getHeading());
        // The abstract and summary views get the same text. The essay-type branches below decide
        // which of them is visible.
        viewpointHolder.abstractView.setText(viewpoint.getAbs());
        viewpointHolder.summaryView.setText(viewpoint.getAbs());
        viewpointHolder.dateView.setText(viewpoint.getDate());
        viewpointHolder.praiseCountView.setText(viewpoint.getPraises());
        RequestCreator creator = Picasso.with(context).load(viewpoint.getAvatar()); // Image URL
        creator.placeholder(R.drawable.default_image_120x120);
        creator.error(R.drawable.default_image_120x120);
        creator.into(viewpointHolder.avatarView);
        // The cover is loaded for every row, even when the branch below hides its box.
        CoverImageLoader.load(viewpoint.getCoverMap(), viewpointHolder.coverView);
        // The follow state is the string "true", so null counts as not followed. Both branches set
        // background, text colour and text, so a reused row cannot mix the two looks.
        if ("true".equals(viewpoint.getIsFollow())) {
            viewpointHolder.followView.setBackgroundResource(R.drawable.dialogbutton_bg);
            viewpointHolder.followView.setTextColor(context.getResources().getColor(R.color.textColorFuNegative));
            viewpointHolder.followView.setText("已关注");
        } else {
            viewpointHolder.followView.setBackgroundResource(R.drawable.dialogbutton_stroke_bg);
            viewpointHolder.followView.setTextColor(context.getResources().getColor(R.color.textColorFuPositive));
            viewpointHolder.followView.setText("+关注");
        }

        viewpointHolder.vipView.setVisibility("Y".equals(viewpoint.getIsV()) ? View.VISIBLE : View.GONE);

        // Hides the follow button on the user's own posts. `equals` is called on `getMemberId()`,
        // so that value must not be null here.
        if (UserSession.getMemberId().equals(viewpoint.getMid())) {
            viewpointHolder.followView.setVisibility(View.GONE);
        } else {
            viewpointHolder.followView.setVisibility(View.VISIBLE);
        }

        // 点赞
        if ("true".equals(viewpoint.getIsPraise())) {
            viewpointHolder.praiseButton.setImageResource(R.drawable.praise_btn_s_active);
        } else {
            viewpointHolder.praiseButton.setImageResource(R.drawable.praise_btn_s_inactive);
        }
        // 文章类型
        viewpointHolder.coverContainer.setVisibility(View.VISIBLE);
        // Example: essayType "2" shows icon A, "1" shows icon B. For any other type, an empty
        // cover map shows the summary with the type layout hidden. A non-empty cover map shows the
        // type layout and hides the cover box. So essayType "0" with no cover shows only the
        // summary text.
        if ("2".equals(viewpoint.getEssayType())) {
            viewpointHolder.summaryView.setVisibility(View.GONE);
            viewpointHolder.typeLayout.setVisibility(View.VISIBLE);
            viewpointHolder.essayTypeIconA.setVisibility(View.VISIBLE);
            viewpointHolder.essayTypeIconB.setVisibility(View.GONE);
        } else if ("1".equals(viewpoint.getEssayType())) {
            viewpointHolder.summaryView.setVisibility(View.GONE);
            viewpointHolder.typeLayout.setVisibility(View.VISIBLE);
            viewpointHolder.essayTypeIconA.setVisibility(View.GONE);
            viewpointHolder.essayTypeIconB.setVisibility(View.VISIBLE);
        } else if (CommonUtils.isEmpty((Object) viewpoint.getCoverMap())) {
            viewpointHolder.summaryView.setVisibility(View.VISIBLE);
            viewpointHolder.typeLayout.setVisibility(View.GONE);
        } else {
            viewpointHolder.summaryView.setVisibility(View.GONE);
            viewpointHolder.typeLayout.setVisibility(View.VISIBLE);
            // A plain essay with a cover hides coverContainer; it is shown again above for every
            // other row, so a recycled row does not keep it hidden.
            viewpointHolder.coverContainer.setVisibility(View.GONE);
        }
        // Only the string "true" shows the share button. Null and anything else hide it.
        if ("true".equals(viewpoint.getIsShare())) {
            viewpointHolder.shareButton.setVisibility(View.VISIBLE);
        } else {
            viewpointHolder.shareButton.setVisibility(View.GONE);
        }
        // Share, unlike praise and follow, does not check login first. Its message sets only
        // `what` and `obj`, so `arg1` and `arg2` stay 0.
        viewpointHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message task = new Message();
                task.what = shareWhat;
                task.obj = viewpoint;
                handler.sendMessage(task);
            }
        });

        // The praise message leaves `arg1` at 0 and the follow message sets it to 1. Both carry
        // the position in `arg2`, so the handler can update that row.
        viewpointHolder.praiseButton.setOnClickListener(new ViewpointPraiseListener(this, viewpoint, position));
        viewpointHolder.followView.setOnClickListener(new ViewpointFollowListener(this, viewpoint, position));

        return convertView;
    }

    class ViewpointHolder {
        public TextView nameView;
        public TextView headingView;
        public TextView noteView;
        public TextView abstractView;
        public TextView summaryView;
        public TextView dateView;
        public TextView praiseCountView;
        public CircleImageView avatarView;
        public LinearLayout typeLayout;
        public RelativeLayout coverContainer;
        public ImageView coverView;
        public ImageView shareButton;
        public ImageView praiseButton;
        public ImageView essayTypeIconA;
        public ImageView essayTypeIconB;
        public TextView followView;
        public ImageView vipView;
    }
}
