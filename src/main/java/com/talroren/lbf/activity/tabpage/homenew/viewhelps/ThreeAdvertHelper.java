/*
 * Fills the home-page card that shows adverts three per row. bind passes the bean's image list to
 * both the grid adapter and the item click listener, so a click position indexes the same list the
 * adapter draws. setupAdapter works out each cell's pixel width from the screen width before
 * attaching the adapter. getView then sizes each newly inflated image to that width at a fixed
 * aspect ratio and loads its image URL.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.ThreeAdvertBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageThreeAdvertBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.List;

public class ThreeAdvertHelper {

  public final class ThreeAdvertViewHolder {
    ImageView image;
  }

  private ThreeAdvertBinder.ThreeAdvertViewHolder pageBinding;
  private HomeMainFragment fragment;
  /**
   * Cell width in pixels. setupAdapter writes it and getView reads it, so it must be computed
   * before the adapter is attached.
   */
  private float itemWidth;
  private ThreeAdvertAdapter adapter;

  public void bind(
      FirstPageThreeAdvertBean data,
      HomeMainFragment mainFragment,
      ThreeAdvertBinder.ThreeAdvertViewHolder holder) {
    this.fragment = mainFragment;
    this.pageBinding = holder;
    final List<FirstPageThreeAdvertBean.AdvertBean> imageX3 = data.getAdvert_imageX3();
    setupAdapter(imageX3);
    setItemClick(imageX3);
  }

  private void setupAdapter(List<FirstPageThreeAdvertBean.AdvertBean> data) {
    float density = fragment.getResources().getDisplayMetrics().density;
    WindowManager wm =
        (WindowManager) fragment.getContext().getSystemService(Context.WINDOW_SERVICE);
    int width = wm.getDefaultDisplay().getWidth();
    // Takes the screen width minus 50dp of margins and gaps and splits it three ways. A 1080px
    // screen at density 3 gives (1080 - 150) / 3 = 310px.
    itemWidth = (width - 50 * density) / 3;
    adapter = new ThreeAdvertAdapter(data);
    pageBinding.gridView.setAdapter(adapter);
  }

  public void setItemClick(final List<FirstPageThreeAdvertBean.AdvertBean> adverts) {
    pageBinding.gridView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the advert's URL and stores the entrance value under the preference key. It
            // then records a statistics event with a 1-based index under the fragment's class
            // name.
            ProductJumpHelper.openLink(fragment, adverts.get(position).getUrl());
            ZApplication.getPreferenceHelper()
                .putString("UM_EVENT_ENTRENCE_VALUE", "首页/固定3个产品样式");
            StatisticsTracker.recordEventWithParam(
                fragment.getClass().getName(),
                "event_home_three_per_line",
                "index",
                "首页/固定3个产品样式: " + (position + 1));
          }
        });
  }

  class ThreeAdvertAdapter extends BaseAdapter {
    private List<FirstPageThreeAdvertBean.AdvertBean> adverts;

    private ThreeAdvertAdapter(List<FirstPageThreeAdvertBean.AdvertBean> adverts) {
      this.adverts = adverts;
    }

    @Override
    public int getCount() {
      return adverts.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ThreeAdvertViewHolder holder;
      View view = convertView;
      if (convertView == null) {
        holder = new ThreeAdvertViewHolder();
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homepage_bottom_banner, parent, false);
        holder.image = view.findViewById(R.id.image_banner);
        // Sizing happens only when a view is inflated, because a recycled view keeps its layout
        // params. The ratio 100:109 is height to width, so a 310px-wide image becomes 310 * 100 /
        // 109 = 284px high.
        resizeView(itemWidth, holder.image, 100, 109);
        view.setTag(holder);
      } else {
        holder = (ThreeAdvertViewHolder) convertView.getTag();
      }
      // Runs on every bind, so a recycled view always loads the image for its current position.
      ImageLoader.loadUrl(adverts.get(position).getA_image(), holder.image);
      return view;
    }
  }

  /**
   * Sets the width to targetWidth and the height to targetWidth * h / w, truncating both to int.
   * The view must already have layout params.
   */
  public void resizeView(float targetWidth, View view, float h, float w) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = (int) (targetWidth * h / w);
    layoutParams.width = (int) targetWidth;
    view.setLayoutParams(layoutParams);
  }
}
