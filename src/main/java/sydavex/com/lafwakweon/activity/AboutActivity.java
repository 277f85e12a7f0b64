/*
 * About screen that passes "关于我们" to topBar.setTitle and makes the view returned by topBar.addLeftBackImageButton() close the
 * screen. It puts the fixed text "V5.5" into the version TextView rather than reading any package
 * info.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 2131492892;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        String v = "V5.5";
        version.setText(v);
    }
}
