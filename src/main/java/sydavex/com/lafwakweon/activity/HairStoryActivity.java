/*
 * Entry screen for the hairstyle feature. A gender toggle restyles three sample avatars for each
 * hair length, the length labels open AllHairStyleActivity with a category number, and avatar taps
 * lead to a photo picker whose result opens HairDiyActivity. isBoy is the only selection state: it
 * comes from the launching intent, changes on gender taps and is read by updateStyleViews and the
 * category mapping. The picker path runs through showPickDialog, then pickerLauncher, then the
 * callback registered in initViews, which forwards the first picked path to HairDiyActivity.start.
 */
package sydavex.com.lafwakweon.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;

public class HairStoryActivity extends AdActivity {
    /**
     * Defaults to true when the intent carries no "isBoy" extra.
     */
    private boolean isBoy = true;  // 是否为男性模式
    /**
     * Null until initViews registers it; the dialog's click handler is what launches it.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.iv_short1)
    ImageView ivShort1, ivShort2, ivShort3;
    @BindView(R.id.iv_middle1)
    ImageView ivMiddle1, ivMiddle2, ivMiddle3;
    @BindView(R.id.iv_long1)
    ImageView ivLong1, ivLong2, ivLong3;
    @BindView(R.id.layout_boy)
    View layoutBoy, layoutGirl;
    @BindView(R.id.tv_boy)
    TextView tvBoy, tvGirl;

    @Override
    protected int getLayoutId() {
        return 2131492957;
    }

    @Override
    protected void initViews() {
        // 获取传入的isBoy参数
        isBoy = getIntent().getBooleanExtra("isBoy", true);
        // 更新界面样式
        updateStyleViews();

        // 显示广告
        ViewGroup adContainerTop = findViewById(2131296332);
        ViewGroup adContainerBottom = findViewById(2131296333);
        // The split ad comes from the base class, and onAdClosed below overrides its close
        // callback.
        showSplitAd(adContainerTop, adContainerBottom);

        // 注册图片选择结果回调
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only results carrying request code 1, the code that showPickDialog sets, are
            // handled, so a cancelled pick does nothing. get(0) takes the first item of the result
            // list.
            if (result.isPicked() && result.getRequestCode() == 1) {
                // 获取选中的图片路径，并启动换发型页面
                HairDiyActivity.start(HairStoryActivity.this, result.getResultData().get(0).getPath());
            }
        });
    }

    /**
     * 更新界面样式，包括图片和颜色
     */
    private void updateStyleViews() {
        // Each mode sets all 15 styled views (two icons, two backgrounds, two text colours and
        // nine avatars), so toggling leaves no style behind from the other mode.
        if (isBoy) {
            // 男性模式相关样式
            ivBoy.setImageResource(2131558419);
            ivGirl.setImageResource(2131558641);
            layoutBoy.setBackgroundResource(2131230831);
            layoutGirl.setBackgroundResource(2131230895);
            tvBoy.setTextColor(Color.parseColor("#FF3FA6"));
            tvGirl.setTextColor(Color.parseColor("#767575"));

            // 长发头像
            ivLong1.setBackgroundResource(2131558607);
            ivLong2.setBackgroundResource(2131558615);
            ivLong3.setBackgroundResource(2131558614);
            // 中发头像
            ivMiddle1.setBackgroundResource(2131558546);
            ivMiddle2.setBackgroundResource(2131558547);
            ivMiddle3.setBackgroundResource(2131558548);
            // 短发头像
            ivShort1.setBackgroundResource(2131558594);
            ivShort2.setBackgroundResource(2131558602);
            ivShort3.setBackgroundResource(2131558603);
        } else {
            // 女性模式相关样式
            ivBoy.setImageResource(2131558418);
            ivGirl.setImageResource(2131558642);
            layoutBoy.setBackgroundResource(2131230832);
            layoutGirl.setBackgroundResource(2131230894);
            tvBoy.setTextColor(Color.parseColor("#767575"));
            tvGirl.setTextColor(Color.parseColor("#FF3FA6"));

            // 长发头像
            ivLong1.setBackgroundResource(2131558771);
            ivLong2.setBackgroundResource(2131558772);
            ivLong3.setBackgroundResource(2131558773);
            // 中发头像
            ivMiddle1.setBackgroundResource(2131558818);
            ivMiddle2.setBackgroundResource(2131558817);
            ivMiddle3.setBackgroundResource(2131558816);
            // 短发头像
            ivShort1.setBackgroundResource(2131558854);
            ivShort2.setBackgroundResource(2131558853);
            ivShort3.setBackgroundResource(2131558856);
        }
    }

    /**
     * 广告关闭后回调，弹出选择图片对话框
     */
    @Override
    protected void onAdClosed() {
        // onViewClick also calls this directly for avatar taps, so the same dialog follows both an
        // ad closing and any avatar tap.
        showPickDialog();
    }

    /**
     * 弹出图片选择对话框
     */
    private void showPickDialog() {
        // There is only one item, so the click handler ignores which and always opens the image
        // picker.
        String[] items = {"相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择一张照片");
        builder.setItems(items, (dialog, which) -> {
            // 启动图片选择器
            PickerMediaParameter parameter = new PickerMediaParameter();
            // Picks images only, with request code 1 to match the check in the callback registered
            // in initViews.
            parameter.image();
            parameter.requestCode(1);
            pickerLauncher.launch(parameter);
        });
        builder.show();
    }

    @OnClick
    void onViewClick(View view) {
        // Gender ids set isBoy and restyle the screen. The three length ids map to categories by
        // gender: boy gets 0, 1 or 2 and girl the same plus 3, so girl mode on 2131296877 gives 5.
        switch (view.getId()) {
            case 2131296538:
                isBoy = true;
                updateStyleViews();
                break;
            case 2131296539:
                isBoy = false;
                updateStyleViews();
                break;
            case 2131296877:
                // 跳转到全部发型页面
                AllHairStyleActivity.start(this, isBoy ? 2 : 5);
                break;
            case 2131296879:
                // 跳转到全部发型页面
                AllHairStyleActivity.start(this, isBoy ? 1 : 4);
                break;
            case 2131296881:
                // 跳转到全部发型页面
                AllHairStyleActivity.start(this, isBoy ? 0 : 3);
                break;
            // All nine avatar ids share one branch, so which avatar was tapped has no effect on
            // the picker.
            case 2131296507:
            case 2131296508:
            case 2131296509:
            case 2131296510:
            case 2131296511:
            case 2131296512:
            case 2131296515:
            case 2131296516:
            case 2131296517:
                // 点击头像，弹出选择图片对话框
                onAdClosed();
                break;
            case 2131296348:
                // 点击返回按钮
                finish();
                break;
        }
    }

    /**
     * 启动当前Activity的静态方法
     */
    public static void start(Context context, boolean isBoy) {
        // Writes the "isBoy" extra that initViews reads back, with true as its default.
        Intent intent = new Intent(context, HairStoryActivity.class);
        intent.putExtra("isBoy", isBoy);
        context.startActivity(intent);
    }
}
