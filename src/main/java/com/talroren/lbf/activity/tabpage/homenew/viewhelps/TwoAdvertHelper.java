/*
 * Fills the home-page card that shows adverts two per row. bind passes the bean's image list to
 * both the grid adapter and the click listener, so a clicked position indexes the same list the
 * adapter draws. setupAdapter works out the cell width from the screen width before the adapter is
 * attached. getView sizes each newly inflated image to that width at a fixed ratio and then loads
 * its image URL.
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
import com.talroren.lbf.activity.tabpage.homenew.cards.TwoAdvertBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageTwoAdvertBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.List;

public class TwoAdvertHelper {

  public final class TwoAdvertViewHolder {
    ImageView image;
  }

  private HomeMainFragment fragment;
  private TwoAdvertBinder.TwoAdvertViewHolder pageBinding;
  private TwoAdvertAdapter adapter;
  /**
   * Cell width in pixels. setupAdapter writes it before attaching the adapter, and getView reads
   * it when sizing new images.
   */
  private float itemWidth;

  public void bind(
      FirstPageTwoAdvertBean bean,
      HomeMainFragment homeMainFragment,
      TwoAdvertBinder.TwoAdvertViewHolder binding) {
    fragment = homeMainFragment;
    pageBinding = binding;
    final List<FirstPageTwoAdvertBean.AdvertBean> imageX2 = bean.getAdvert_imageX2();
    setupAdapter(imageX2);
    setItemClick(imageX2);
  }

  private void setupAdapter(List<FirstPageTwoAdvertBean.AdvertBean> data) {
    float density = fragment.getResources().getDisplayMetrics().density;
    WindowManager wm =
        (WindowManager) fragment.getContext().getSystemService(Context.WINDOW_SERVICE);
    int width = wm.getDefaultDisplay().getWidth();
    // Takes the screen width minus 40dp of margins and gaps and halves it. A 1080px screen at
    // density 3 gives (1080 - 120) / 2 = 480px.
    itemWidth = (width - 40 * density) / 2;
    adapter = new TwoAdvertAdapter(data);
    pageBinding.gridView.setAdapter(adapter);
  }

  public void setItemClick(final List<FirstPageTwoAdvertBean.AdvertBean> adverts) {
    pageBinding.gridView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Opens the advert's URL, stores the entrance value under the preference key, and
            // records a statistics event whose index is 1-based.
            ProductJumpHelper.openLink(fragment, adverts.get(position).getUrl());
            ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "首页/热点基金");
            StatisticsTracker.recordEventWithParam(
                fragment.getClass().getName(),
                "event_home_hot_points_fund",
                "index",
                "首页/热点基金: " + (position + 1));
          }
        });
  }

  class TwoAdvertAdapter extends BaseAdapter {
    private List<FirstPageTwoAdvertBean.AdvertBean> adverts;

    private TwoAdvertAdapter(List<FirstPageTwoAdvertBean.AdvertBean> adverts) {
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
      TwoAdvertViewHolder holder;
      View view = convertView;
      if (convertView == null) {
        holder = new TwoAdvertViewHolder();
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homepage_two_per_line, parent, false);
        holder.image = view.findViewById(R.id.image_banner);
        // Applied only to freshly inflated views, since recycled ones keep their params. The ratio
        // is 110 high to 167.5 wide, so 480px wide gives 480 * 110 / 167.5 = 315.2, truncated to
        // 315px.
        resizeView(itemWidth, holder.image, 110, (float) 167.5);
        view.setTag(holder);
      } else {
        holder = (TwoAdvertViewHolder) convertView.getTag();
      }
      // Loads on every bind, so a recycled cell shows the image for its current position.
      ImageLoader.loadUrl(adverts.get(position).getA_image(), holder.image);
      return view;
    }
  }

  /**
   * The width becomes targetWidth and the height becomes targetWidth * h / w, both truncated to
   * int. The view must already carry layout params.
   */
  public void resizeView(float targetWidth, View view, float h, float w) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = (int) (targetWidth * h / w);
    layoutParams.width = (int) targetWidth;
    view.setLayoutParams(layoutParams);
  }
}
