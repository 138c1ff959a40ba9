/*
 * Backs a feedback RecyclerView grid of media tiles, up to three by default, with an add tile
 * after the last item. It keeps a second list of UploadFileBean entries alongside the media. The
 * media list set through setMediaList decides the item count and which tile each position gets,
 * while uploadFiles is filled only through addUploadFile. The delete handler removes the same
 * index from both lists, so the pair stays matched only if entries were added in the same order.
 * Adding goes through GridAddListener; clicks on media tiles go to an optional
 * GridItemClickListener.
 */
package com.talroren.lbf.activity.my.feedback;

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
import com.talroren.lbf.bean.upload.UploadFileBean;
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

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private GridAddListener addListener;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Index-aligned with mediaList: entry i is removed together with media item i when a tile is
     * deleted.
     */
    private List<UploadFileBean> uploadFiles = new ArrayList<>();

    /**
     * With 3, getItemCount returns size + 1 for zero to two entries. With three entries it returns
     * 3, and the add tile is dropped.
     */
    private int maxCount = 3;

    public GridImageAdapter(Context context, GridAddListener addListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    public interface GridAddListener {
        /**
         * 添加
         */
        void onAddClick();
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = inflater.inflate(R.layout.item_grid_images, viewGroup, false);
        return new GridImageAdapter.ViewHolder(rootView);
    }

    /**
     * 判断当前位置是否显示添加按钮
     *
     * @param position
     * @return
     */
    private boolean isAddPosition(int position) {
        // Index size is the add slot. getItemViewType relies on this test, while onBindViewHolder
        // repeats it with a maxCount check added.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    public void addUploadFile(UploadFileBean f) {
        uploadFiles.add(f);
    }

    /**
     * Returns the live list, so later deletions in the grid show up in any reference obtained
     * here.
     */
    public List<UploadFileBean> getUploadFiles() {
        return uploadFiles;
    }

    /**
     * The add tile is chosen by size < maxCount together with position == size, matching
     * getItemCount. For example, two items give a count of 3 and position 2 binds the add tile;
     * three items also give a count of 3, with no add tile.
     */
    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {
        getItemCount();
        int size = mediaList.size();
        if (size < maxCount && position == size) {
            holder.imageView.setImageDrawable(ResourceUtils.getDrawable(2131623937));

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            // Holders are recycled between both tile kinds, so the delete control is hidden here
            // and shown again for media tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read when the click happens, so deletions earlier in the grid that shifted
                    // this tile are accounted for.
                    int index = holder.getAdapterPosition();
                    // getAdapterPosition()有时会返回-1,需判断以免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        mediaList.remove(index);
                        // Removing by the same index keeps the upload entry matched to its media
                        // only when both lists were built in the same order.
                        uploadFiles.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the items from the removed index onward, so shifted tiles and a
                        // returning add tile get their new positions.
                        notifyItemRangeChanged(index, mediaList.size());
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
            // Entries without a path stop here. Their delete button is wired, but the badge, the
            // image and the item click are not rebound.
            if (media.getPath() == null) {
                return;
            }
            Log.i("原图地址::", media.getPath());

            int pictureType = PictureMimeType.getMediaType(media.getPictureType());
            long duration = media.getDuration();
            // The badge is visible for pictureType 2 and forced on for audio. It carries an audio
            // or video icon plus the formatted duration.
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
                // Non-audio media load from the original path with centre crop and full disk
                // caching. A failed load shows the error resource.
                RequestOptions error = new RequestOptions()
                        .centerCrop().error(2131100047).diskCacheStrategy(DiskCacheStrategy.ALL);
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

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }


    protected GridItemClickListener itemClickListener;

    public interface GridItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setItemClickListener(GridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
