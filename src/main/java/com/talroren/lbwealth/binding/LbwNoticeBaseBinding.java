/*
 * Abstract base for notice layout bindings that holds seven of the twelve views its constructor
 * receives as final public fields. A subclass maps the view tree, passes the views in constructor
 * order and must implement setData. The views are set once here, so callers can read them right
 * after construction.
 */
package com.talroren.lbwealth.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class LbwNoticeBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView appointmentView;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final TextView noticeView;
    @NonNull
    public final GifImageView noticeGifView;
    @NonNull
    public final TextView selfChooseView;
    @NonNull
    public final TextView customView;
    @NonNull
    public final TextView noteView;

    protected LbwNoticeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView appointmentView, LinearLayout layoutLeft, RelativeLayout noticeLayout, LinearLayout layoutRight
            , TextView noticeView, GifImageView noticeGifView
            , TextView selfChooseView, LinearLayout selfChooseLayout
            , TextView backgroundView, TextView customView, TextView lineView, TextView noteView) {
        // The component is cast before the fields are set, so a component of the wrong type fails
        // construction before any view is stored.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.appointmentView = appointmentView;
        this.noticeLayout = noticeLayout;
        this.noticeView = noticeView;
        this.noticeGifView = noticeGifView;
        this.selfChooseView = selfChooseView;
        this.customView = customView;
        this.noteView = noteView;
    }

    /**
     * Takes an untyped value, so a subclass that needs a specific data type has to cast it itself.
     */
    public abstract void setData(@Nullable Object Data);
}
