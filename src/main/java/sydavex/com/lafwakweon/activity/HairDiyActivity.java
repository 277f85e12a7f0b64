/*
 * Lets the user lay a hair overlay over a photo and export the combined result. start puts the
 * photo path in the intent. initViews loads that photo into ivLayout and wires the top bar and a
 * horizontal RecyclerView whose adapter is built over the shownHairs list. Gender and length taps
 * in onViewClick refill shownHairs from one of six resource-id arrays, chosen by isBoy and
 * lengthIndex. A tap on a list item draws that resource into ivHead. Export shows a loading state,
 * and a second later it snapshots layoutHead into a bitmap and saves it.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.adapter.HorizontalImgAdapter;
import sydavex.com.lafwakweon.util.ImageSaver;
import sydavex.com.lafwakweon.view.BaseDragZoomImageView;

/**
 * 自己换发型
 */
public class HairDiyActivity extends AdActivity {

    /**
     * Together with lengthIndex, picks which of the six arrays fills shownHairs; it starts true,
     * so the first list shown is the boy short set.
     */
    private boolean isBoy = true;//是否选中男生
    /**
     * Only 0, 1 and 2 are ever assigned, and updateLengthTabs has a branch for each of them and
     * none for any other value.
     */
    private int lengthIndex = 0;//0短发  1中发  2长发
    private HorizontalImgAdapter adapter;
    /**
     * Passed to the adapter in initViews; this class only mutates it in place with clear and
     * addAll, never reassigns it, and follows each refill with notifyDataSetChanged.
     */
    private List<Integer> shownHairs = new ArrayList<>();
    // 每组第一项为空发型占位，选中时清除头发
    private Integer[] boyShortHairs = new Integer[]{2131558927, 2131558462, 2131558473, 2131558484, 2131558495, 2131558506, 2131558514, 2131558515, 2131558516, 2131558517, 2131558463, 2131558464, 2131558465, 2131558466, 2131558467, 2131558468, 2131558469, 2131558470, 2131558471, 2131558472, 2131558474, 2131558475, 2131558476, 2131558477, 2131558478, 2131558479, 2131558480, 2131558481, 2131558482, 2131558483, 2131558485, 2131558486, 2131558487, 2131558488, 2131558489, 2131558490, 2131558491, 2131558492, 2131558493, 2131558494, 2131558496, 2131558497, 2131558498, 2131558499, 2131558500, 2131558501, 2131558502, 2131558503, 2131558504, 2131558505, 2131558507, 2131558508, 2131558509, 2131558510, 2131558511, 2131558512, 2131558513};
    private Integer[] boyMiddleHairs = new Integer[]{2131558927, 2131558430, 2131558441, 2131558452, 2131558456, 2131558457, 2131558458, 2131558459, 2131558460, 2131558461, 2131558431, 2131558432, 2131558433, 2131558434, 2131558435, 2131558436, 2131558437, 2131558438, 2131558439, 2131558440, 2131558442, 2131558443, 2131558444, 2131558445, 2131558446, 2131558447, 2131558448, 2131558449, 2131558450, 2131558451, 2131558453, 2131558454, 2131558455};
    /**
     * Array lengths differ (11 entries here, 57 in boyShortHairs), so a list position only has
     * meaning within the array currently shown.
     */
    private Integer[] boyLongHairs = new Integer[]{2131558927, 2131558420, 2131558422, 2131558423, 2131558424, 2131558425, 2131558426, 2131558427, 2131558428, 2131558429, 2131558421};

    /**
     * The girl arrays are laid out like the boy ones, starting with the same leading id,
     * 2131558927, as every boy array.
     */
    private Integer[] girlShortHairs = new Integer[]{2131558927, 2131558711, 2131558722, 2131558733, 2131558744, 2131558745, 2131558746, 2131558747, 2131558748, 2131558749, 2131558712, 2131558713, 2131558714, 2131558715, 2131558716, 2131558717, 2131558718, 2131558719, 2131558720, 2131558721, 2131558723, 2131558724, 2131558725, 2131558726, 2131558727, 2131558728, 2131558729, 2131558730, 2131558731, 2131558732, 2131558734, 2131558735, 2131558736, 2131558737, 2131558738, 2131558739, 2131558740, 2131558741, 2131558742, 2131558743};
    private Integer[] girlMiddleHairs = new Integer[]{2131558927, 2131558668, 2131558679, 2131558690, 2131558701, 2131558706, 2131558707, 2131558708, 2131558709, 2131558710, 2131558669, 2131558670, 2131558671, 2131558672, 2131558673, 2131558674, 2131558675, 2131558676, 2131558677, 2131558678, 2131558680, 2131558681, 2131558682, 2131558683, 2131558684, 2131558685, 2131558686, 2131558687, 2131558688, 2131558689, 2131558691, 2131558692, 2131558693, 2131558694, 2131558695, 2131558696, 2131558697, 2131558698, 2131558699, 2131558700, 2131558702, 2131558703, 2131558704, 2131558705};
    private Integer[] girlLongHairs = new Integer[]{2131558927, 2131558643, 2131558654, 2131558661, 2131558662, 2131558663, 2131558664, 2131558665, 2131558666, 2131558667, 2131558644, 2131558645, 2131558646, 2131558647, 2131558648, 2131558649, 2131558650, 2131558651, 2131558652, 2131558653, 2131558655, 2131558656, 2131558657, 2131558658, 2131558659, 2131558660};


