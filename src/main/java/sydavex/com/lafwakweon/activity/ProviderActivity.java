/*
 * Looks up a filing record for a name and shows its main fields in a text view. The keyword comes
 * from the "provider" extra on start and later from the search box. Each query posts the
 * URL-encoded keyword to a lookup service and parses the first object out of the returned "list"
 * string into five labelled fields. A code other than 200, or null data, shows a red not-filed
 * message. Network errors retry the query within the limit kept in retryCount, which each manual
 * search resets.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import org.json.JSONException;
import org.json.JSONObject;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.entity.ProviderModel;

public class ProviderActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qibSearch)
    QMUIAlphaImageButton qibSearch;

    /**
     * Current search text; initView overwrites it with the "provider" extra, which is null when
     * the activity was not opened through start.
     */
    private String keyword = "";
    /**
     * Attempt counter starting at 1: onError retries while it is 1 or 2, so one query makes at
     * most three requests before giving up.
     */
    private int retryCount = 1;

    private void queryProvider() {
        showLoading("正在查询");
        // Uri.encode escapes the keyword so spaces and non-ASCII characters survive in the query
        // string.
        RxHttp.postForm("https://api.leafone.cn/api/icp?type=6&&name=" + Uri.encode(keyword))
                .asClass(ProviderModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<ProviderModel>() {
                    @Override
                    public void onNext(ProviderModel providerModel) {
                        hideLoading();
                        if (providerModel.getCode() == 200 && providerModel.getData() != null) {
                            // The list arrives as a string, and removing every bracket turns a
                            // one-element array like [{...}] into a single object that JSONObject
                            // can parse; an empty list "[]" becomes an empty string, which
                            // JSONObject rejects, so it ends in the catch branch.
                            String string = providerModel.getData().get("list");
                            string = string.replace("[", "");
                            string = string.replace("]", "");
                            try {
                                JSONObject result1 = new JSONObject(string);
                                // getString throws JSONException if any of the five keys is
                                // missing, which also shows the failure toast.
                                result.setText("App名称: " + result1.getString("serviceName")
                                        + "\n\n网站备案/许可证号:" + result1.getString("serviceLicence")
                                        + "\n\n主办单位名称:" + result1.getString("unitName")
                                        + "\n\n审核日期:" + result1.getString("updateRecordTime")
                                        + "\n\n主办单位性质:" + result1.getString("natureName")
                                );
                                // Blue marks a found record, and red in the else branch marks a
                                // missing one.
                                result.setTextColor(Color.parseColor("#2E00E5"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("查询失败，请稍候再试");
                            }

                        } else {
                            showToast("查询失败，请稍候再试");
                            result.setText("App未备案/备案号填写错误");
                            result.setTextColor(Color.parseColor("#FF0606"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Trace: the first error sees 1 and retries with 2, the second sees 2 and
                        // retries with 3, and the third sees 3 > 2 and shows the toast.
                        if (retryCount > 2) {
                            showToast("查询失败，请稍候再试");
                        } else {
                            retryCount++;
                            // The retry re-subscribes with a fresh observer and reads keyword
                            // again.
                            queryProvider();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return 2131492904;
    }

    @Override
    protected void initView() {
        keyword = this.getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        qibSearch.setOnClickListener(this::onSearchClicked);

        queryProvider();
    }

    /**
     * Uses the trimmed box text and resets the counter so each manual search gets its own three
     * attempts.
     */
    private void onSearchClicked(View v) {
        keyword = search.getText().toString().trim();
        retryCount = 1;
        queryProvider();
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
     * Opens the lookup screen with the given name as the initial keyword, and the query starts
     * right away in initView.
     */
    public static void start(Context context, String provider) {
        Intent starter = new Intent(context, ProviderActivity.class);
        starter.putExtra("provider", provider);
        context.startActivity(starter);
    }
}
