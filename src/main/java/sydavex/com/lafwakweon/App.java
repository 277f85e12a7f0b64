/*
 * Application subclass that sets up process-wide services and exposes a few shared helpers.
 * attachBaseContext installs MultiDex first. onCreate then stores the instance in two static
 * fields so code without a Context can reach it. After that it starts LitePal, calls
 * QMUISwipeBackActivityManager.init, runs the SDK and analytics initializers, and pre-initializes
 * UMConfigure with AdConfig.appId. The
 * helpers build public Pictures and Movies paths under the app-name string, give a private
 * wallpaper folder path and copy text to the clipboard.
 */
package sydavex.com.lafwakweon;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.h_2;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;
import org.litepal.R;

import sydavex.com.lafwakweon.ad.AdConfig;
import sydavex.com.lafwakweon.sdk.AnalyticsInitializer;
import sydavex.com.lafwakweon.sdk.SdkInitializer;

public class App extends Application {

    /**
     * Both fields hold the same instance once onCreate has run, and both are null before that.
     */
    private static App sApp;
    private static App sAppsContext;

    public static App getPrimaryInstance(){
        return sApp;
    }

    public static App getSecondaryInstance(){
        return sAppsContext;
    }

    public static App getInstance(){
        return getPrimaryInstance();
    }

    public static App getContext(){
        return getSecondaryInstance();
    }

    public String getWallpaperDir(){
        return getWallpaperPath();
    }

    public String getDownloadDir(){
        return getMoviesPath();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes in secondary dex files can
        // be loaded by the code that onCreate starts.
        MultiDex.install(this);
    }

    /**
     * 获取应用在sd卡上pictures目录的存放路径
     * @return 存放路径
     */
    public String getPicturesPath() {
        // The result is the shared Pictures directory, then "/", then the app_name text, for
        // example "<pictures>/AppName". This method only builds the path and never creates the
        // folder.
        String PicturespPath = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(h_2.b(PicturespPath));
        return PicturespPath;
    }

    public String getMoviesPath() {
        String MoviesPath = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_MOVIES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(h_2.b(MoviesPath));
        return MoviesPath;
    }

    public String getWallpaperPath(){
        // The trailing "/" lets callers append a file name directly to the returned path.
        return this.getExternalFilesDir("wallpager").getPath() + "/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before any initializer runs, so code started from the calls below
        // can already use getPrimaryInstance.
        sApp = this;
        sAppsContext = this;
        // LitePal must be initialized before any LitePal query, such as the ZhutiContent count
        // that MainActivity.initData runs.
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);

        SdkInitializer.init(this);
        new AnalyticsInitializer().init(this);
        //预初始化appId
        UMConfigure.preInit(this, AdConfig.appId, getString(2131755044));
    }


    /**
     * 复制内容到手机剪切板
     * @param content 内容
     */
    public void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Plain-text clip with a fixed label; any previous primary clip is replaced.
        ClipData clip = ClipData.newPlainText("sydavex.com.lafwakweon", content);
        clipboard.setPrimaryClip(clip);
    }
}