    @BindView(2131296506)
    ImageView ivLayout;
    @BindView(2131296502)
    ImageView ivBoy, ivGirl;
    @BindView(2131296880)
    TextView tvShort, tvMiddle, tvLong;
    @BindView(2131296505)
    BaseDragZoomImageView ivHead;
    @BindView(2131296513)
    RecyclerView ivRecyclerView;
    @BindView(2131296550)
    View lineShort, lineMiddle, lineLong;
    @BindView(2131296851)
    QMUITopBarLayout topBar;
    /**
     * This is the view captured on export, so whatever it contains at that moment ends up in the
     * saved bitmap.
     */
    @BindView(2131296540)
    View layoutHead;


    @Override
    protected int getLayoutId() {
        return 2131492956;
    }

    @Override
    protected void initViews() {
        // 初始化顶部栏
        topBar.setTitle("换发型");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightTextButton("导出", 2131296848).setOnClickListener(this::onExportClick);

        // Only start() in this document puts this extra; a caller that omits it gets null here,
        // and that value goes to Glide unchanged.
        String imgPath = getIntent().getStringExtra("imgPath");
        // 设置要换发型的图片
        Glide.with(ivLayout).load(imgPath).into(ivLayout);

        // 初始化头发RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ivRecyclerView.setLayoutManager(manager);
        // The adapter is created over shownHairs while the list is still empty; resetHairList
        // fills it two steps later.
        adapter = new HorizontalImgAdapter(shownHairs);
        adapter.setItemClickListener(this::onHairSelected);
        ivRecyclerView.setAdapter(adapter);

        // 更新发长选择标签
        updateLengthTabs();
        // Tab highlighting and list contents are both set for the initial state (isBoy true,
        // lengthIndex 0), so they agree on first display.
        resetHairList();

        // 显示广告
        ViewGroup adContainerTop = findViewById(2131296332);
        ViewGroup adContainerBottom = findViewById(2131296333);
        // The ad containers are looked up by id rather than bound, and are handed to the base
        // class's showSplitAd.
        showSplitAd(adContainerTop, adContainerBottom);
    }

    // 重置发型列表
    private void resetHairList() {
        // Ignores isBoy and lengthIndex and always loads the boy short set, so it matches the
        // selection only while those fields hold their initial values, as they do when initViews
        // calls it.
        shownHairs.clear();
        shownHairs.addAll(Arrays.asList(boyShortHairs));
        adapter.notifyDataSetChanged();
    }

    // 处理发型选择
    private void onHairSelected(int position) {
        // Stores the selection on the adapter and rebinds every visible item, so the previously
        // selected item is redrawn as well.
        adapter.setSelectedIndex(position);
        adapter.notifyDataSetChanged();
        // Position 0 maps to no hair: ivHead gets a transparent drawable instead of the list's
        // first id. For example, in the boy long list, position 3 draws boyLongHairs[3] =
        // 2131558423.
        if (position == 0) {
            ivHead.setImageResource(android.R.color.transparent);
        } else {
            ivHead.setImageResource(shownHairs.get(position));
        }
    }

    // 处理导出点击
    private void onExportClick(View view) {
        // The loading message is empty, and the loading state stays up until captureAndSave calls
        // hideLoading. The capture itself is posted through topBar to run on the main thread 1000
        // ms later, after this click handler has returned.
        showLoading("");
        // 延迟导出
        topBar.postDelayed(this::exportHeadImage, 1000);
    }

    // 导出头部图片
    private void exportHeadImage() {
        captureAndSave();
    }

    // 处理返回点击
    private void onBackClick(View view) {
        finish();
    }

