/*
 * Feeds a list view with scene frames that repeat endlessly. getCount reports Integer.MAX_VALUE
 * for any non-empty list, and getView maps each position back into the list with a modulo. Based
 * on the bean's scene type, each row shows either a text card with a default picture or a full
 * image loaded from the bean's picture URL. Both image views are sized against a width fixed in
 * the constructor at five sixths of the display width.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.home.ShowSceneFrameBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示场景桢列表Adapter
 */
class SceneFrameAdapter extends BaseAdapter{
    private Context context;

    private List<ShowSceneFrameBean> sceneBeans = new ArrayList<>();

    /**
     * Computed once in the constructor; a 1080 px wide display gives 1080 * 5 / 6 = 900.
     */
    private int imageWidth;

    public SceneFrameAdapter(Context context,List<ShowSceneFrameBean> beans) {
        // A null list becomes an empty one, so getCount returns 0 and no row is ever bound.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.context = context;
        this.sceneBeans = beans;

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        imageWidth = wm.getDefaultDisplay().getWidth() * 5 / 6;
    }

    @Override
    public int getCount() {
        if (null != sceneBeans && sceneBeans.size() >= 1) {
            // Integer.MAX_VALUE lets the list scroll as if it were endless. An empty list reports
            // 0, so the modulo in getView never runs with a zero divisor.
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (null != sceneBeans) {
            // Expects a position already inside the list. getView passes the reduced position; a
            // raw adapter position past the list size would throw.
            return sceneBeans.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SceneViewHolder holder;
        // Reduces the virtual position to a real index: with 3 beans, position 7 maps to 7 % 3 =
        // 1.
        int myPosition = position % sceneBeans.size();

        if (null == convertView) {
            holder = new SceneViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_scene_frame, null);
            holder.picture = (ImageView) view.findViewById(R.id.image_show_scene_icon);
            ImageView background = (ImageView)view.findViewById(R.id.background);
            holder.title = (TextView)view.findViewById(R.id.text_show_scene_title);
            holder.content = (TextView)view.findViewById(R.id.text_show_scene_content);
            holder.time = (TextView)view.findViewById(R.id.text_show_scene_time);
            holder.textLayout = (LinearLayout)view.findViewById(R.id.linearlayout_text);
            holder.imageLayout = (LinearLayout)view.findViewById(R.id.linearlayout_image);
            holder.pictureFull = (ImageView)view.findViewById(R.id.image_full);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SceneViewHolder) view.getTag();
        }

        // Both image views are resized on every bind, recycled rows included, from the given ratio
        // arguments and imageWidth.
        CommonUtils.setViewHeightRatio(holder.picture, 120, 304, imageWidth);
        CommonUtils.setViewHeightRatio(holder.pictureFull, 738, 600, imageWidth);

        ShowSceneFrameBean bean = (ShowSceneFrameBean)getItem(myPosition);
        int defaultImageResId = R.mipmap.img_scene_default;

        // Type "1" switches the default picture to the activity-course image; every other type
        // keeps the generic default.
        if (!CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("0")
                && CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("1")) {
            defaultImageResId = R.mipmap.img_scene_default_activitycourse;
        }

        // 类型2、3显示整图，其余显示文字和默认图
        if (!CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("2") &&
                !CommonUtils.toTrimmedString((Object) bean.getSceneType()).equals("3")) {
            // Text layout: Picasso loads the default picture as both image and placeholder,
            // resized to 600 x 322, and the three text fields are filled from the bean.
            holder.imageLayout.setVisibility(View.GONE);
            holder.textLayout.setVisibility(View.VISIBLE);

            RequestCreator load = Picasso.with(ZApplication.getInstance2()).load(defaultImageResId);
            load.placeholder(defaultImageResId);
            load.resize(600, 322);
            load.into(holder.picture);

            holder.title.setText(CommonUtils.toTrimmedString((Object) bean.getSceneTitle()));
            holder.content.setText(CommonUtils.toTrimmedString((Object) bean.getSceneContent()));
            holder.time.setText(CommonUtils.toTrimmedString((Object) bean.getSendTime()));
        } else {
            // Image layout: only the full picture is loaded. The text views of a recycled row keep
            // their old values but stay hidden.
            ImageLoader.loadUrl(bean.getPicUrl(), holder.pictureFull);
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.textLayout.setVisibility(View.GONE);
        }

        return view;
    }

    class SceneViewHolder {
        public ImageView picture;
        public TextView title;
        public TextView content;
        public TextView time;
        public LinearLayout textLayout;
        public LinearLayout imageLayout;
        public ImageView pictureFull;
    }
}
