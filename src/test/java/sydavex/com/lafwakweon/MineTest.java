/*
 * Robolectric tests cover the Mine tab of MainActivity and the screens its rows open: policy
 * pages, feedback, ICP record lookup and about. mine() builds MainActivity through a controller,
 * switches the pager to page 2 and waits for the tab's rows to appear. close() tears the activity
 * down after each test. The server-down test stops the shared servers to check the fallbacks, then
 * starts them again in finally so later tests in the JVM still reach them.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import sydavex.com.lafwakweon.activity.AboutActivity;
import sydavex.com.lafwakweon.activity.AdviceActivity;
import sydavex.com.lafwakweon.activity.PrivacyActivity;
import sydavex.com.lafwakweon.activity.ProviderActivity;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The controller is kept so close() can destroy the activity that mine() built.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    /** Runs ButterKnife's posted re-enable of clicks; destroys MainActivity so its fragments leave EventBus. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        // Stays null when a test never calls mine(), as in the about test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** MainActivity on its 我的 tab. */
    private MainActivity mine() {
        // The pager is found by raw id, and index 2 is its third page.
        MainActivity main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((QMUIViewPager) main.findViewById(2131296654)).setCurrentItem(2);
        // The tab's rows exist only once that page's fragment has been created.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.tv_privacy) != null);
        return main;
    }

    private static String title(Activity a, int id) {
        return ((QMUITopBarLayout) a.findViewById(id)).getTopBar().getTitle().toString();
    }

    /** Clicks a policy row; answers the URL its screen loads, checking the title and the script run when the page ends. */
    private static String policy(MainActivity main, int row, String title) {
        main.findViewById(row).performClick();
        PrivacyActivity privacy = AppTestSupport.follow(main, PrivacyActivity.class);
        assertEquals(title, title(privacy, R.id.topBar));
        WebView web = privacy.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        AppTestSupport.waitFor(() -> shadow.getLastLoadedUrl() != null);
        // Robolectric's WebView neither loads pages nor calls its client, so the test fires
        // onPageFinished itself to make the screen run its script.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals("textModify('百宝工具箱')", shadow.getLastEvaluatedJavascript());
        return shadow.getLastLoadedUrl();
    }

    @Test
    public void policyRowsLoadServerPages() {
        MainActivity main = mine();
        // With the servers up, both rows load their pages from the policy host.
        assertEquals("http://advert.policyhost.example/m/privacy.html", policy(main, R.id.tv_privacy, "隐私政策"));
        assertEquals("http://advert.policyhost.example/m/agreement.html", policy(main, R.id.tv_service, "用户协议"));
    }

    @Test
    public void serversDownBundledPolicyAndIcpFailureToast() throws Exception {
        MainActivity main = mine();
        // With the servers down, the agreement falls back to the bundled asset. The ICP lookup
        // then ends with the failure toast and an empty result.
        AppTestSupport.stopServers();
        try {
            assertEquals("file:///android_asset/user_agreement.html", policy(main, R.id.tv_service, "用户协议"));
            main.findViewById(R.id.tv_provider).performClick();
            ProviderActivity provider = AppTestSupport.follow(main, ProviderActivity.class);
            AppTestSupport.waitFor(() -> "查询失败，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", ((TextView) provider.findViewById(R.id.result)).getText().toString());
        } finally {
            // The servers are restarted even when an assertion fails, so later test classes in the
            // JVM still find them.
            AppTestSupport.startServers();
        }
    }

    @Test
    public void feedbackNeedsOneField() {
        MainActivity main = mine();
        main.findViewById(R.id.tv_advice).performClick();
        AdviceActivity advice = AppTestSupport.follow(main, AdviceActivity.class);
        ((EditText) advice.findViewById(R.id.edit_des)).setText("  ");
        advice.findViewById(R.id.btn_commit).performClick();
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());
        ((EditText) advice.findViewById(R.id.edit_phone)).setText("13800000000");
        // Idling lets ButterKnife re-enable clicks. Without it the second press on the same button
        // would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        advice.findViewById(R.id.btn_commit).performClick();
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    @Test
    public void icpRowFindsRecordThenNotFound() {
        MainActivity main = mine();
        TextView row = main.findViewById(R.id.tv_provider);
        assertEquals(main.getString(R.string.text_icp), row.getText().toString());
        row.performClick();
        ProviderActivity provider = AppTestSupport.follow(main, ProviderActivity.class);
        TextView result = provider.findViewById(R.id.result);
        // The lookup answers later, so the test waits until the result text is filled.
        AppTestSupport.waitFor(() -> result.getText().length() > 0);
        assertEquals("App名称: 示例应用\n\n网站备案/许可证号:京ICP备00000000号-1A\n\n主办单位名称:示例科技有限公司"
                + "\n\n审核日期:2023-06-01 10:00:00\n\n主办单位性质:企业", result.getText().toString());
        // A found record shows in blue #2E00E5. The failed lookup below turns the text red #FF0606
        // and also shows the failure toast.
        assertEquals(Color.parseColor("#2E00E5"), result.getCurrentTextColor());

        ((EditText) provider.findViewById(R.id.search)).setText(" 无此应用 ");
        provider.findViewById(R.id.qibSearch).performClick();
        AppTestSupport.waitFor(() -> result.getText().toString().equals("App未备案/备案号填写错误"));
        assertEquals(Color.parseColor("#FF0606"), result.getCurrentTextColor());
        assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(about, R.id.topbar));
        assertEquals("V5.5", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The back item in the QMUI top bar finishes the screen.
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }
}
