/*
 * WebView with a thin ProgressView bar along its top edge that follows the page's load progress
 * and hides once loading is complete.
 */
package sydavex.com.lafwakweon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebView extends WebView {

    private final ProgressView progressView;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                progressView.setProgress(newProgress);
            }
        });
    }
}
