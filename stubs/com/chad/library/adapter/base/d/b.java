/*
 * Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener
 * (com.chad.library.adapter.base.listener), as the app names it: d.b with a = onItemChildClick.
 */
package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface b {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
