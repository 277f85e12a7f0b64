// Stand-in for the BigImageViewPager library's viewer screen: one image, full screen, loaded with
// Glide; a tap and the close button finish it when ImagePreview asked for them.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows a single image with no zoom or paging, unlike the library's viewer, which pages through a
 * list of zoomable images.
 */
public class ImagePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        if (getIntent().getBooleanExtra("clickClose", false)) image.setOnClickListener(this::close);
        if (getIntent().getBooleanExtra("closeButton", false)) {
            TextView close = new TextView(this);
            close.setText("✕");
            close.setTextColor(Color.WHITE);
            close.setTextSize(24);
            close.setPadding(40, 40, 40, 40);
            close.setOnClickListener(this::close);
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        }
        setContentView(root);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }

    private void close(View view) {
        finish();
    }
}
