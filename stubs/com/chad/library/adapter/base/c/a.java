/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity
 * (com.chad.library.adapter.base.entity), as the app names it: c.a.
 */
package com.chad.library.adapter.base.c;

public interface a {
    int getItemType();
}
