/*
 * Stand-in for BaseRecyclerViewAdapterHelper's row holder
 * (com.chad.library.adapter.base.viewholder.BaseViewHolder).
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The row's view with this id, or null.
     */
    public <T extends View> T findView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * The row's view with this id; throws when the row has none.
     */
    public <T extends View> T getView(int viewId) {
        T view = findView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
