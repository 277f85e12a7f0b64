/*
 * Robolectric tests of the poem screens: generating a poem from the saved-poems tab through
 * CtsActivity, listing, saving and copying poems in CtslistActivity, and loading a result page
 * into DataModelDetailActivity's WebView. Each expected poem is fetched with Jsoup from the same
 * server the app queries, so the assertions compare the screens with what the server answers.
 * Servers start once for the class. The ad flags are static and are reset before every test, so
 * each test starts from the same ad state.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import sydavex.com.lafwakweon.activity.CtsActivity;
import sydavex.com.lafwakweon.activity.CtslistActivity;
import sydavex.com.lafwakweon.activity.DataModelDetailActivity;
import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.ad.AdConfig;
import sydavex.com.lafwakweon.entity.HideModel;
import sydavex.com.lafwakweon.entity.SaveModel;
import sydavex.com.lafwakweon.entity.TextModel;
import sydavex.com.lafwakweon.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class PoemsTest {
    /**
     * Base of the search paths. The tests append the input and then "/7/1/2/new", which matches
     * the length 7, type 1 and typeModel 2 that detail() puts into its HideModel.
     */
    private static final String SITE = "https://www.gushiju.net/search/cangtoushi/";

    /**
     * Started once for the class. The failure test stops them and restarts them in a finally
     * block, so later tests still find them running.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    /**
     * AdConfig and AdActivity fields are static and outlive a test in the same JVM. Resetting them
     * means ads are not suspended, the first ad is allowed and no screen is remembered.
     */
    @Before
    public void ads() {
        AppTestSupport.resetEventBus();
        AdConfig.adSuspended = false;
        AdActivity.firstAdAllowed = true;
        AdActivity.lastActivityName = null;
    }

    @Test
    public void generateAfterAdsSavesLastRowAndListShowsIt() throws Exception {
        // A row saved before generating, so the list must show it at position 0, ahead of the new
        // poem.
        TextModel old = new TextModel();
        old.content = "旧诗复制";
        old.save();
        ActivityController<FragmentHostActivity> tab = poemTab();
        CtsActivity cts = generator(tab);
        ((EditText) cts.findViewById(R.id.edinput)).setText("星河长明");
        ((RadioButton) cts.findViewById(R.id.rb2)).setChecked(true);
        ((RadioButton) cts.findViewById(R.id.rb6)).setChecked(true);
        // Ads are not suspended here, so submit runs through the ad flow before generating. The
        // screen finishes once the result is saved.
        cts.findViewById(R.id.submit).performClick();
        AppTestSupport.waitFor(cts::isFinishing);

        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        // Asserts that nothing was logged under the tag "TAG" during the whole flow.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Fetches the page the generator requested to learn what the saved row must hold: the text
        // of the last element with class "row".
        String last = Jsoup.connect(SITE + "星河长明/7/1/2/new").get().getElementsByClass("row").last().text();
        // The list is read only after the host goes through pause and resume, so the new row is
        // expected to be visible after a resume.
        tab.pause().resume();
        RecyclerView rv = tab.get().findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null until a position is bound, so this waits
        // until both rows exist before reading them.
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("旧诗", text(rv, 0, R.id.title));
        assertEquals(last, text(rv, 1, R.id.title));
    }

    @Test
    public void submitChecksInputAndTellsOfFailure() throws Exception {
        // With ads suspended, submit goes straight to validation and generation.
        AdConfig.adSuspended = true;
        CtsActivity cts = generator(poemTab());
        // Validation order: an empty input gets one toast, and a single character gets another.
        // The screen stays open after both.
        cts.findViewById(R.id.submit).performClick();
        AppTestSupport.waitFor(() -> "请输入要藏的话".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cts.findViewById(R.id.edinput)).setText("春");
        cts.findViewById(R.id.submit).performClick();
        AppTestSupport.waitFor(() -> "不能少于2个".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cts.isFinishing());

        // Stopping the servers makes the generation request fail. The finally block restarts them
        // even if the wait times out.
        AppTestSupport.stopServers();
        try {
            ((EditText) cts.findViewById(R.id.edinput)).setText("云海");
            cts.findViewById(R.id.submit).performClick();
            AppTestSupport.waitFor(cts::isFinishing);
        } finally {
            AppTestSupport.startServers();
        }
        // On failure the screen still finishes, shows the failure toast, hides its progress dialog
        // and saves no TextModel row.
        assertEquals("生成失败，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, LitePal.count(TextModel.class));
    }

    @Test
    public void poemListSavesAndCopies() {
        // The screen takes its title and poems from extras. The first poem carries HTML markup.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CtslistActivity.class).putExtra("title", "春暖")
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("<b>春</b>风", "暖阳")));
        CtslistActivity list = Robolectric.buildActivity(CtslistActivity.class, start).setup().get();
        RecyclerView rv = list.findViewById(R.id.list);
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // The displayed text has its markup removed: "<b>春</b>风" shows as "春风".
        assertEquals("春风", text(rv, 0, R.id.tv_content));

        // The save button (id sava) stores the list title and the raw content, with its tags kept,
        // as a SaveModel.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sava).performClick();
        List<SaveModel> saved = LitePal.findAll(SaveModel.class);
        // Title and content are joined with a space so that one assertion checks both fields.
        assertEquals("春暖 <b>春</b>风", saved.get(0).title + " " + saved.get(0).content);
        assertEquals("保存成功，可以在我的诗中查看", ShadowToast.getTextOfLatestToast());
        // Copy puts the row's plain text, with no tags, on the clipboard.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("暖阳", cm.getText().toString());
    }

    @Test
    public void detailShowsCleanedPageOrFailure() throws Exception {
        // The model's fields produce the same "/7/1/2/new" path that the expected page is fetched
        // from.
        DataModelDetailActivity detail = detail("春暖花开");
        AppTestSupport.waitFor(() -> page(detail) != null);
        // data is the HTML the activity passed to loadDataWithBaseURL.
        String html = page(detail).data;
        String row = Jsoup.connect(SITE + "春暖花开/7/1/2/new").get().getElementsByClass("row").first().text();
        // The first "row" in the loaded HTML must equal the site's first row, so the activity
        // keeps the rows while it rewrites the page's markup.
        assertEquals(row, Jsoup.parse(html).getElementsByClass("row").first().text());
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A query the site cannot answer (its path is cut at "?") fails like a site that is down.
        DataModelDetailActivity failed = detail("春?");
        // The failure toast appears once the request fails. By then the progress dialog must be
        // hidden.
        AppTestSupport.waitFor(() -> "加载失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed load passes nothing to the WebView, so the last loadDataWithBaseURL stays null.
        assertEquals(null, page(failed));
    }

    /** The saved-poems page (Tab3Frament), as FragmentHostActivity shows it. */
    private static ActivityController<FragmentHostActivity> poemTab() {
        Intent host = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", Tab3Frament.class.getName());
        // setup() runs the activity up to resumed, so the tab's views exist when the helper
        // returns.
        return Robolectric.buildActivity(FragmentHostActivity.class, host).setup();
    }

    /** The poem generator, opened from the saved-poems page. */
    private static CtsActivity generator(ActivityController<FragmentHostActivity> tab) {
        // Tapping the tab's item view starts the generator. follow() returns the activity started
        // from the host.
        tab.get().findViewById(R.id.item).performClick();
        return AppTestSupport.follow(tab.get(), CtsActivity.class);
    }

    /**
     * Opens the detail screen for title with length 7, type 1 and typeModel 2, passed as the
     * "model" extra.
     */
    private static DataModelDetailActivity detail(String title) {
        HideModel model = new HideModel();
        model.title = title;
        model.length = 7;
        model.type = 1;
        model.typeModel = 2;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DataModelDetailActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(DataModelDetailActivity.class, start).setup().get();
    }

    /**
     * Null until the activity loads data with a base URL. The tests either wait for a value or
     * assert that it stays null.
     */
    private static ShadowWebView.LoadDataWithBaseURL page(DataModelDetailActivity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
    }

    /**
     * Throws NullPointerException when the position is not bound yet, so every caller waits for
     * the view holder first.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
