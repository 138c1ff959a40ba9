/*
 * Exposes one view of a large pull-to-refresh scroll layout, the PullToRefreshLayoutLbf, as a
 * final field, with no binding logic of its own.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableScrollView;

public abstract class PullScrollBinding extends ViewDataBinding {
    /**
     * Final and marked non-null, so a subclass is expected to supply the refresh layout when it
     * constructs the binding.
     */
    @NonNull
    public final PullToRefreshLayoutLbf refreshLayout;

    /**
     * The constructor takes a long positional list of views; of these, only the
     * PullToRefreshLayoutLbf argument, placed right after the HorizontalScrollView, is kept.
     */
    protected PullScrollBinding(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, LinearLayout linearLayout5, LinearLayout linearLayout6, GridView gridView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayout linearLayout7, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, LinearLayout linearLayout8, RelativeLayout relativeLayout7, ImageView imageView11, View view2, View view3, LinearLayout linearLayout9, HorizontalScrollView horizontalScrollView, PullToRefreshLayoutLbf pullToRefreshLayoutLbf, TextView textView2, TextView textView3, TextView textView4, CorlTextView corlTextView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, CorlTextView corlTextView2, TextView textView11, TextView textView12, CorlTextView corlTextView3, TextView textView13, CorlTextView corlTextView4, TextView textView14, TextView textView15, TextView textView16, CorlTextView corlTextView5, PullableScrollView pullableScrollView, TextView textView17) {
        // The component, root view and int argument are forwarded unchanged to ViewDataBinding.
        super((android.databinding.DataBindingComponent) obj, view, i);
        // Assigned after super returns, so the field is not yet set while ViewDataBinding's
        // constructor runs.
        this.refreshLayout = pullToRefreshLayoutLbf;
    }
}
