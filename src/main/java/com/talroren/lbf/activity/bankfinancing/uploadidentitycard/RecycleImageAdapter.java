/*
 * Adapter for picking media that shows each selected LocalMedia as a thumbnail with a delete
 * control. It appends one trailing add cell while fewer than maxSelectNum items are selected.
 * getItemCount and getItemViewType together place that add cell at index mediaList.size(). Binding
 * the add cell sets an icon by selectMode and forwards taps to OnAddClickListener. Media cells
 * load thumbnails with Glide, set an icon and duration text, and remove themselves from mediaList
 * on delete.
 */
package com.talroren.lbf.activity.bankfinancing.uploadidentitycard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talroren.lbf.R;
import com.talroren.lbf.util.ResourceUtil;
import com.talroren.library.util.log.LogUtils;
import com.talroren.widgets.leadpictureselect.lib.config.MediaTypeConfig;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;
import com.talroren.widgets.leadpictureselect.lib.utils.DateUtils;
import com.talroren.widgets.leadpictureselect.lib.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecycleImageAdapter extends RecyclerView.Adapter<RecycleImageAdapter.ViewHolder> {
    /**
     * Starts empty so counts work before setMediaList. It is replaced by reference, so deletions
     * here also shrink the caller's list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Selection cap; while the list is shorter than this, the add cell is shown.
     */
    private int maxSelectNum = 9;
    /**
     * Only the values 0 and 1 set an add icon; any other value leaves whatever image the recycled
     * view already had.
     */
    private int selectMode = 0;
    private Context context;
    private OnAddClickListener addClickListener;
    /**
     * Null until setOnItemClickListener is called; media cells bound while it is null get no item
     * click handler.
     */
    protected OnItemClickListener listener;

    public RecycleImageAdapter(Context context, OnAddClickListener addClickListener, int selectMode) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
        this.selectMode = selectMode;
    }

    /**
     * The add cell sits right after the last media item. For example, with 3 items it is at index
     * 3, and with an empty list it is at index 0.
     */
    private boolean isAddPosition(int position) {
        return position == (mediaList.size() == 0 ? 0 : mediaList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same row layout; onBindViewHolder switches what it shows.
        View view = this.inflater.inflate(2131559060, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            if (selectMode == 0) {
                holder.imageView.setImageDrawable(ResourceUtil.getDrawable(2131689722));
            } else if (selectMode == 1) {
                holder.imageView.setImageDrawable(ResourceUtil.getDrawable(2131689723));
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            // INVISIBLE hides the delete control but keeps its layout space, unlike GONE.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time, since earlier deletions shift items
                    // after binding. NO_POSITION means the holder is no longer laid out, and the
                    // tap is ignored.
                    int removeIndex = holder.getAdapterPosition();
                    if (removeIndex != RecyclerView.NO_POSITION) {
                        mediaList.remove(removeIndex);
                        notifyItemRemoved(removeIndex);
                        // Rebinds from the removed index onward so later cells, and the add cell,
                        // refresh. For example, removing index 1 of 4 gives
                        // notifyItemRangeChanged(1, 3).
                        notifyItemRangeChanged(removeIndex, mediaList.size());
                        LogUtils.printWithTag("delete position:", removeIndex + "--->remove after:" + mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            int mediaType = media.getMediaType();
            String path = media.getPath();
            // For compressed media this only logs the compressed file size in kilobytes, for
            // example 204800 bytes / 1024 = 200; the thumbnail still loads from the original path.
            if (media.isCompressed()) {
                long length = new File(media.getCompressPath()).length() / 1024;
                Log.i("compress image result:", length + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            // The duration text is visible only when the picture type maps to 2, but audio items
            // force it visible below.
            int chooseModel = MediaTypeConfig.getMediaType(media.getPictureType());
            long duration = media.getDuration();
            holder.durationText.setVisibility(chooseModel == 2
                    ? View.VISIBLE : View.GONE);
            if (mediaType == MediaTypeConfig.audioType()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, 2131231828);
                ViewUtils.setCompoundDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, 2131232298);
                ViewUtils.setCompoundDrawable(holder.durationText, drawable, 0);
            }
            holder.durationText.setText(DateUtils.formatDuration(duration));
            // Audio shows a fixed drawable. Everything else is loaded from path by Glide,
            // center-cropped and disk-cached, with an error drawable if loading fails.
            if (mediaType == MediaTypeConfig.audioType()) {
                holder.imageView.setImageDrawable(ResourceUtil.getDrawable(2131230950));
            } else {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerCrop().error(2131100047).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.imageView);
            }
            // Attached only if a listener is set at bind time, so setting it later affects only
            // cells bound afterwards.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the current adapter position so the reported index matches the list
                        // after earlier deletions.
                        int adapterPosition = holder.getAdapterPosition();
                        listener.onItemClick(adapterPosition, v);
                    }
                });
            }

        }
    }

    /**
     * Does not notify the adapter, so callers must refresh after replacing the list.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Changing the cap changes getItemCount, so the add cell may appear or disappear on the next
     * refresh.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public int getItemCount() {
        // With a cap of 9, 3 items give 4 cells with the add cell last, and 9 items give 9 cells
        // with no add cell.
        if (mediaList.size() < maxSelectNum) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // 1 marks the add cell and 2 a media cell; onBindViewHolder branches on this.
            return 1;
        } else {
            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;
        TextView durationText;

        /**
         * Both view types use the same layout, so all three ids must exist in it for every cell.
         */
        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image_view);
            deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
            durationText = (TextView) view.findViewById(R.id.duration_text);
        }

    }

    /**
     * 添加图片监听
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * 图片点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 设置图片点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Applies only to cells bound after this call, since the listener is attached during
        // binding.
        this.listener = listener;
    }
}
