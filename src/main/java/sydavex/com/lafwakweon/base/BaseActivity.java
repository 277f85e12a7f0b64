/*
 * Base of every screen. onCreate sets the layout from getContentViewId (getLayoutId unless a
 * subclass says otherwise), binds the ButterKnife fields and then runs the hooks in a fixed order:
 * init, initView, initViews, initData. It also offers the loading dialog and short tips.
 */
package sydavex.com.lafwakweon.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * All four point at this screen; subclasses use whichever name they were written with.
     */
    protected BaseActivity activity;
    protected BaseActivity mActivity;
    protected BaseActivity context;
    protected BaseActivity mContext;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected int getContentViewId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = mActivity = this;
        context = mContext = this;
        setContentView(getContentViewId());
        // The hooks run after binding, so they can use the @BindView fields.
        ButterKnife.bind(this);
        init();
        initView();
        initViews();
        initData();
    }

    protected void init() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    public void showLoading(String message) {
        hideLoading();
        loading = ProgressDialog.show(this, null, message, true, true);
    }

    /**
     * Safe to call from any thread and when nothing is showing: Dialog.dismiss posts itself to the
     * dialog's own thread.
     */
    public void hideLoading() {
        ProgressDialog dialog = loading;
        loading = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * The view is the control the tip is about; the text is shown as a short toast.
     */
    public void showTip(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(View view, String message) {
        showTip(view, message);
    }

    public void showSuccessTip(View view, String message) {
        showTip(view, message);
    }

    public void showErrorTip(View view, String message) {
        showTip(view, message);
    }

    public void showError(View view, String message) {
        showTip(view, message);
    }
}
