/*
 * Robolectric tests cover the love-talk and fashion screens, each fragment shown in
 * FragmentHostActivity by its class name. Phrase rows copy their text to the clipboard, while
 * cards and list rows open ArticleDetailActivity. The detail screen either loads cleaned HTML into
 * its WebView or toasts when the file is missing. Expected texts come from the same HuaYuModel and
 * ArticleModel data the screens read, so the tests follow that data rather than fixed strings.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import sydavex.com.lafwakweon.activity.ArticleDetailActivity;
import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.activity.ShareActivity;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.entity.ArticleModel;
import sydavex.com.lafwakweon.entity.HuaYuModel;
import sydavex.com.lafwakweon.fragment.HuaShuFragment;
import sydavex.com.lafwakweon.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
public class LoveTalkTest {
    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    @Before
    public void resetAds() {
        // Without this reset, ad state from earlier tests in the JVM would decide whether an ad
        // comes before the next screen.
        AdActivity.firstAdAllowed = true;
        AdActivity.lastActivityName = null;
    }

    @Test
    public void phrasesCopyFromBothListsAndCardsOpenArticles() {
        Activity host = host(HuaShuFragment.class);
        assertEquals("恋爱话术", title(host, R.id.topbar));
        // The same checks run on both phrase lists: rv1 against getData1 and rv2 against getData2.
        int[] lists = {R.id.rv1, R.id.rv2};
        for (int i = 0; i < 2; i++) {
            RecyclerView list = host.findViewById(lists[i]);
            List<String> data = i == 0 ? HuaYuModel.getData1() : HuaYuModel.getData2();
            assertEquals(data.get(1), ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
            click(list.getChildAt(1));
            // The copy toast may come from posted work, so the test waits for it instead of
            // reading it at once.
            AppTestSupport.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
            ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(data.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Clearing the toast record stops the second list's wait from passing on the first
            // list's toast.
            ShadowToast.reset();
        }
        // The third card of rv3 must open an article with its own title and the "话术/3.txt" path.
        click(((RecyclerView) host.findViewById(R.id.rv3)).getChildAt(2));
        ArticleDetailActivity article = AppTestSupport.follow(host, ArticleDetailActivity.class);
        assertEquals("爱情礼物", title(article, R.id.topBar));
        assertEquals("话术/3.txt", article.getIntent().getStringExtra("filePath"));
    }

    @Test
    public void fashionItemsOpenTheirListsAndArticles() {
        Activity host = host(Tab2Frament.class);
        assertEquals("潮流穿搭", title(host, R.id.topbar));
        click(host.findViewById(R.id.item_3));
        ShareActivity share = AppTestSupport.follow(host, ShareActivity.class);
        assertEquals("型男改造", title(share, R.id.top_bar));
        RecyclerView list = share.findViewById(R.id.list1);
        // The row count must equal the model list's size, so adding data needs no change here.
        assertEquals(ArticleModel.getData2().size(), list.getAdapter().getItemCount());
        ArticleModel first = ArticleModel.getData2().get(0);
        assertEquals(first.title, ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        click(list.getChildAt(0));
        ArticleDetailActivity article = AppTestSupport.follow(share, ArticleDetailActivity.class);
        assertEquals(first.title, title(article, R.id.topBar));
        // The view with this raw id closes the share screen.
        click(share.findViewById(2131296848));
        assertTrue(share.isFinishing());
    }

    @Test
    public void articleIsCleanedAndMissingFileFails() {
        ArticleDetailActivity article = article(ArticleModel.getHua1().get(0));
        ShadowWebView web = shadowOf((android.webkit.WebView) article.findViewById(R.id.webView));
        // The HTML is handed to the WebView after loading, so the test waits for
        // loadDataWithBaseURL.
        AppTestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("恋爱技巧"));
        // The cleaned page keeps its text and rewrites image sizes to full width with auto height.
        // It has no style attributes, links or "reply-read" parts left.
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));

        // No such file exists under the phrase folder, so loading fails with a toast and nothing
        // is handed to the WebView.
        ArticleDetailActivity missing = article(new ArticleModel("无", "话术/none.txt"));
        AppTestSupport.waitFor(() -> "加载失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((android.webkit.WebView) missing.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    private static ArticleDetailActivity article(ArticleModel model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", model).putExtra("filePath", model.filePath);
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    private static Activity host(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", fragment.getName());
        Activity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Idling commits the fragment and runs its setup before the caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String title(Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTopBar().getTitle().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
