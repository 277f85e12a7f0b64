/*
 * Lets the user pick a fake incoming call, a fake power-off screen or a fake text message, chosen
 * by the int "type" passed in through start(). initViews reads that type once and sets the top bar
 * title and the two input hints. onClick later switches on the same stored type to open the
 * matching dialog. Each dialog reports back through a listener, which either launches CallActivity
 * or MessageActivity or opens an image viewer.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bytedance.sdk.openadsdk.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.view.DialogSimulateCall;
import sydavex.com.lafwakweon.view.DialogSimulateMessage;
import sydavex.com.lafwakweon.view.DialogSimulateOff;

public class SimulateActivity extends AdActivity {
    /**
     * These fields are package-private because SimulateActivity_ViewBinding, in the same package,
     * assigns them directly.
     */
    @BindView(2131296844)
    QMUITopBarLayout topBar;
    @BindView(2131296433)
    EditText et1;
    @BindView(2131296434)
    EditText et2;

    /**
     * Set once in initViews from the launching intent; onClick branches on the same values 1, 2
     * and 3, so the two switches must stay in step.
     */
    private int type;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Callers go through this method so the mode always travels as the "type" extra that initViews
     * reads back.
     */
    public static void start(Context c, int type) {
        Intent intent = new Intent(c, SimulateActivity.class);
        intent.putExtra("type", type);
        c.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulate;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // A missing extra yields 0, which matches no case: the layout's own title and hints stay,
        // and onClick does nothing.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                topBar.setTitle("模拟来电");
                et1.setHint("来电号码");
                et2.setHint("电话归属地");
                break;
            case 2:
                topBar.setTitle("模拟关机");
                et1.setHint("微信消息人名称");
                et2.setHint("信息内容");
                break;
            case 3:
                topBar.setTitle("模拟短信");
                et1.setHint("消息人名称");
                et2.setHint("信息内容");
                break;
            default:
                break;
        }
    }

    @OnClick
    public void onClick() {
        switch (type) {
            case 1:
                DialogSimulateCall callDialog = new DialogSimulateCall(context);
                callDialog.setListener(new DialogSimulateCall.CallListener() {
                    @Override
                    public void onCall(String num, String location, String content) {
                        // All three dialog values are forwarded unchanged to CallActivity.
                        CallActivity.start(context, num, location, content);
                    }
                });
                callDialog.show();
                break;
            case 2:
                DialogSimulateOff offDialog = new DialogSimulateOff(context);
                offDialog.setListener(new DialogSimulateOff.OffListener() {
                    @Override
                    public void onClick() {
                        // Passes this activity, an image path under the app's assets and two false
                        // flags to the object returned by ImagePreview.getInstance(), then calls start().
                        ImagePreview imageWatcher = ImagePreview.getInstance();
                        imageWatcher.setContext(activity);
                        imageWatcher.setImage("file:///android_asset/charge_b.png");
                        imageWatcher.setEnableClickClose(false);
                        imageWatcher.setShowCloseButton(false);
                        imageWatcher.start();
                    }
                });
                offDialog.show();
                break;
            case 3:
                DialogSimulateMessage messageDialog = new DialogSimulateMessage(context);
                messageDialog.setListener(new DialogSimulateMessage.MessageListener() {
                    @Override
                    public void onSend(String num, String location, String content) {
                        // Only the first and third values are forwarded; the second listener
                        // argument is not passed to MessageActivity.
                        MessageActivity.startMessage(context, num, content);
                    }
                });
                messageDialog.show();
                break;
            default:
                break;
        }
    }

}
