/*
 * Shows name suggestions in a two-column grid under four text tabs, and copies a tapped suggestion
 * to the clipboard only after a full-screen ad. A tap on a grid item stores the text in copiedName
 * and asks the AdFragment base to show the ad. onAdClosed later reads and clears that field, so
 * the two methods share it as a one-slot hand-off. Tab taps restyle the four labels and their
 * markers and swap the adapter's list for the matching TextModel set.
 */
package sydavex.com.lafwakweon.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.adapter.ScreAdapter;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;
import sydavex.com.lafwakweon.entity.TextModel;

public class ScreenNameFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib_1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib_2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib_3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib_4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ScreAdapter adapter;
    /**
     * Holds the suggestion picked before the ad; null means nothing is waiting to be copied.
     * Switching tabs does not clear it, so a pick made before a tab change is still copied when
     * the ad closes.
     */
    private String copiedName; // 存储待复制的文本

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_screenname_tab1;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("网名推荐");

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing values are converted from dp to pixels so the gaps scale with screen
        // density; for example, 20 dp gives about 60 px on a 3x-density screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 50)));
        // The grid starts on the first tab's list, the same list the text1 case of onClick loads.
        adapter = new ScreAdapter(TextModel.getTitle1());
        rv.setAdapter(adapter);

        // 设置条目点击监听
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // getItem reads from the adapter's current list, so the text comes from whichever tab
            // is showing at the moment of the tap.
            copiedName = adapter.getItem(position); // 保存待复制的文本
            showFullScreenAd(); // 触发广告
        });
    }

    @Override
    protected void onAdClosed() {
        // 执行实际操作（如复制到剪贴板）
        topbar.post(() -> {
            if (copiedName != null) {
                App.getPrimaryInstance().copyToClipboard(copiedName);
                Toast.makeText(activity, "复制成功~", Toast.LENGTH_SHORT).show();
            }
            // Cleared after every close, so a later ad close without a new pick copies nothing.
            copiedName = null; // 重置
        });
    }

    /**
     * Each case applies one pattern. The tapped tab gets its marker VISIBLE and black, 18 sp, bold
     * text, while the other three get INVISIBLE markers and white, 16 sp, regular text; INVISIBLE,
     * unlike GONE, keeps each marker's space in the layout. A new tab must set all four labels and
     * markers in its case, or styling left from the previous tab remains. Example: tapping text3
     * shows only qib3, enlarges and bolds text3, and loads getTitle3.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text1:
                qib1.setVisibility(View.VISIBLE);
                qib2.setVisibility(View.INVISIBLE);
                qib3.setVisibility(View.INVISIBLE);
                qib4.setVisibility(View.INVISIBLE);

                text1.setTextColor(Color.BLACK);
                text2.setTextColor(Color.WHITE);
                text3.setTextColor(Color.WHITE);
                text4.setTextColor(Color.WHITE);

                text1.setTextSize(18);
                text2.setTextSize(16);
                text3.setTextSize(16);
                text4.setTextSize(16);

                text1.setTypeface(Typeface.DEFAULT_BOLD);
                text2.setTypeface(Typeface.DEFAULT);
                text3.setTypeface(Typeface.DEFAULT);
                text4.setTypeface(Typeface.DEFAULT);

                adapter.setList(TextModel.getTitle1());
                break;
            case R.id.text2:
                qib1.setVisibility(View.INVISIBLE);
                qib2.setVisibility(View.VISIBLE);
                qib3.setVisibility(View.INVISIBLE);
                qib4.setVisibility(View.INVISIBLE);

                text1.setTextColor(Color.WHITE);
                text2.setTextColor(Color.BLACK);
                text3.setTextColor(Color.WHITE);
                text4.setTextColor(Color.WHITE);

                text1.setTextSize(16);
                text2.setTextSize(18);
                text3.setTextSize(16);
                text4.setTextSize(16);

                text1.setTypeface(Typeface.DEFAULT);
                text2.setTypeface(Typeface.DEFAULT_BOLD);
                text3.setTypeface(Typeface.DEFAULT);
                text4.setTypeface(Typeface.DEFAULT);

                adapter.setList(TextModel.getTitle2());
                break;
            case R.id.text3:
                qib1.setVisibility(View.INVISIBLE);
                qib2.setVisibility(View.INVISIBLE);
                qib3.setVisibility(View.VISIBLE);
                qib4.setVisibility(View.INVISIBLE);

                text1.setTextColor(Color.WHITE);
                text2.setTextColor(Color.WHITE);
                text3.setTextColor(Color.BLACK);
                text4.setTextColor(Color.WHITE);

                text1.setTextSize(16);
                text2.setTextSize(16);
                text3.setTextSize(18);
                text4.setTextSize(16);

                text1.setTypeface(Typeface.DEFAULT);
                text2.setTypeface(Typeface.DEFAULT);
                text3.setTypeface(Typeface.DEFAULT_BOLD);
                text4.setTypeface(Typeface.DEFAULT);

                adapter.setList(TextModel.getTitle3());
                break;
            case R.id.text4:
                qib1.setVisibility(View.INVISIBLE);
                qib2.setVisibility(View.INVISIBLE);
                qib3.setVisibility(View.INVISIBLE);
                qib4.setVisibility(View.VISIBLE);

                text1.setTextColor(Color.WHITE);
                text2.setTextColor(Color.WHITE);
                text3.setTextColor(Color.WHITE);
                text4.setTextColor(Color.BLACK);

                text1.setTextSize(16);
                text2.setTextSize(16);
                text3.setTextSize(16);
                text4.setTextSize(18);

                text1.setTypeface(Typeface.DEFAULT);
                text2.setTypeface(Typeface.DEFAULT);
                text3.setTypeface(Typeface.DEFAULT);
                text4.setTypeface(Typeface.DEFAULT_BOLD);

                adapter.setList(TextModel.getTitle4());
                break;
        }

    }

}
