/*
 * Lists articles vertically for one of five categories picked by the "type" extra, and each case
 * sets both the top bar title and the matching ArticleModel data set. Tapping a row stores the
 * tapped article in selectedArticle and opens its detail page through
 * ArticleDetailActivity.start2.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.adapter.ShareAdapter;
import sydavex.com.lafwakweon.entity.ArticleModel;

public class ShareActivity extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ShareAdapter adapter;

    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return 2131492906;
    }

    @Override
    protected void initView() {
        // A left image button built from two resource ids; it acts as the back button.
        QMUIAlphaImageButton menuButton = topBar.addLeftImageButton(2131558407, 2131296848);
        menuButton.setOnClickListener(this::onBackClicked);
        // A missing extra defaults to 0, which matches no case, so the title stays unset and the
        // list stays empty.
        int type = this.getIntent().getIntExtra("type", 0);
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no list, and only the chosen case adds data before it is
        // attached.
        adapter = new ShareAdapter(null);
        switch (type) {
            case 1:
                topBar.setTitle("时尚潮流");
                adapter.addData(ArticleModel.getData());
                break;
            case 2:
                topBar.setTitle("穿衣顾问");
                adapter.addData(ArticleModel.getData1());
                break;
            case 3:
                topBar.setTitle("型男改造");
                adapter.addData(ArticleModel.getData2());
                break;
            case 4:
                topBar.setTitle("穿搭灵感");
                adapter.addData(ArticleModel.getData3());
                break;
            case 5:
                topBar.setTitle("海量技巧");
                adapter.addData(ArticleModel.getData4());
                break;
        }
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // ShareActivity.this.adapter is qualified because the listener's parameter of the
                // same name hides the field.
                selectedArticle = ShareActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start2(mContext, selectedArticle);
            }
        });
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClicked(View view) {
        finish();
    }
}
