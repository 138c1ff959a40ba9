/*
 * Renders the new-user floor. Each holder inflates frame_new_user once and caches its image. Each
 * bind casts the PromoData's data to FirstPageNewUserBean and hands it, with the fragment and
 * holder, to a new NewUserViewHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.PromoData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.NewUserViewHelper;
import com.talroren.lbf.bean.firstpage.FirstPageNewUserBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 新用户专享楼层：PromoData 的数据须为 FirstPageNewUserBean。
 */
public class NewUserAdapter extends ItemViewBinder<PromoData, NewUserAdapter.NewUserHolder> {

    @NonNull
    @Override
    protected NewUserHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The view is not attached here, because RecyclerView attaches the returned view itself.
        return new NewUserHolder(inflater.inflate(R.layout.frame_new_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull NewUserHolder holder, @NonNull PromoData item) {
        // Any other data type makes this cast throw ClassCastException.
        new NewUserViewHelper().bind((FirstPageNewUserBean) item.getData(), item.getFragment(), holder);
    }

    public static class NewUserHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        NewUserHolder(View itemView) {
            super(itemView);
            // image is null if frame_new_user has no view with the id image.
            image = itemView.findViewById(R.id.image);
        }
    }
}
