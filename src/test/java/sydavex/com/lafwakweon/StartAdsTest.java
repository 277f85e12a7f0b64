/*
 * Tests the startup chain from StartActivity through LauncherActivity to MainActivity, and how the
 * ad config served for a key sets AdConfig and AdActivity and decides which ads appear. The class
 * runs its own servers on a temporary directory, and each test writes config.properties before it
 * launches. Launches write the static ad fields, so reset() restores them before every test. An ad
 * counts as shown when its container holds exactly one TextView reading "Ad".
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import servers.StandInServers;
import sydavex.com.lafwakweon.activity.LauncherActivity;
import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.activity.StartActivity;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.ad.AdConfig;
import sydavex.com.lafwakweon.entity.GwEntity;
import sydavex.com.lafwakweon.entity.ZhutiContent;
import sydavex.com.lafwakweon.fragment.HomeFragment;

/** Start, privacy prompt, ad config from the config server (this class's own file) and the ads. */
@RunWith(RobolectricTestRunner.class)
public class StartAdsTest {
    /**
     * Directory the class's servers read config.properties from. config() rewrites the file there.
     */
    private static File dir;
    private static StandInServers servers;

    /** Frees the ports of the shared servers (AppTestSupport restarts them) for servers on this class's config. */
    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.stopServers();
        dir = Files.createTempDirectory("config").toFile();
        servers = StandInServers.start(dir);
    }

    @AfterClass
    public static void stop() {
        // Stops whichever servers the field holds at the end. The failure test replaces the field
        // when it restarts them.
        servers.stop();
    }

    /** A fresh process: no ad flags, and no screens of earlier tests (never destroyed) on the event bus. */
    @Before
    public void reset() {
        AppTestSupport.resetEventBus();
        AdConfig.adSuspended = false;
        AdConfig.showSplash = true;
        AdConfig.adMode = 1;
        // Most tests write their config under this splash id as the key. The app-config test
        // changes the id.
        AdConfig.setSplashId("5606190");
        // 3600000 ms is one hour. An adDelay entry overrides it, as in the test where adDelay=3
        // gives 180000.
        AdActivity.adIntervalMillis = 3600000;
        AdActivity.lastActivityName = null;
    }

    /** Config answered for key (lines "closeAd=1", "obj/adMode=2", ...). */
    private static void config(String key, String... lines) throws Exception {
        // Prefixes every line with key and "/", and overwrites the file on each call. For example,
        // config("k", "closeAd=1", "obj/adMode=2") writes "k/closeAd=1\nk/obj/adMode=2".
        Files.write(new File(dir, "config.properties").toPath(), (key + "/" + String.join("\n" + key + "/", lines)).getBytes("UTF-8"));
    }

    private static LauncherActivity launcher() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static View splash(LauncherActivity launcher) {
        return launcher.findViewById(R.id.fl_splash_container);
    }

    private static ViewGroup banner(MainActivity main) {
        return main.findViewById(R.id.bannerView);
    }

    /** A view of the home tab, the first page. */
    private static <T extends View> T home(MainActivity main, int id) {
        // The fragments are not there right after setup, so this waits for one. Index 0 is taken
        // as the home tab.
        AppTestSupport.waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        return ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(id);
    }

    private static boolean shows(ViewGroup container) {
        // A single child that is not a TextView makes this throw ClassCastException rather than
        // return false.
        return container.getChildCount() == 1 && "Ad".equals(((TextView) container.getChildAt(0)).getText().toString());
    }

    /** Taps the home tab's "more" and waits for the search it opens once the ad closes. */
    private static void more(MainActivity main) {
        home(main, R.id.more).performClick();
        // follow() waits for SearchActivity to start, which here happens only after the ad flow
        // lets the tap go on.
        AppTestSupport.follow(main, SearchActivity.class);
    }

    /**
     * Presses a button on the latest dialog, which must be an AlertDialog.
     */
    private static void prompt(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void promptRefusedClosesAcceptedIsRemembered() {
        StartActivity refused = Robolectric.buildActivity(StartActivity.class).setup().get();
        prompt(AlertDialog.BUTTON_NEGATIVE);
        AppTestSupport.waitFor(() -> true);
        assertTrue(refused.isFinishing());
        // A refusal finishes the screen without starting anything.
        assertNull(shadowOf(refused).getNextStartedActivity());

        StartActivity accepted = Robolectric.buildActivity(StartActivity.class).setup().get();
        prompt(AlertDialog.BUTTON_POSITIVE);
        AppTestSupport.follow(accepted, LauncherActivity.class);

        // Counts the dialogs shown so far, so the third start can prove that it showed no prompt.
        int dialogs = ShadowDialog.getShownDialogs().size();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Once the prompt has been accepted, a start goes straight to the launcher and finishes.
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void startWithAdsShowsSplashBannerNativeAndFullScreen() throws Exception {
        // Ads stay on with adMode 2 and a delay of 3.
        config("5606190", "closeAd=0", "vacation=1", "obj/adMode=2", "obj/adDelay=3");
        LauncherActivity launcher = launcher();
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);

        assertEquals(View.VISIBLE, splash(launcher).getVisibility());
        assertEquals(2, AdConfig.adMode);
        // adDelay=3 gives 3 × 60000 = 180000 ms.
        assertEquals(180000, AdActivity.adIntervalMillis);
        AppTestSupport.waitFor(() -> shows(banner(main)) && shows(home(main, R.id.fl)));
        // The dialog ad has shown and closed.
        AppTestSupport.waitFor(() -> !(Boolean) ReflectionHelpers.getField(main, "adShowing"));
        // The first launch seeds 40 ZhutiContent and 2 GwEntity rows. The same counts after the
        // second start show that nothing was seeded twice.
        assertEquals(40, LitePal.count(ZhutiContent.class));
        assertEquals(2, LitePal.count(GwEntity.class));

        // The full-screen ad shows and closes; only the home tab that asked goes on.
        more(main);
        // After the first full-screen ad closes, no screen is remembered. A second tap must still
        // reach search.
        assertNull(AdActivity.lastActivityName);
        more(main);

        // The dislike dialog lists the filter words flattened; choosing one removes the banner.
        banner(main).getChildAt(0).performClick();
        // The dislike dialog's list, found by its raw resource id.
        ListView list = ShadowDialog.getLatestDialog().findViewById(0x7f090138);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) words.append(((FilterWord) list.getAdapter().getItem(i)).getName()).append(' ');
        assertEquals("不感兴趣 屏蔽此广告 内容重复 ", words.toString());
        // Picks the first word, which must remove the banner's only child.
        list.performItemClick(null, 0, 0);
        assertEquals(0, banner(main).getChildCount());

        // A second start within the interval seeds nothing and shows no banner.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);
        assertEquals(0, banner(second).getChildCount());
        assertEquals(40, LitePal.count(ZhutiContent.class));
        assertEquals(2, LitePal.count(GwEntity.class));
    }

    @Test
    public void closeAdRequestsNoAdAndActionsGoOn() throws Exception {
        // closeAd=1 suspends ads, so there is no splash, native ad or banner, yet the "more" tap
        // still reaches search.
        config("5606190", "closeAd=1", "vacation=1", "obj/adMode=2");
        LauncherActivity launcher = launcher();
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);
        assertTrue(AdConfig.adSuspended);
        assertEquals(View.GONE, splash(launcher).getVisibility());
        assertEquals(0, ((ViewGroup) home(main, R.id.fl)).getChildCount());
        assertEquals(0, banner(main).getChildCount());
        more(main);
        // firstAdAllowed is still true after the tap.
        assertTrue(AdActivity.firstAdAllowed);
    }

    @Test
    public void serverFailingRetriesThreeTimesThenMain() throws Exception {
        // Stops the class's servers so that this server can take port 80 on the config host.
        servers.stop();
        // A config server that answers every request with an error, counting them.
        AtomicInteger requests = new AtomicInteger();
        // Listens on port 80 at the address of the host the app requests config from.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("advert.example"), 80), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Status 500 with a length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            AppTestSupport.follow(launcher(), MainActivity.class);
            // Exactly three requests arrive before the launcher gives up and opens MainActivity
            // anyway.
            assertEquals(3, requests.get());
        } finally {
            server.stop(0);
            // Restarts the class's servers in the finally block, so later tests get config even
            // after a failure.
            servers = StandInServers.start(dir);
        }
    }

    @Test
    public void appConfigStoresSlotIdsAndKeepsBadValuesOut() throws Exception {
        // Config under the package name. appName and vivo become the splash and full-screen ids,
        // and huawei is not used on this channel. adMode=7 ends as mode 0, and "soon" leaves the
        // interval at one hour.
        config("sydavex.com.lafwakweon", "closeAd=0", "vacation=0", "obj/appName=777", "obj/huawei=999", "obj/vivo=888",
                "obj/adMode=7", "obj/adDelay=soon", "obj/zol=1");
        // Set after the config is written and before launch. The assertions below show the
        // package-name entry applied with this id.
        AdConfig.setSplashId("1");
        LauncherActivity launcher = launcher();
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);
        assertEquals("777", AdConfig.getSplashId());
        assertEquals("888", AdConfig.getFullScreenId());
        assertEquals(0, AdConfig.adMode);
        assertEquals(3600000, AdActivity.adIntervalMillis);
        assertEquals(View.VISIBLE, splash(launcher).getVisibility());
        // Mode 0: banner, no native ad.
        AppTestSupport.waitFor(() -> shows(banner(main)));
        assertEquals(0, ((ViewGroup) home(main, R.id.fl)).getChildCount());
    }

    @Test
    public void huaweiChannelSkipsSplashOnZolAndGatesMode5() throws Exception {
        config("5606190", "closeAd=0", "vacation=1", "obj/adMode=5", "obj/zol=1");
        // AdConfig reads the channel through App's resources.
        Resources r = RuntimeEnvironment.getApplication().getResources();
        // Returns "huawei" only for the channel string and passes every other id to the real
        // resources.
        Resources huawei = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override public String getString(int id) { return id == R.string.channel ? "huawei" : super.getString(id); }
        };
        // Replaces App's static instance. attachBaseContext gives it a working context, and its
        // resources report the huawei channel.
        ReflectionHelpers.setStaticField(App.class, "sApp", new App() {
            { attachBaseContext(RuntimeEnvironment.getApplication()); }
            @Override public Resources getResources() { return huawei; }
        });
        LauncherActivity launcher = launcher();
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);
        // On this channel, zol=1 turns the splash off.
        assertFalse(AdConfig.showSplash);
        assertEquals(View.GONE, splash(launcher).getVisibility());
        // Mode 5 shows the native ad on the home tab and no banner.
        AppTestSupport.waitFor(() -> shows(home(main, R.id.fl)));
        assertEquals(0, banner(main).getChildCount());
        // Outside mode 2 this channel closes full-screen requests at once.
        more(main);
        assertTrue(AdActivity.firstAdAllowed);
    }

    @Test
    public void missingObjAppliesOnlyCloseAd() throws Exception {
        // With no obj entries, only closeAd applies, so adMode keeps the 4 set just below.
        config("5606190", "closeAd=1", "vacation=3");
        AdConfig.adMode = 4;
        AppTestSupport.follow(launcher(), MainActivity.class);
        assertTrue(AdConfig.adSuspended);
        assertEquals(4, AdConfig.adMode);
    }

    @Test
    public void status0WithChannelEntry55ClosesAds() throws Exception {
        // closeAd=0 here, yet status=0 together with a default entry of 5.5 still suspends ads.
        config("5606190", "closeAd=0", "obj/status=0", "obj/default=5.5");
        AppTestSupport.follow(launcher(), MainActivity.class);
        assertTrue(AdConfig.adSuspended);
    }
}
