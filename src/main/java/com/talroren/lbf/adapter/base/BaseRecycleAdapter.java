/*
 * Base for RecyclerView adapters that keep their rows in the public list items. Subclasses supply
 * holders and binding. addItems and clearItems change the list without notifying the view.
 */
package com.talroren.lbf.adapter.base;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T, A extends BaseRecycleAdapter.ViewHolder> extends RecyclerView.Adapter<A> {

    /**
     * The list is public and can be replaced. addItems skips a null list, but clearItems does not
     * check for null.
     */
    public List<T> items = new ArrayList<>();

    public void addItems(List<T> data) {
        if (items != null) {
            items.addAll(data);
        }
    }

    public void clearItems() {
        items.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
