/*
 * Main screen with three fragment pages, a QMUI tab segment and a banner container. initData runs
 * a fixed order of steps. It seeds default game topics into LitePal when the ZhutiContent table is
 * empty and overrides the entry transition. It then builds the three tabs, attaches the pager
 * adapter and hands the pager to the tab segment, and finally sets up ads. Ad behaviour depends on
 * the AdConfig flags as they are at that moment.
 */
package sydavex.com.lafwakweon;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.ad.AdConfig;
import sydavex.com.lafwakweon.ad.AdManager;
import sydavex.com.lafwakweon.base.BaseFragment;
import sydavex.com.lafwakweon.entity.GwEntity;
import sydavex.com.lafwakweon.entity.ZhutiContent;
import sydavex.com.lafwakweon.fragment.HomeFragment;
import sydavex.com.lafwakweon.fragment.MaterialFragment;
import sydavex.com.lafwakweon.fragment.MineFragment;

public class MainActivity extends AdActivity {

    /**
     * MainActivity_ViewBinding fills the three views from the layout, so they are null until
     * binding has run.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(2131296654)
    QMUIViewPager viewPager;

    /**
     * Pages are kept in tab order: index 0 is HomeFragment, 1 is MaterialFragment and 2 is
     * MineFragment, matching the three tabs added in setupTabSegment.
     */
    private ArrayList<BaseFragment> fragments;

    public MainActivity() {
        new HashMap<>();
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MaterialFragment());
        fragments.add(new MineFragment());

        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The user cannot drag between pages, so page changes come from the tab segment or from
        // code.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }


    private void setupTabSegment() {
        // One builder is reused for all three tabs. The typeface, the sp2px values and the icon
        // scale, icon colour and text size calls made before the first tab carry over to every
        // tab. Only the two drawables and the text are replaced before each call to build(...).
        QMUITabBuilder builder = tabSegment.tabBuilder();

        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);

        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, 2131558943));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, 2131558944));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem1_1 = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, 2131558945));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, 2131558946));
        builder.setText("视频");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem1_2 = builder.build(MainActivity.this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, 2131558955));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, 2131558956));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        com.qmuiteam.qmui.widget.tab.QMUITab tabItem1_3 = builder.build(MainActivity.this);

        // Tabs are added in the same order as the fragments list, so tab i lines up with page i.
        tabSegment.addTab(tabItem1_1);
        tabSegment.addTab(tabItem1_2);
        tabSegment.addTab(tabItem1_3);

        tabSegment.notifyDataChanged();
    }

    /**
     * Saves 8 "真心话", 8 "谁是卧底", 8 "你说我猜" and 16 "猜成语" ZhutiContent rows, 40 in all. It also saves
     * two GwEntity rows, each with num 6. Each save() is a separate insert.
     */
    private void seedDatabase() {
        String[] content1 = new String[] {"北京", "上海", "广州", "深圳", "西藏","西安","长沙","惠州"};
        for (String s:content1) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(s);
            zhutiContent.setTitle("真心话");
            zhutiContent.save();
        }
        String[] content2 = new String[] {"苹果", "梨子", "苹果", "苹果", "苹果","苹果","苹果","苹果"};
        for (String s:content2) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(s);
            zhutiContent.setTitle("谁是卧底");
            zhutiContent.save();
        }
        GwEntity gwEntity = new GwEntity();
        gwEntity.setNum(6);
        gwEntity.setTitle("国王游戏");
        gwEntity.save();
        GwEntity gwEntity2 = new GwEntity();
        gwEntity2.setNum(6);
        gwEntity2.setTitle("打死也不说");
        gwEntity2.save();

        String[] content3 = new String[] {"星星", "猩猩", "苹果", "葡萄", "猴子","老虎","乌龟","金鱼"};
        for (String s:content3) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(s);
            zhutiContent.setTitle("你说我猜");
            zhutiContent.save();
        }

        String[] content4 = new String[] {"行尸走肉", "金蝉脱壳", "百里挑一", "金玉满堂", "背水一战",  "霸王别姬","天上人间","不吐不快","海阔天空","情非得已","满腹经纶","兵临城下","春暖花开","插翅难逃","黄道吉日","天下无双"};
        for (String s:content4) {
            ZhutiContent zhutiContent = new ZhutiContent();
            zhutiContent.setContent(s);
            zhutiContent.setTitle("猜成语");
            zhutiContent.save();
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131492900;
    }

    @Override
    protected void initData() {
        // Only the ZhutiContent count is checked, so once any such row exists neither table is
        // seeded again, including the GwEntity rows.
        if(LitePal.count(ZhutiContent.class) <= 0){
            seedDatabase();
        }
        // These are the enter and exit animation resources for the transition into this activity.
        overridePendingTransition(2130772035,
                2130772037);
        setupTabSegment();
        //ViewPager设置
        setupViewPager();
        //banner设置
        setupBannerAd();
    }


    /**
     * Returns at once while AdConfig.adSuspended is true. In adMode 2 it first binds the AdManager
     * singleton to this activity and asks it to load a full-screen ad, passing false. In every
     * mode that is not suspended, the banner is then shown in bannerView.
     */
    private void setupBannerAd() {
        if (AdConfig.adSuspended) {
            return;
        }
        if (AdConfig.adMode == 2) {
            AdManager manager = AdManager.getInstance();
            manager.setActivity(this);
            manager.loadFullScreenAd(false);
        }
        showAdWithInterval(bannerView);
    }

    /**
     * Non-static inner adapter that uses the very list MainActivity builds, so its page count is
     * that list's size, which is 3.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        PageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }


}
