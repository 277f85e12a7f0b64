/*
 * A dialog pinned to the bottom edge with a single confirm image and no input. Pressing the image
 * calls OffListener.onClick and then dismisses the dialog. onCreate inflates and wires the layout,
 * and show() stretches the window to full width at the bottom.
 */
package sydavex.com.lafwakweon.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.OnClick;
import sydavex.com.lafwakweon.R;

public class DialogSimulateOff extends Dialog implements View.OnClickListener {

    private final Context context;
    private View rootView;
    private ImageView confirmButton;

    private OffListener listener;

    public DialogSimulateOff(Context context) {
        super(context, 2131820775);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        confirmButton = (ImageView) rootView.findViewById(R.id.iv_confirm);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Returns this for chaining. It must be set before the confirm image is pressed, because
     * onClick calls it directly.
     */
    public DialogSimulateOff setListener(OffListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OffListener{
        void onClick();
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_confirm:
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                listener.onClick();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews finds the confirm image in this root, so the layout must be inflated and set
        // first.
        rootView = LayoutInflater.from(context).inflate(2131492935, null);
        setContentView(rootView);
        initViews();
    }

    @Override
    public void show() {
        // The window is adjusted after super.show() so the full-width, bottom-anchored, unpadded
        // layout applies to the visible window.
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
