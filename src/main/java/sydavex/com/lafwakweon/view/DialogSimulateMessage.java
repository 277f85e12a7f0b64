/*
 * A dialog pinned to the bottom edge that collects a name, a number and a content text, and hands
 * them to a MessageListener when the confirm image is pressed. onCreate inflates the layout and
 * wires the button, and show() stretches the window across the bottom. onClick validates the
 * trimmed fields one at a time before calling the listener and dismissing.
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

public class DialogSimulateMessage extends Dialog implements View.OnClickListener {

    private final Context context;
    private View rootView;
    private ImageView confirmButton;
    private EditText nameEdit, numberEdit, contentEdit;

    private String name;
    private String number;
    private String content;

    private MessageListener listener;

    public DialogSimulateMessage(Context context) {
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
     * Returns this for chaining. It must be set before confirm is pressed, because onClick calls
     * the listener directly.
     */
    public DialogSimulateMessage setListener(MessageListener listener) {
        this.listener = listener;
        return this;
    }

    public interface MessageListener{
        void onSend(String name, String number, String content);
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_confirm:
                // Trimming first means text made only of spaces fails the checks below.
                name = nameEdit.getText().toString().trim();
                number = numberEdit.getText().toString().trim();
                content = contentEdit.getText().toString().trim();
                // Fields are checked in the order name, number, content, and only the first empty
                // one is reported. For example, a blank number together with blank content shows
                // only the number toast, and the dialog stays open.
                if (TextUtils.isEmpty(name)){
                    Toast.makeText(context, "短信人姓名为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(number)){
                    Toast.makeText(context, "短信号码为空", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(content)){
                    Toast.makeText(context, "短信内容为空", Toast.LENGTH_SHORT).show();
                }else {
                    // Reached only when all three fields are non-empty; the dialog closes after
                    // the listener returns.
                    listener.onSend(name, number, content);
                    dismiss();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child views are looked up from this root in initViews, which therefore has to run
        // after setContentView.
        rootView = LayoutInflater.from(context).inflate(2131492934, null);
        setContentView(rootView);
        initViews();
    }

    @Override
    public void show() {
        // The attributes are set after super.show() so they apply to the window now shown. Full
        // width, content height and no decor padding place the dialog flush at the bottom.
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
