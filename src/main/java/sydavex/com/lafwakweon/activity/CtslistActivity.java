/*
 * Shows the list of strings passed in the intent as a two-column grid and lets each item be saved
 * or copied. initView reads the title and list extras and registers the copy and sava child views
 * for clicks. The click listener either stores a SaveModel holding the title and item text, or
 * puts the item text on the clipboard. A split ad is shown at the end of setup.
 */
package sydavex.com.lafwakweon.activity;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.adapter.CtsAdapter;
import sydavex.com.lafwakweon.entity.SaveModel;

public class CtslistActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private void onBackClicked(View v) {
        finish();
    }
    private CtsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctslist;
    }


    private String title;

    @Override
    protected void initView() {
        topbar.setTitle("生成藏头诗");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));

        adapter = new CtsAdapter();
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(adapter);

        title = getIntent().getStringExtra("title");

        ArrayList<String> arr = getIntent().getStringArrayListExtra("list");
        adapter.setList(arr);
        // Only the ids registered here reach onItemChildClick; clicks on other child views are not
        // delivered.
        adapter.addChildClickViewIds(R.id.copy, R.id.sava);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.sava:

                        SaveModel model = new SaveModel();
                        model.title = title;
                        // The outer adapter field is used instead of the raw adapter parameter, so
                        // getItem returns the item as a String without a cast.
                        model.content = CtslistActivity.this.adapter.getItem(position);

                        model.save();
                        showMessage(list, "保存成功，可以在我的诗中查看");
                        break;
                    case R.id.copy:

                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        String copyStr = CtslistActivity.this.adapter.getItem(position);
                        // Copying gives no feedback; unlike saving, no message is shown.
                        cm.setText(copyStr);
                        break;
                }


            }
        });

        showSplitAd((ViewGroup) this.findViewById(R.id.bannerView), (ViewGroup) this.findViewById(R.id.splitView));

    }

}
