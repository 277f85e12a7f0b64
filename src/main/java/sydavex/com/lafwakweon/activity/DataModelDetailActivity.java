/*
 * Displays the search page for a HideModel passed in the intent. initView sets the title and
 * builds the URL from the model's title, length, type and typeModel. fetchDetail downloads the
 * page on a worker thread, rewrites it and loads it into the web view. Row elements are logged and
 * their style is replaced with full-width attributes, links lose their targets and reply-read
 * blocks are dropped. Network or parsing failures show an error; both outcomes dismiss the loading
 * indicator on the UI thread.
 */
package sydavex.com.lafwakweon.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.entity.HideModel;
import sydavex.com.lafwakweon.view.ProgressWebView;

public class DataModelDetailActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private HideModel model;

    private String baseUrl = "https://www.gushiju.net/search/cangtoushi/";

    /**
     * Fetches the search page on a worker thread; the cleaned page or the failure goes back to the UI.
     */
    private void fetchDetail(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.connect(url).get();

                    // This first pass over the row elements only logs their text and does not
                    // change the page.
                    Elements list = doc.getElementsByClass("row");
                    for (Element el : list) {
                        Log.d("pwc", "run: " + el.text());
                    }


                    // The same row elements are selected again, and the width and height
                    // attributes are set on the rows themselves.
                    Elements imgs = doc.getElementsByClass("row");
                    for (Element e : imgs) {
                        e.removeAttr("style");
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = doc.getElementsByTag("a");
                    for (Element e : links) {
                        e.removeAttr("href");
                    }
                    Elements guanzhu = doc.getElementsByClass("reply-read");
                    if (null != guanzhu) {
                        guanzhu.remove();
                    }
                    String html = doc.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {

                    Log.d("TAG", "run: " + e);
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showError(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();

    }

        @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_detail;
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A missing extra leaves model null, so the next line throws NullPointerException; a
        // non-HideModel value makes the cast throw.
        model = (HideModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        // Uses the same path layout as fetchPoems in CtsActivity; for example, a title followed by
        // the segments 7, 100, 124 and new.
        String url = baseUrl + model.title + "/" + model.length + "/" + model.type + "/" + model.typeModel + "/" + "new";


        fetchDetail(url);


    }

}
