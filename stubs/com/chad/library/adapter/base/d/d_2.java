/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemClickListener
 * (com.chad.library.adapter.base.listener), as the app names it: d.d_2 with b = onItemClick.
 */
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void b(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
