/*
 * Fills an MBannerView with BannerBean pages. Each page comes from a BannerItemHolder, which
 * inflates an image view and loads the bean's picture URL into it. Clicking a page opens that
 * bean's goUrl through WebNavigator, using the fragment's context.
 */
package com.talroren.lbf.activity.tabpage.helper;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.publics.BannerBean;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.widgets.customerbanner.MBannerView;
import com.talroren.widgets.customerbanner.creator.BannerHolder;
import com.talroren.widgets.customerbanner.creator.BuyPresenter;

import java.util.List;

/**
 * 轮播图：每页显示图片，点击打开该页链接
 */
public class BannerHelper {
    /**
     * Public, and replaced on each bind with the last banner view bound.
     */
    public MBannerView<BannerBean> banner;

    public void bind(final Fragment fragment, final List<BannerBean> banners, MBannerView<BannerBean> bannerView) {
        this.banner = bannerView;
        // The BuyPresenter here is the banner widget's creator type, imported from its creator
        // package, and it makes one holder for each page.
        banner.setPages(banners, new BuyPresenter<BannerItemHolder>() {
            @Override
            public BannerItemHolder createViewHolder() {
                return new BannerItemHolder();
            }
        });
        banner.setBannerPageClickListener(new MBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The position indexes the same list given to setPages, so that list has to stay
                // in step with the pages after bind.
                WebNavigator.openUrl(fragment.getContext(), banners.get(position).getGoUrl());
            }
        });
    }

    /**
     * imageView is set in createView and used in bindView, so createView must run first for each
     * holder.
     */
    static class BannerItemHolder implements BannerHolder<BannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the layout params on the item layout's root are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void bindView(Context context, int position, BannerBean data) {
            ImageLoader.loadUrl(data.getPicUrl(), imageView);
        }
    }
}
