/*
 * Feedback screen with a description field and a phone field. Its commit button is wired to
 * onViewClick through AdviceActivity_ViewBinding.
 */
package sydavex.com.lafwakweon.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;

public class AdviceActivity extends AdActivity {

    @BindView(2131296844)
    QMUITopBarLayout topBar;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return 2131492893;
    }

    @Override
    protected void initData() {
        // The text view returned by topBar.setTitle is set to black, and the view returned by
        // topBar.addLeftImageButton(...) finishes the screen when clicked.
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(2131558893, 2131296846).setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // The user is warned and stays on the screen only when both fields are blank after
                // trimming. If either field is non-blank, the success toast shows and the screen
                // finishes. The text is only checked for blankness and is not stored or sent in
                // this method.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(mContext, "未输入反馈建议及联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "反馈已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
