/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that start puts on the intent. initView sets up the WebView, sets the top bar title and
 * calls one of two loaders. Each loader posts a form request with a fixed umengid and the channel
 * id. On a 200 code it loads a remote page built from the returned page URL; on any other code or
 * an error it loads a bundled asset page. After every finished page load, the WebViewClient calls
 * the page's setCompany and textModify functions with string resources, so remote and bundled
 * pages are handled alike.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.base.BaseActivity;
import sydavex.com.lafwakweon.entity.ChannelIdConfig;
import sydavex.com.lafwakweon.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Requests the privacy policy page; it differs from loadUserAgreement only in the umengid
     * value and the fallback asset file.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "sydavex.com.lafwakweon");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so webView is only touched on the UI thread.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel it) {
                        System.out.println("onNext: " + it);
                        hideLoading();
                        // Any code other than 200 goes to the bundled asset without reading
                        // getObj, so getObj is only dereferenced on success.
                        if (it.getCode() == 200) {
                            // The page URL from the response is appended directly after the fixed
                            // prefix's trailing slash, e.g. a page URL "a.html" ends the address
                            // with "/m/a.html".
                            webView.loadUrl("http://advert.policyhost.example/m/" + it.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end here, and onComplete does not follow
                        // onError, so the loading indicator must also be hidden here.
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, but asks for the user-agreement page under its own umengid
     * and falls back to user_agreement.html.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "sydavex.com.lafwakweon.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel it) {
                        System.out.println("onNext: " + it);
                        hideLoading();
                        if (it.getCode() == 200) {
                            webView.loadUrl("http://advert.policyhost.example/m/" + it.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return 2131493047;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the privacy policy; any nonzero value
        // selects the user agreement.
        int type = this.getIntent().getIntExtra("type", 0);

        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run in the
        // page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished load, including the asset fallback, and passes a string
                // resource to the page's setCompany function; the result callback ignores the
                // returned value.
                webView.evaluateJavascript("setCompany('" + getString(2131755102) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                // Passes the app name to the page's textModify function in the same way, also
                // ignoring the result.
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        // The back arrow only finishes this activity.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Entry point for this screen: type 0 opens the privacy policy, any other value the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
