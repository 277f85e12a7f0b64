/*
 * Shows a call-style screen. start passes a name, number and location as extras; initView shows
 * them, loops a ring tone from the app assets and starts a repeating vibration. A click on the
 * bound close button ends the activity. onDestroy then stops the player and cancels the vibrator,
 * both of which would otherwise keep looping.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;

public class CallActivity extends AdActivity {

    @BindView(R.id.tvLocal)
    TextView tvLocal;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    private MediaPlayer player;

    private void onPrepared(MediaPlayer player) {
        dismissLoading();
    }


    /**
     * Does nothing when no player exists, so both playAsset and onDestroy can call it; stop,
     * release and null keep an old player from being reused.
     */
    private void releasePlayer() {
        if (null != player) {
            player.stop();
            player.release();
            player = null;
            dismissLoading();
        }
    }

    private void playAsset(String path) {
        try {
            releasePlayer();
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The asset descriptor is closed right after setDataSource; MediaPlayer lets the
            // caller close the descriptor once that call has returned.
            AssetFileDescriptor afd = App.getPrimaryInstance().getAssets().openFd(path);
            player.setLooping(true);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous, so start can follow on the next line.
            player.prepare();
            player.start();
            player.setOnPreparedListener(mp -> onPrepared(mp));
        } catch (IOException e) {
            dismissLoading();
            e.printStackTrace();
        }
    }



    private Vibrator vibrator;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override @RequiresApi(api = Build.VERSION_CODES.M) protected void initView() {
        tvName.setText(getIntent().getStringExtra("name"));
        tvNumber.setText(getIntent().getStringExtra("num"));
        tvLocal.setText(getIntent().getStringExtra("local"));
        playAsset("call/ring.mp3");
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Pattern values alternate between delay and on time: wait 1000 ms, vibrate 1000 ms, pause
        // 1000 ms, vibrate 1000 ms, which gives a 1 s on, 1 s off rhythm.
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000}, 0); // 从下标0起循环振动，直到cancel


    }

     static AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .build();

    public static void start(Context context, String name, String num, String local) {
        Intent starter = new Intent(context, CallActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("num", num);
        starter.putExtra("local", local);
        context.startActivity(starter);
    }

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        // Cancelling here is required because the repeating pattern only stops when cancel is
        // called.
        vibrator.cancel();
        super.onDestroy();
    }
}
