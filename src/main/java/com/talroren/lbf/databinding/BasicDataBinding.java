/*
 * Abstract data binding base for a layout with a title bar and a body. It keeps five of the views
 * it is given as public final fields, for subclasses and callers. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding; the image, right-hand and line
 * parameters are accepted but not kept. Subclasses receive the activity variable through
 * setActivity.
 */
package com.talroren.lbf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.fund.basicdata.BasicDataActivity;

public abstract class BasicDataBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout mTitleBar;
    @NonNull
    public final RelativeLayout mBody;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mFootText;

    /**
     * Parameter order must match the order in which a subclass passes views from its mapped
     * bindings array. The cast of bindingComponent throws ClassCastException only for a non-null
     * object of another type.
     */
    protected BasicDataBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgLeft
        , RelativeLayout titleBar
        , RelativeLayout body
        , TextView titleText
        , TextView subtitleText
        , TextView footText
        , TextView imgRight
        , View gridViewline
        , View dashline
        , View line
        ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.mTitleBar = titleBar;
        this.mBody = body;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mFootText = footText;
    }
    /**
     * Subclasses implement this to receive the activity variable; a null activity is allowed.
     */
    public abstract void setActivity(@Nullable BasicDataActivity activity);

}
