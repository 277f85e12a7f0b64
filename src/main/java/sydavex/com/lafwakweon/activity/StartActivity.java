/*
 * Entry screen that decides whether to show the privacy prompt before moving on to
 * LauncherActivity, and always finishes itself so it leaves no back-stack entry.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Intent;

import sydavex.com.lafwakweon.base.BaseActivity;
import sydavex.com.lafwakweon.view.PrivacyHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 2131492909;
    }

    @Override
    protected void initViews() {
        // A false return means no prompt is pending, so the launcher starts at once; otherwise the
        // callbacks decide: accepting launches it, refusing only closes this screen.
        if (!PrivacyHelper.showPrivacyIfNeeded(this, new PrivacyHelper.PrivacyCallback() {
            @Override
            public void onAccept() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
