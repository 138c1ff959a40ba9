/*
 * Shows fund theme activity banners, one image per row. getView reuses or inflates a row, sizes
 * its container through a width-ratio helper, and loads the bean's image URL with Picasso. It
 * falls back to a default banner drawable when the URL is empty, while the image is loading, or
 * when loading fails.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundMainSpeciaBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * 基金主题活动
 */
public class FundSpecialAdapter extends BaseListAdapter {
    public FundSpecialAdapter(Context _context, List _items) {
        super(_context, _items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        FundSpecialViewHolder holder = null;

        if (null == convertView) {
            holder = new FundSpecialViewHolder();
            view = inflater.inflate(R.layout.adapter_fund_special_item, null);
            holder.container = (RelativeLayout) view.findViewById(R.id.rl_multi_container);
            holder.image = (ImageView) view.findViewById(R.id.img_fund_special);

            view.setTag(holder);
        } else {
            holder = (FundSpecialViewHolder) convertView.getTag();
            view = convertView;
        }

        // Applied on every bind, including recycled rows, with the arguments passed to the helper
        // unchanged.
        CommonUtils.setViewWidthRatioWithMargin(context, holder.container, 31, 69, 30);

        FundMainSpeciaBean info = (FundMainSpeciaBean) items.get(position);

        // An empty URL loads the local default drawable directly, without issuing a network
        // request.
        if (CommonUtils.isEmpty((Object) info.getImageAppmUrl())) {
            Picasso.with(context).load(R.drawable.default_banner).into(holder.image);
        } else {
            // The URL is trimmed first, so stray spaces around it do not reach the request.
            RequestCreator request = Picasso.with(context).load(CommonUtils.toTrimmedString((Object) info.getImageAppmUrl()));
            // Picasso decodes the image at 690×310 pixels, which bounds the bitmap size whatever
            // the source size.
            request.resize(690, 310);
            // The placeholder replaces whatever a recycled row was showing until the new image
            // arrives, and the error image covers failed loads.
            request.placeholder(R.drawable.default_banner);
            request.error(R.drawable.default_banner);
            request.into(holder.image);
        }
        return view;
    }

    class FundSpecialViewHolder {
        RelativeLayout container = null;
        ImageView image = null;
    }
}
