/*
 * Backs a RecyclerView grid of picked media. Each LocalMedia in mediaList becomes a thumbnail tile
 * with a delete button, and while the list holds fewer than maxCount entries one extra add tile
 * follows the last item. getItemCount and getItemViewType both derive from mediaList.size(), so
 * the list set through setMediaList is the shared state that decides the layout. Deleting a tile
 * removes the entry from that same list, updates the adapter and then tells the DeleteListener.
 * The add tile only calls AddListener; nothing in this class appends to the list.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talroren.lbf.R;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.config.PictureMimeType;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;
import com.talroren.widgets.leadpictureselect.lib.utils.FileSizeUtils;
import com.talroren.widgets.leadpictureselect.lib.utils.PictureImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片gridview
 */

public class RecycleImageAdapter extends RecyclerView.Adapter<RecycleImageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private AddListener addListener;
    private DeleteListener deleteListener;
    /**
     * Held by reference: setMediaList swaps in the caller's own list, so removals made by the
     * delete handler change the caller's list too.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Caps the tiles before the add tile disappears. With 9 entries getItemCount returns 9 and no
     * add tile is shown; with 8 entries it also returns 9, and position 8 is the add tile.
     */
    private int maxCount = 9;

    //mode为0和1时分别对应不同的添加图片背景
    private int mode = 0;

    /**
     * mode picks which add-tile drawable onBindViewHolder sets. Values other than 0 or 1 set no
     * add-tile image at all.
     */
    public RecycleImageAdapter(Context context, AddListener addListener, DeleteListener deleteListener, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        this.deleteListener = deleteListener;
        this.mode = mode;
    }

    public interface AddListener {
        /**
         * 添加
         */
        void onAddClick();
    }

    public interface DeleteListener {
        /**
         * 删除
         */
        void onDeleteClick();
    }

    @Override
    public RecycleImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = inflater.inflate(R.layout.item_recyleview_images, viewGroup, false);
        return new RecycleImageAdapter.ViewHolder(rootView);
    }

    /**
     * 判断当前位置是否显示添加按钮
     *
     * @param position
     * @return
     */
    private boolean isAddPosition(int position) {
        // The add tile always sits at index size, right after the last media item, which is
        // position 0 for an empty list. When the list is full, getItemCount never reaches that
        // index, so no position matches.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    /**
     * View type 1 binds the add tile. Every other position binds mediaList.get(position), so a
     * media tile's position must stay below mediaList.size().
     */
    @Override
    public void onBindViewHolder(final RecycleImageAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            if (mode == 0)
                holder.imageView.setImageDrawable(ResourceUtils.getDrawable(2131624077));
            else if (mode == 1)
                holder.imageView.setImageDrawable(ResourceUtils.getDrawable(2131624078));

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            // Holders are recycled between add and media tiles, so the delete control is hidden
            // here and made visible again in the media branch.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from the bind
                    // parameter, because earlier deletions shift items without every holder being
                    // rebound.
                    int index = holder.getAdapterPosition();
                    // getAdapterPosition()有时会返回-1,需判断以免下标越界
                    if (index != RecyclerView.NO_POSITION && mediaList.size() > index) {
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the items from the removed index onward, so the shifted tiles
                        // and the add tile pick up their new positions. The add tile reappears
                        // once the list drops below maxCount.
                        notifyItemRangeChanged(index, mediaList.size());
                        // The listener runs only after the list and the adapter are updated, so
                        // the owner sees the new size.
                        deleteListener.onDeleteClick();
                        Logger.log("delete position:", index + "--->remove after:" + mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMediaType();
            String path = media.getPath();
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            // The info badge shows for pictureType 2 and is forced on below for audio. Its text is
            // always the formatted duration, and its left icon is the audio icon or the video
            // icon.
            int pictureType = PictureMimeType.getMediaType(media.getPictureType());
            long duration = media.getDuration();
            holder.infoView.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.audioType()) {
                holder.infoView.setVisibility(View.VISIBLE);
                Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.ic_audio);
                PictureImageUtils.setTextDrawable(holder.infoView, drawableLeft, 0);
            } else {
                Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.video_icon);
                PictureImageUtils.setTextDrawable(holder.infoView, drawableLeft, 0);
            }
            holder.infoView.setText(FileSizeUtils.formatDuration(duration));
            if (mimeType == PictureMimeType.audioType()) {
                holder.imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.audio_placeholder));
            } else {
                // Non-audio media load from the original path, not the compressed one. The image
                // is centre-cropped, and all variants are cached on disk. A failed load shows the
                // error resource.
                RequestOptions error = new RequestOptions()
                        .centerCrop().error(2131099924).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(error)
                        .into(holder.imageView);
            }

            //itemView 的点击事件
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteView;
        TextView infoView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.rv_image);
            deleteView = (LinearLayout) itemView.findViewById(R.id.rv_delete);
            infoView = (TextView) itemView.findViewById(R.id.tv_check);
        }
    }

    /**
     * Stores the reference without copying it or notifying the adapter, so the display changes
     * only when the caller refreshes it.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }


    protected ItemClickListener itemClickListener;
    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Read on the next getItemCount call; the adapter is not notified here.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
