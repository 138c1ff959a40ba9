/*
 * Shows the chosen photos as a grid, with a trailing add cell while fewer than selectMax are
 * chosen. getItemCount and getItemViewType reserve the slot just after the list for the add cell.
 * onBindViewHolder draws that slot as the mode's placeholder and every other slot as a photo with
 * a delete button. The adapter keeps the list reference it is given, so deletions here change the
 * caller's list.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talroren.lbf.R;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.widgets.leadpictureselect.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件照片格子：已选图片 + 未满 selectMax 时的添加格(mode 0 正面、1 反面占位图)
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater inflater;
    private final OnAddPicClickListener addPicClickListener;
    private final int mode;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; setSelectMax changes the cap.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public ImageGridAdapter(Context context, OnAddPicClickListener addPicClickListener, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
        this.mode = mode;
    }

    /**
     * Stores the reference, not a copy, and sends no change notification, so the caller must
     * refresh the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos with selectMax 9 give 4 cells, the last being the add cell; 9 photos
        // give exactly 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add cell at index list.size(). When the list is full, that index lies
        // beyond the count, so no cell gets type 1.
        return position == list.size() ? 1 : 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_recyleview_images, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both types share one layout, so each bind must reset the listeners and the delete
        // visibility it relies on.
        if (getItemViewType(position) == 1) {
            // mode 0 picks the first placeholder drawable; any other mode picks the second.
            holder.imageView.setImageDrawable(ResourceUtils.getDrawable(mode == 0 ? 2131624077 : 2131624078));
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            // The delete control is hidden but keeps its space. The add cell returns here, before
            // any photo is loaded.
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        }
        // Clears the add cell's listener that a recycled holder may still carry, so tapping a
        // photo does not open the picker.
        holder.imageView.setOnClickListener(null);
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because earlier deletions shift the position
                // this row was bound at. The check skips clicks on rows being removed or lying
                // past the list.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows from index onward, so their positions and the add cell's
                    // place match the shortened list.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        LocalMedia media = list.get(position);
        // A compressed photo loads from its compressed path; otherwise it loads from its original
        // path.
        Glide.with(holder.itemView.getContext()).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Passes the live adapter position, which may be NO_POSITION while the row is
                    // being removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.rv_image);
            deleteView = (LinearLayout) itemView.findViewById(R.id.rv_delete);
        }
    }
}
