/*
 * Stand-in for the ad SDK's dislike list (com.bytedance.sdk.openadsdk.dislike.TTDislikeListView):
 * a plain ListView that dislike dialog layouts can name.
 */
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {

    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
