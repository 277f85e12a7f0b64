/*
 * A dialog pinned to the bottom edge that collects a name, a number and a content text, and passes
 * them to a CallListener when the confirm image is pressed. onCreate inflates the layout and wires
 * the confirm button. show() then stretches the window to full width at the bottom, and onClick
 * checks the trimmed fields before calling the listener and dismissing.
 */
package sydavex.com.lafwakweon.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.OnClick;
import sydavex.com.lafwakweon.R;

public class DialogSimulateCall extends Dialog implements View.OnClickListener {

    private final Context context;
    private View rootView;
    private ImageView confirmButton;
    private EditText nameEdit, numberEdit, contentEdit;

    private String name;
    private String number;
    private String content;

    private CallListener listener;

    public DialogSimulateCall(Context context) {
        super(context, 2131820775);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        confirmButton = (ImageView) rootView.findViewById(R.id.iv_confirm);
        nameEdit = (EditText) rootView.findViewById(R.id.et_name);
        numberEdit = (EditText) rootView.findViewById(R.id.et_number);
        contentEdit = (EditText) rootView.findViewById(R.id.et_content);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Returns this so it can be chained after the constructor. It must be called before confirm is
     * pressed, because onClick calls the listener directly.
     */
    public DialogSimulateCall setListener(CallListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CallListener{
        void onCall(String name, String number, String content);
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_confirm:
                // Fields are trimmed first, so input made only of spaces counts as empty.
                name = nameEdit.getText().toString().trim();
                number = numberEdit.getText().toString().trim();
                content = contentEdit.getText().toString().trim();
                // The name is checked first. If the name is present but the number or the content
                // is empty, both cases show the same toast, and the dialog stays open.
                if (TextUtils.isEmpty(name)){
                    Toast.makeText(context, "来电姓名为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)){
                    Toast.makeText(context, "来电号码为空", Toast.LENGTH_SHORT).show();
                }else {
                    // The listener is called only after all three checks pass, and the dialog
                    // closes as soon as it returns.
                    listener.onCall(name, number, content);
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and set as the content. initViews looks up its children from
        // this root, so it must run after this line.
        rootView = LayoutInflater.from(context).inflate(2131492933, null);
        setContentView(rootView);
        initViews();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show() so they apply to the window now
        // shown. Full width, content height and zero decor padding make the dialog sit flush
        // against the bottom edge.
        super.show();
        Window win = getWindow();
        WindowManager.LayoutParams lParams = win.getAttributes();
        lParams.gravity= Gravity.BOTTOM;
        lParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度占满父布局
        lParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setAttributes(lParams);
    }
}
