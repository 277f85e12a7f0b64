/*
 * Stand-in for the ad SDK's banner/native ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd).
 * render() hands the placeholder view to onRenderSuccess on the main thread; tapping the
 * placeholder opens the dislike dialog when one is set.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private final DislikeInfo dislikeInfo = new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("屏蔽", new FilterWord("屏蔽此广告"), new FilterWord("内容重复"))));
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A single placeholder has nothing to slide through.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (listener == null) {
                return;
            }
            View view = TTAdNative.placeholder(context);
            view.setOnClickListener(v -> {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                }
            });
            listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
            listener.onAdShow(view, -1);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
