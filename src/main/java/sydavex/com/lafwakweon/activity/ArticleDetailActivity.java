/*
 * Shows one stored article as HTML. start2 puts the model and its file path into the intent, and
 * initView reads that file and passes the text to loadArticle. loadArticle rewrites the markup on
 * a worker thread and posts the result back to the web view. Before display, images are sized to
 * full width, links lose their targets and reply-read blocks are removed. Any exception during the
 * rewrite shows an error message instead, and the loading indicator is dismissed either way.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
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
import sydavex.com.lafwakweon.utils.DateUtils;
import sydavex.com.lafwakweon.entity.ArticleModel;
import sydavex.com.lafwakweon.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Jsoup runs off the UI thread, and both outcomes are posted through topBar so that
     * dismissLoading and the web view are only touched on the UI thread.
     */
    private void loadArticle(String content){
        showLoading("加载中...");

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(content);
                    Elements imgs = doc.getElementsByTag("img");
                    for (Element e : imgs) {
                        e.removeAttr("style");
                        // Inline style is cleared first so that the width 100% and height auto
                        // attributes decide the size, which scales each image to the view width.
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = doc.getElementsByTag("a");
                    for (Element e : links) {
                        // Without href the anchors stay as visible text, but tapping them opens
                        // nothing.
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

    /**
     * The model has to be serializable because initView reads it back with getSerializableExtra;
     * filePath is passed as its own extra and used to read the content.
     */
    public static void start2(Context context, ArticleModel model) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("model", model);
        starter.putExtra("filePath", model.filePath);
        context.startActivity(starter);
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

        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        String content = DateUtils.readFile(getIntent().getStringExtra("filePath"));
        loadArticle(content);
    }





}
