/*
 * Shows a message screen. initData fills the sender name and text from intent extras, stamps the
 * current time and date, picks a background from the "type" extra and plays a sound from assets.
 * AdActivity's showAd is triggered when the sound fails to load or when an existing player is
 * stopped. Tapping the back icon, or destroying the activity, stops and releases the player.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.utils.DateUtils;

public class MessageActivity extends AdActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_mesg_bg)
    View view_mesg_bg;

    /**
     * Only one player exists at a time. stopAudio releases it and sets the field to null, so later
     * stop calls do nothing.
     */
    private MediaPlayer mediaPlayer;

    private void bindMessage() {
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_message.setText(getIntent().getStringExtra("message"));
        Date date = new Date();
        tv_time.setText(new SimpleDateFormat("HH:mm").format(date));
        tv_date.setText(new SimpleDateFormat("MM月dd日").format(date) + " " + DateUtils.getWeekday(date));


        // startMessage adds no "type" extra, so that path gets the default 2 and the bg3
        // background. Any value other than 1 or 2 keeps the layout's own background.
        int type = this.getIntent().getIntExtra("type", 2);
        if (type == 1) {
            view_mesg_bg.setBackgroundResource(R.drawable.call_message_bg2);
        } else if (type == 2) {
            view_mesg_bg.setBackgroundResource(R.drawable.call_message_bg3);
        }

        playAudio("call/message02.m4a");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        bindMessage();
    }

    /**
     * 播放音频
     *
     * @param path 音频在assets中的路径
     */
    private void playAudio(String path) {
        try {
            // 关闭旧音频
            stopAudio();

            // 创建音频播放器
            mediaPlayer = new MediaPlayer();
            // 设置流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Files inside the APK share one file, so the player needs the descriptor's start
            // offset and length. The descriptor is closed right after setDataSource.
            AssetFileDescriptor fileDescriptor = App.getContext().getAssets().openFd(path);
            // 设置播放器不循环播放
            mediaPlayer.setLooping(false);
            // 设置资源路径
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            // 准备播放
            mediaPlayer.prepare();
            // 播放
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                onAudioPrepared(mediaPlayer);
            });
        } catch (IOException e) {
            // If the asset is missing or unreadable, the sound is skipped and an ad is shown
            // instead.
            showAd();
            e.printStackTrace();
        }
    }

    private void onAudioPrepared(MediaPlayer mediaPlayer) {
        showAd();
    }

    /**
     * 停止播放
     */
    private void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            showAd();
        }
    }

    public static void startMessage(Context context, String name, String message) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    /**
     * The binding attaches this to ivBtnBack; it stops the sound before closing.
     */
    @OnClick
    public void onClick() {
        stopAudio();
        finish();
    }

    @Override
    protected void onDestroy() {
        stopAudio();
        super.onDestroy();
    }
}