    // 根据发长选择更新标签显示
    private void updateLengthTabs() {
        // Exactly one tab gets text colour #FF3FA6 and a matching underline; the other two get
        // colour resource 2131099684 and a transparent underline.
        switch (lengthIndex) {
            case 0:
                tvShort.setTextColor(Color.parseColor("#FF3FA6"));
                lineShort.setBackgroundColor(Color.parseColor("#FF3FA6"));
                tvMiddle.setTextColor(getResources().getColor(2131099684));
                tvLong.setTextColor(getResources().getColor(2131099684));
                lineMiddle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                lineLong.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                break;
            case 1:
                tvMiddle.setTextColor(Color.parseColor("#FF3FA6"));
                lineMiddle.setBackgroundColor(Color.parseColor("#FF3FA6"));
                tvShort.setTextColor(getResources().getColor(2131099684));
                tvLong.setTextColor(getResources().getColor(2131099684));
                lineShort.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                lineLong.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                break;
            case 2:
                tvLong.setTextColor(Color.parseColor("#FF3FA6"));
                lineLong.setBackgroundColor(Color.parseColor("#FF3FA6"));
                tvShort.setTextColor(getResources().getColor(2131099684));
                tvMiddle.setTextColor(getResources().getColor(2131099684));
                lineShort.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                lineMiddle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                break;
        }
    }

    // 处理视图点击事件
    @OnClick
    void onViewClick(View v) {
        // The list is emptied for every click, and each case below refills it; the binding
        // forwards only these five ids, so no click leaves it empty.
        shownHairs.clear();

        switch (v.getId()) {
            // A gender tap keeps lengthIndex and loads the matching array for the new gender. For
            // example, with lengthIndex 1, tapping the girl icon shows girlMiddleHairs (44
            // entries).
            case 2131296502:
                isBoy = true;
                // The boy and girl icons each swap between two background resources to mark which
                // one is selected.
                ivBoy.setBackgroundResource(2131558419);
                ivGirl.setBackgroundResource(2131558641);

                if (lengthIndex == 0) {
                    shownHairs.addAll(Arrays.asList(boyShortHairs));
                } else if (1 == lengthIndex) {
                    shownHairs.addAll(Arrays.asList(boyMiddleHairs));
                } else {
                    shownHairs.addAll(Arrays.asList(boyLongHairs));
                }
                break;

            case 2131296504:
                isBoy = false;
                ivBoy.setBackgroundResource(2131558418);
                ivGirl.setBackgroundResource(2131558642);

                if (lengthIndex == 0) {
                    shownHairs.addAll(Arrays.asList(girlShortHairs));
                } else if (1 == lengthIndex) {
                    shownHairs.addAll(Arrays.asList(girlMiddleHairs));
                } else {
                    shownHairs.addAll(Arrays.asList(girlLongHairs));
                }
                break;

            // A length tap keeps isBoy and switches arrays. updateLengthTabs runs in both branches
            // after lengthIndex is set, because it reads that field.
            case 2131296880:
                lengthIndex = 0;
                if (isBoy) {
                    shownHairs.addAll(Arrays.asList(boyShortHairs));
                    updateLengthTabs();
                } else {
                    shownHairs.addAll(Arrays.asList(girlShortHairs));
                    updateLengthTabs();
                }
                break;

            case 2131296878:
                lengthIndex = 1;
                if (isBoy) {
                    shownHairs.addAll(Arrays.asList(boyMiddleHairs));
                    updateLengthTabs();
                } else {
                    shownHairs.addAll(Arrays.asList(girlMiddleHairs));
                    updateLengthTabs();
                }
                break;

            case 2131296876:
                lengthIndex = 2;
                if (isBoy) {
                    shownHairs.addAll(Arrays.asList(boyLongHairs));
                    updateLengthTabs();
                } else {
                    shownHairs.addAll(Arrays.asList(girlLongHairs));
                    updateLengthTabs();
                }
                break;
        }
        // A single refresh covers every case, since each one changed shownHairs in place.
        adapter.notifyDataSetChanged();
    }

    // 捕获截图并保存
    private void captureAndSave() {
        // The cache is read while it is enabled and disabled straight after, with the bitmap built
        // from it in between.
        layoutHead.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(layoutHead.getDrawingCache());
        layoutHead.setDrawingCacheEnabled(false);

        // On success, the loading state opened in onExportClick is closed and a tip is shown
        // anchored on layoutHead.
        if (bitmap != null) {
            ImageSaver.saveBitmap(bitmap);
            hideLoading();
            showTip(layoutHead, "导出成功");
        }
    }

    /**
     * 启动该Activity
     */
    public static void start(Context context, String imagePath) {
        // Stores the photo path under the "imgPath" key that initViews reads back.
        Intent intent = new Intent(context, HairDiyActivity.class);
        intent.putExtra("imgPath", imagePath);
        context.startActivity(intent);
    }
}
