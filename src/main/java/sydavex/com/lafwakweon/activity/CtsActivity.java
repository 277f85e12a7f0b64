/*
 * Collects text and options for a search request and saves what the page returns. The radio groups
 * update length, type and typeModel. onAdClosed validates the text in edinput, copies the settings
 * into a HideModel and calls fetchPoems. fetchPoems downloads the page on a worker thread, saves a
 * TextModel with row text and posts a toast or an error to the UI thread; the activity finishes on
 * both paths. Views are looked up through getCachedView.
 */
package sydavex.com.lafwakweon.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.base.BaseActivity;
import sydavex.com.lafwakweon.entity.HideModel;
import sydavex.com.lafwakweon.entity.TextModel;

public final class CtsActivity extends AdActivity {

    /**
     * The defaults equal the values the listeners assign for rb1, rb3 and rb5, so an untouched
     * group sends 5, 1 and 24.
     */
    private int length = 5;
    private int type = 1;
    private int typeModel = 24;
    private String content;
    private HideModel model;

    private String baseUrl = "https://www.gushiju.net/search/cangtoushi/";

    private void fetchPoems() {
        // With the defaults, the path after baseUrl is the title followed by the segments 5, 1, 24
        // and new.
        String url = baseUrl + model.title + "/" + model.length + "/" + model.type + "/" + model.typeModel + "/" + "new";
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {


                    Document doc = Jsoup.connect(url).get();

                    Elements list = doc.getElementsByClass("row");
                    for (Element el : list) {
                        // Each row overwrites content, so only the last row's text reaches the
                        // saved TextModel; with no rows, content keeps its previous value, which
                        // is null on a first run.
                        setContent(el.text());

                        Log.d("pwc", "run: " + el.text());
                    }
                    TextModel textModel = new TextModel();
                    textModel.content = getContent();
                    textModel.save();
                    ((ImageView) getCachedView(R.id.image)).post(() -> {
                        dismissLoading();
                        Toast.makeText(getActivity(), "生成成功", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                } catch (Exception e) {

                    Log.d("TAG", "run: " + e);
                    ((ImageView) getCachedView(R.id.image)).post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showMessage(((ImageView) getCachedView(R.id.image)), "生成失败，请稍候再试");
                            finish();
                        }
                    });
                }
            }
        }.start();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cts;
    }

    @Override
    protected void initView() {

        ((QMUIAlphaImageButton) getCachedView(R.id.submit)).setOnClickListener(v -> showFullScreenAd());
        ((RadioGroup) getCachedView(R.id.rgLength)).setOnCheckedChangeListener((group, checkedId) -> setLength(checkedId == R.id.rb1 ? 5 : 7));
        ((RadioGroup) getCachedView(R.id.rgType)).setOnCheckedChangeListener((group, checkedId) -> setType(checkedId == R.id.rb3 ? 1 : 100));
        ((RadioGroup) getCachedView(R.id.rgModel)).setOnCheckedChangeListener((group, checkedId) -> {
            // Maps rb5 to 24 and rb6 to 2; any other checked id gives 124.
            setTypeModel(checkedId == R.id.rb5 ? 24 : checkedId == R.id.rb6 ? 2 : 124);
        });


        ((QMUIAlphaImageButton) getCachedView(R.id.ivBack)).setOnClickListener(v -> finish());

        // The submit button requests the full-screen ad; the input is checked only once onAdClosed
        // fires.
        showSplitAd(((FrameLayout) getCachedView(R.id.bannerView)), ((ViewGroup) this.findViewById(R.id.splitView)));


    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();

        ((RadioGroup) getCachedView(R.id.rgLength)).post(() -> {
            String title = ((EditText) getCachedView(R.id.edinput)).getText().toString();


            // An empty field shows a tip and stops, and one character shows the minimum-length
            // tip; for example 'a' is rejected while 'ab' builds the model.
            if (((EditText) getCachedView(R.id.edinput)).getText().length() == 0) {
                showTip(((RadioGroup) getCachedView(R.id.rgLength)), "请输入要藏的话");
                return;
            }
            if (((EditText) getCachedView(R.id.edinput)).getText().length() < 2) {
                showTip(((RadioGroup) getCachedView(R.id.rgLength)), "不能少于2个");
            } else {

                // fetchPoems reads this field, so it must be assigned before that call.
                model = new HideModel();
                model.title = title;
                model.type = getType();
                model.typeModel = getTypeModel();
                model.length = getLength();

                fetchPoems();
            }
            return;
        });
    }

    /**
     * Creates the map on first use, then returns the stored view for an id and calls findViewById
     * only on a miss. A null result is stored too, but it reads as a miss, so an absent id is
     * looked up again on every call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View viewCache2 = (View) this.viewCache.get(Integer.valueOf(i));
        if (viewCache2 == null) {
            viewCache2 = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), viewCache2);
        }
        return viewCache2;
    }

    private HashMap viewCache;
    /**
     * Returns the context field inherited from BaseActivity, which the success Toast uses.
     */
    private final BaseActivity getActivity() {
        return this.context;
    }

    public final int getLength() {
        return this.length;
    }

    public final void setLength(int i) {
        this.length = i;
    }

    public final int getTypeModel() {
        return this.typeModel;
    }

    public final void setTypeModel(int i) {
        this.typeModel = i;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int i) {
        this.type = i;
    }



}
