/*
 * Screen with a banner ad and three vertical lists. The first two show lines from HuaYuModel, and
 * tapping one stores its text in copyText. The third shows one item per colour resource id, and
 * tapping item n stores the article at index n of ArticleModel.getHua1() in selectedArticle. Each
 * tap then shows a full-screen ad. When the ad closes, the text is copied to the clipboard with a
 * toast, or the article is opened, and both fields are cleared.
 */
package sydavex.com.lafwakweon.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.ArticleDetailActivity;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.adapter.HuaShuAdapter;
import sydavex.com.lafwakweon.adapter.HuaShuAdapter1;
import sydavex.com.lafwakweon.adapter.HuaShuAdapter2;
import sydavex.com.lafwakweon.entity.ArticleModel;
import sydavex.com.lafwakweon.entity.HuaYuModel;

public class HuaShuFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.fl)
    FrameLayout fl;

    private HuaShuAdapter huaYuAdapter;
    private HuaShuAdapter1 huaYuSubAdapter;
    private HuaShuAdapter2 articleAdapter;

    /**
     * Set by the first two lists and read once the ad closes; null means no copy is pending.
     */
    private String copyText;
    private ArticleModel selectedArticle;

    /**
     * Four resource ids whose order matches the article indexes 0 to 3 used by the third list.
     */
    private final Integer[] tabColorIds = {2131558874, 2131558875, 2131558876, 2131558877};

    private void initHuaYuList() {
        rv1.setLayoutManager(new LinearLayoutManager(context));
        huaYuAdapter = new HuaShuAdapter(HuaYuModel.getData1());
        rv1.setAdapter(huaYuAdapter);
        huaYuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                copyText = huaYuAdapter.getItem(position);
                showFullScreenAd();
            }
        });
    }

    private void initHuaYuSubList() {
        rv2.setLayoutManager(new LinearLayoutManager(context));
        // The second set of lines, shown through a different adapter.
        huaYuSubAdapter = new HuaShuAdapter1(HuaYuModel.getData2());
        rv2.setAdapter(huaYuSubAdapter);
        huaYuSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                copyText = huaYuSubAdapter.getItem(position);
                showFullScreenAd();
            }
        });
    }

    private void initArticleList() {
        rv3.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new HuaShuAdapter2(Arrays.asList(tabColorIds));
        rv3.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position n selects article n. Any position other than 0 to 3 leaves
                // selectedArticle as it was, which is null after the last ad close, yet the ad is
                // still shown.
                switch (position) {
                    case 1:
                        selectedArticle = ArticleModel.getHua1().get(1);
                        break;
                    case 0:
                        selectedArticle = ArticleModel.getHua1().get(0);
                        break;
                    case 2:
                        selectedArticle = ArticleModel.getHua1().get(2);
                        break;
                    case 3:
                        selectedArticle = ArticleModel.getHua1().get(3);
                        break;
                }
                showFullScreenAd();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return 2131492949;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);

        topbar.setTitle("恋爱话术");
        initHuaYuList();
        initHuaYuSubList();
        initArticleList();
    }

    @Override
    protected void onAdClosed() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // A pending copy takes priority over a pending article.
                if (copyText != null) {
                    // An empty line is skipped, so nothing is copied and no toast appears.
                    if (!TextUtils.isEmpty(copyText)) {
                        App.getPrimaryInstance().copyToClipboard(copyText);
                        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                } else if (selectedArticle != null) {
                    ArticleDetailActivity.start2(HuaShuFragment.this.activity, selectedArticle);
                }
                // Both fields are cleared after each ad so a later ad close does not repeat the
                // action.
                copyText = null;
                selectedArticle = null;
            }
        });
    }

}
