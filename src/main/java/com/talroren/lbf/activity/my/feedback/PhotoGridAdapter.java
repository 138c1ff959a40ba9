/*
 * RecyclerView adapter that shows a grid of selected media thumbnails followed by an add cell.
 * While fewer than maxCount items are held, the count is one larger and that extra last position
 * shows the add icon, which calls AddPhotoListener. Once the list reaches maxCount the add cell
 * disappears. Media cells show a delete button, a duration label and either a Glide-loaded
 * thumbnail or an audio placeholder. setMedia keeps the caller's list by reference, so deletions
 * here also change the caller's list.
 */
package com.talroren.lbf.activity.my.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talroren.lbf.R;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.config.PictureConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;
import com.talroren.widgets.leadpictureselect.lib.utils.DateUtils;
import com.talroren.widgets.leadpictureselect.lib.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
  * 功能描述:照片列表展示
  */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PictureViewHolder> {

    private AddPhotoListener addListener;
    protected PhotoClickListener onItemClickListener;
    private List<LocalMedia> media = new ArrayList<>();
    /**
     * Upper bound on shown items, 9 by default. setMaxCount changes it without refreshing the
     * view.
     */
    private int maxCount = 9;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 布局加载
     */
    private LayoutInflater inflater;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public PhotoGridAdapter(Context context, AddPhotoListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        addListener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9 and 4 items there are 5 positions: 0 to 3 are media and 4 is the add
        // cell. With 9 items there are 9 positions and no add cell.
        if (media.size() < maxCount) {
            return media.size() + 1;
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add cell and type 2 a media cell. Both use the same inflated layout,
        // and onBindViewHolder switches on the type.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * RecyclerView的count设置为动态
     * 在不减少RecyclerView Item个数的情况下
     * 不能notifyItemRemove/Insert
     * 所以这里将RecyclerView的count设置为动态
     * 当已经选择== maxSelectNum的时候
     * 将不显示添加Item并且不能点击
     */
    private boolean isAddPosition(int position) {
        int size = media.size();
        // Both branches yield size, so the add position is the index just past the last media
        // item, for example 0 for an empty list.
        return position == (size == 0 ? 0 : size);
    }

    public void setMaxCount(int max) {
        maxCount = max;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_suggestion, parent, false);
        PictureViewHolder viewHolder = new PictureViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置数据集合
     *
     * @param data 媒体类型
     */
    public void setMedia(List<LocalMedia> data) {
        // No notify call is made here, so the adapter must be refreshed separately.
        media = data;
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.mipmap.icon_add_picture);
            holder.image.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addListener.onAddClick();
                        }
                    });
            // INVISIBLE hides the delete button while keeping its layout space.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 删除图片
                            int index = holder.getAdapterPosition();
                            // 这里有时会返回-1 造成数据下标越界
                            if (index != RecyclerView.NO_POSITION) {
                                // Removes the item from the list shared with the caller.
                                // notifyItemRangeChanged then rebinds the items that shifted down
                                // after the removed index.
                                media.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, media.size());
                                Logger.info(
                                        "delete position:",
                                        index
                                                + "--->remove after:"
                                                + media.size());
                            }
                        }
                    });
            // position is below media.size() here, because the only non-media position is size
            // itself.
            LocalMedia image = media.get(position);
            // 整个图片的路径
            int pictureType = image.getMediaType();
            String path = image.getPath();
            // Compression details are only logged. The thumbnail loads from the original path.
            if (image.isCompressed()) {
                Log.i(
                        "compress image result:",
                        new File(image.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", image.getCompressPath());
            }
            Log.i("原图地址::", image.getPath());
            int pictureResId = PictureConfig.mediaTypeOf(image.getMimeType());
            long duration = image.getDuration();
            // The label shows when mediaTypeOf returns 2 for the MIME type, and audio forces it
            // visible just below.
            holder.sizeText.setVisibility(pictureResId == 2 ? View.VISIBLE : View.GONE);
            if (pictureType == PictureConfig.audioType()) {
                holder.sizeText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.audio);
                ViewUtils.setTextViewDrawable(holder.sizeText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_small_view);
                ViewUtils.setTextViewDrawable(holder.sizeText, drawable, 0);
            }
            // The formatted duration is set even when the label is hidden.
            holder.sizeText.setText(DateUtils.formatDuration(duration));
            if (pictureType == PictureConfig.audioType()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Center-crops into the cell, shows a color placeholder while loading, and caches
                // both the source and the transformed image on disk.
                RequestOptions options =
                        new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.ic_couponcard_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext()).load(path);
                requestBuilder.apply(options);
                requestBuilder.into(holder.image);
            }

            //itemView 的点击事件
            if (onItemClickListener != null) {
                // The click listener is attached only if one was registered before this bind. It
                // reports the adapter position at click time, so the index reflects removals made
                // since binding.
                holder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int adapterPosition = holder.getAdapterPosition();
                                onItemClickListener.onItemClick(adapterPosition, v);
                            }
                        });
            }
        }
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnItemClickListener(PhotoClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 回调接口
     */
    public interface PhotoClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 提供者接口
     */
    public interface AddPhotoListener {
        /**
         * 添加方法
         */
        void onAddClick();
    }

    /**
     * Holds the thumbnail, duration label and delete container, found by id in the
     * item_photo_suggestion layout.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView sizeText;
        LinearLayout deleteLayout;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.fiv);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            sizeText = (TextView) itemView.findViewById(R.id.tv_picture_size);
        }
    }
}
