// Stand-in for the BigImageViewPager library's ImagePreview: opens one image full screen in
// ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean clickClose;
    private boolean closeButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** Whether a tap on the image closes the viewer. */
    public ImagePreview setEnableClickClose(boolean clickClose) {
        this.clickClose = clickClose;
        return this;
    }

    /** Whether the viewer shows a close button. */
    public ImagePreview setShowCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra("image", image)
                .putExtra("clickClose", clickClose)
                .putExtra("closeButton", closeButton);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context = null;
    }
}
